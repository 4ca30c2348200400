/*
 * Sets the injected fields of a WebsiteFragment in one pass. Three of them belong to its base
 * fragment class and are written through BaseFragment_MembersInjector's static injectors. The
 * fourth, viewModelFactory, is the fragment's own field. injectMembers pulls one value from each
 * provider and writes the base-class fields before the fragment's own.
 */
package com.garnolia.android.ui.screen.website;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebsiteFragment_MembersInjector implements MembersInjector<WebsiteFragment> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Provides a ViewModelProvider.Factory, the AndroidX interface for creating ViewModel instances.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebsiteFragment_MembersInjector(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebsiteFragment> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebsiteFragment_MembersInjector(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebsiteFragment instance) {
    // Base-class fields go through the base injector's static methods, so this class needs no
    // direct access to them and the base class keeps a single place that assigns them.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    // The fragment's own field is set last, after all base-class fields are in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WebsiteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment, so viewModelFactory must not be private in WebsiteFragment, which
    // shares this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
