/*
 * Supplies AnalyticsApi by reading a Retrofit instance from its provider on each get call and
 * handing it to AnalyticsModule.provideAnalyticsApi. The static create wires the factory, and
 * provideAnalyticsApi lets a caller with a module and a Retrofit get the same null-checked value
 * without a factory.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.analytics.internal.api.AnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AnalyticsModule_ProvideAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final AnalyticsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AnalyticsModule_ProvideAnalyticsApiFactory(AnalyticsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApi get() {
    return provideAnalyticsApi(module, retrofitProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsApiFactory create(AnalyticsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AnalyticsModule_ProvideAnalyticsApiFactory(module, retrofitProvider);
  }

  public static AnalyticsApi provideAnalyticsApi(AnalyticsModule instance, Retrofit retrofit) {
    // A null return from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsApi(retrofit));
  }
}
