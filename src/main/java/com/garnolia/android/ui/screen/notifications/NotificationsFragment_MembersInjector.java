/*
 * Fills the injectable fields of a NotificationsFragment after the fragment has been created.
 * injectMembers first sets the three fields shared with the base fragment (analytics, tracking and
 * resources) through the static helpers of BaseFragment_MembersInjector. It then sets the
 * fragment's own viewModelFactory. Each injectMembers call resolves all four providers again.
 * Nothing here prevents a second call, which simply overwrites the fields.
 */
package com.garnolia.android.ui.screen.notifications;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements
    MembersInjector<NotificationsFragment> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Supplies the AndroidX ViewModelProvider.Factory that is stored in the fragment's
   * viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationsFragment_MembersInjector(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationsFragment_MembersInjector(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The base class fields are set first, through the base injector, so this class needs no
    // access to those fields itself.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns directly with no checks, so the field must be visible from this package, and a null
   * factory would be stored as is.
   */
  public static void injectViewModelFactory(NotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
