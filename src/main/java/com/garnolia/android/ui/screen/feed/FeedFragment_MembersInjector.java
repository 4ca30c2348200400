/*
 * Injects dependencies into an existing FeedFragment from five providers. injectMembers passes the
 * analytics, tracking and resources services to the static setters of BaseFragment_MembersInjector
 * for the inherited fields. It then sets the fragment's own intoService and viewModelFactory
 * fields through the two static setters below, which can also be called alone to set one field.
 */
package com.garnolia.android.ui.screen.feed;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<IntoService> intoServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only records the five providers; none is asked for a value until injectMembers runs, so a null
   * provider fails there.
   */
  public FeedFragment_MembersInjector(Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<IntoService> intoServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.intoServiceProvider = intoServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<IntoService> intoServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedFragment_MembersInjector(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, intoServiceProvider, viewModelFactoryProvider);
  }

  /**
   * Every call resolves all five providers again, the three base-class services first, then the
   * into service, then the view-model factory.
   */
  @Override
  public void injectMembers(FeedFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    injectIntoService(instance, intoServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns FeedFragment.intoService directly, so that field must stay non-private and within this
   * package's reach.
   */
  public static void injectIntoService(FeedFragment instance, IntoService intoService) {
    instance.intoService = intoService;
  }

  /**
   * Same direct write for the view-model factory; a null argument is stored as it is.
   */
  public static void injectViewModelFactory(FeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
