/*
 * Dagger Factory that builds a ClientAnalyticsService from an AnalyticsService and a
 * TrackingService. get pulls one value from each provider, in that order, and passes them to
 * newInstance, which calls the constructor. create is a static equivalent of the constructor.
 */
package com.garnolia.android.network.analytics.client;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.service.tracking.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientAnalyticsService_Factory implements Factory<ClientAnalyticsService> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public ClientAnalyticsService_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * No instance is cached here, so each call resolves both providers again and constructs a new
   * ClientAnalyticsService.
   */
  @Override
  public ClientAnalyticsService get() {
    return newInstance(analyticsServiceProvider.get(), trackingServiceProvider.get());
  }

  public static ClientAnalyticsService_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new ClientAnalyticsService_Factory(analyticsServiceProvider, trackingServiceProvider);
  }

  public static ClientAnalyticsService newInstance(AnalyticsService analyticsService,
      TrackingService trackingService) {
    return new ClientAnalyticsService(analyticsService, trackingService);
  }
}
