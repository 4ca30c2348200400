/*
 * Supplies a CommandsApi by taking a Retrofit instance from its provider and passing it to
 * AnalyticsModule.provideCommandsApi. Holders of the factory call get(); code that already has a
 * Retrofit can call the static provideCommandsApi directly and skip the provider.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.analytics.internal.api.CommandsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AnalyticsModule_ProvideCommandsApiFactory implements Factory<CommandsApi> {
  private final AnalyticsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AnalyticsModule_ProvideCommandsApiFactory(AnalyticsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommandsApi get() {
    // The class caches nothing, so each call asks retrofitProvider again and runs the module
    // method anew.
    return provideCommandsApi(module, retrofitProvider.get());
  }

  public static AnalyticsModule_ProvideCommandsApiFactory create(AnalyticsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AnalyticsModule_ProvideCommandsApiFactory(module, retrofitProvider);
  }

  public static CommandsApi provideCommandsApi(AnalyticsModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // returned CommandsApi is never null.
    return Preconditions.checkNotNullFromProvides(module.provideCommandsApi(retrofit));
  }
}
