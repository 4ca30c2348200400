/*
 * Builds TooltipViewModel objects, pulling a TrackingService and a ResourcesService from two
 * stored Providers on every get call and passing them to the constructor in that order.
 */
package com.garnolia.android.ui.screen.tooltips.viewmodel;

import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TooltipViewModel_Factory implements Factory<TooltipViewModel> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public TooltipViewModel_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public TooltipViewModel get() {
    // Each get yields a new view model; the providers are read tracking first, then resources,
    // matching the constructor's parameter order.
    return newInstance(trackingServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static TooltipViewModel_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new TooltipViewModel_Factory(trackingServiceProvider, resourcesServiceProvider);
  }

  /**
   * Lets a caller that already holds both services skip the providers.
   */
  public static TooltipViewModel newInstance(TrackingService trackingService,
      ResourcesService resourcesService) {
    return new TooltipViewModel(trackingService, resourcesService);
  }
}
