/*
 * Builds FiltersViewModel objects for Dagger: get() takes a TrackingService from the stored
 * provider and hands it to newInstance, which calls the constructor, so each get() call returns a
 * new view model. create() and the constructor only keep the provider and resolve nothing.
 */
package com.garnolia.android.ui.screen.filters;

import com.garnolia.android.service.tracking.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private final Provider<TrackingService> trackingServiceProvider;

  public FiltersViewModel_Factory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public FiltersViewModel get() {
    return newInstance(trackingServiceProvider.get());
  }

  public static FiltersViewModel_Factory create(Provider<TrackingService> trackingServiceProvider) {
    return new FiltersViewModel_Factory(trackingServiceProvider);
  }

  public static FiltersViewModel newInstance(TrackingService trackingService) {
    return new FiltersViewModel(trackingService);
  }
}
