/*
 * Constructs ExternalShareService with its constructor, needing only an AnalyticsService, which
 * get() takes from the stored provider on each call.
 * OtherServicesModule_ProvideExternalShareServiceFactory obtains the same type through a module
 * method instead, so the two factories produce the object by different means.
 */
package com.garnolia.android.service.other;

import com.garnolia.android.network.analytics.base.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class has been auto-generated
 */
public final class ExternalShareService_Factory implements Factory<ExternalShareService> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ExternalShareService_Factory(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ExternalShareService get() {
    return newInstance(analyticsServiceProvider.get());
  }

  public static ExternalShareService_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ExternalShareService_Factory(analyticsServiceProvider);
  }

  public static ExternalShareService newInstance(AnalyticsService analyticsService) {
    return new ExternalShareService(analyticsService);
  }
}
