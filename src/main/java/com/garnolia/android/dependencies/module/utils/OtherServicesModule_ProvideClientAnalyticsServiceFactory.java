/*
 * Supplies ClientAnalyticsService instances from
 * OtherServicesModule.provideClientAnalyticsService, given an AnalyticsService and a
 * TrackingService. Both inputs are held as providers and resolved only inside get(), which then
 * calls the static provideClientAnalyticsService; that static method also serves callers that
 * already hold both services. The factory never holds the services themselves, only the means to
 * obtain them.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.tracking.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideClientAnalyticsServiceFactory implements Factory<ClientAnalyticsService> {
  private final OtherServicesModule module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public OtherServicesModule_ProvideClientAnalyticsServiceFactory(OtherServicesModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ClientAnalyticsService get() {
    // analyticsService is resolved before trackingService, and both are resolved again on each
    // call because this class stores no result.
    return provideClientAnalyticsService(module, analyticsServiceProvider.get(), trackingServiceProvider.get());
  }

  public static OtherServicesModule_ProvideClientAnalyticsServiceFactory create(OtherServicesModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new OtherServicesModule_ProvideClientAnalyticsServiceFactory(module, analyticsServiceProvider, trackingServiceProvider);
  }

  public static ClientAnalyticsService provideClientAnalyticsService(OtherServicesModule module,
      AnalyticsService analyticsService, TrackingService trackingService) {
    // Rejects a null from the module with NullPointerException rather than passing it on.
    return Preconditions.checkNotNullFromProvides(module.provideClientAnalyticsService(analyticsService, trackingService));
  }
}
