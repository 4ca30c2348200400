/*
 * Fills the injectable fields of an already constructed UrlInfoFragment using four providers held
 * by this Dagger members injector. The providers are stored once, through the constructor or the
 * static create method. Each injectMembers call then pulls one value from every provider. The
 * three services declared on the base fragment are handed to BaseFragment_MembersInjector, and the
 * view model factory is set through this class's own static helper.
 */
package com.garnolia.android.ui.screen.urlinfo;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlInfoFragment_MembersInjector implements MembersInjector<UrlInfoFragment> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UrlInfoFragment_MembersInjector(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // All four providers are stored as given and only dereferenced later in injectMembers, so a
    // null provider surfaces there rather than here.
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UrlInfoFragment> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UrlInfoFragment_MembersInjector(
        analyticsServiceProvider,
        trackingServiceProvider,
        resourcesServiceProvider,
        viewModelFactoryProvider);
  }



  @Override
  public void injectMembers(UrlInfoFragment instance) {
    // Every injection calls get() again, so whether two fragments share a service depends on how
    // each provider is scoped.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Being static, this helper sets the field without needing an injector instance.
   */
  public static void injectViewModelFactory(
      UrlInfoFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory in UrlInfoFragment must not be private for this
    // same-package assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
