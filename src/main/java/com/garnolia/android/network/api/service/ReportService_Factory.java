/*
 * Builds ReportService objects for Dagger: get() asks the provider for a ReportApi and passes it
 * to newInstance, which calls the ReportService constructor.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.api.api.ReportApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportService_Factory implements Factory<ReportService> {
  private final Provider<ReportApi> reportApiProvider;

  public ReportService_Factory(Provider<ReportApi> reportApiProvider) {
    this.reportApiProvider = reportApiProvider;
  }

  @Override
  public ReportService get() {
    // Each call gives a fresh ReportService, because this factory keeps no instance between calls.
    return newInstance(reportApiProvider.get());
  }

  public static ReportService_Factory create(Provider<ReportApi> reportApiProvider) {
    return new ReportService_Factory(reportApiProvider);
  }

  public static ReportService newInstance(ReportApi reportApi) {
    return new ReportService(reportApi);
  }
}
