/*
 * Supplies ReportApi by passing the Retrofit from its provider to APIModule.provideReportApi on
 * each get call. No instance is held here, so each get asks the module again unless the component
 * caches the result.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.ReportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideReportApiFactory implements Factory<ReportApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideReportApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApi get() {
    return provideReportApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideReportApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideReportApiFactory(module, retrofitProvider);
  }

  public static ReportApi provideReportApi(APIModule instance, Retrofit retrofit) {
    // A null from the module method throws here instead of being injected into a dependent class.
    return Preconditions.checkNotNullFromProvides(instance.provideReportApi(retrofit));
  }
}
