/*
 * Turns a ReportApi from its provider into a ReportService via
 * MixResourceServiceModule.provideReportService. The provider is consulted lazily, only when get()
 * runs, and again on every call. A null return from the module is rejected with a
 * NullPointerException.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.ReportApi;
import com.garnolia.android.network.api.service.ReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideReportServiceFactory implements Factory<ReportService> {
  private final MixResourceServiceModule module;

  private final Provider<ReportApi> reportApiProvider;

  public MixResourceServiceModule_ProvideReportServiceFactory(MixResourceServiceModule module,
      Provider<ReportApi> reportApiProvider) {
    this.module = module;
    this.reportApiProvider = reportApiProvider;
  }

  @Override
  public ReportService get() {
    // No result is cached, so two calls each query reportApiProvider and can return distinct
    // services.
    return provideReportService(module, reportApiProvider.get());
  }

  public static MixResourceServiceModule_ProvideReportServiceFactory create(
      MixResourceServiceModule module, Provider<ReportApi> reportApiProvider) {
    return new MixResourceServiceModule_ProvideReportServiceFactory(module, reportApiProvider);
  }

  public static ReportService provideReportService(MixResourceServiceModule module,
      ReportApi reportApi) {
    // This static variant lets code that already holds a ReportApi skip the provider while keeping
    // the same null check.
    return Preconditions.checkNotNullFromProvides(module.provideReportService(reportApi));
  }
}
