/*
 * Fills the dependency fields of an IntroFragment for Dagger's MembersInjector contract. Four
 * providers are kept from construction, and injectMembers resolves each one at injection time
 * rather than earlier. The analytics, tracking and resources services belong to the base fragment
 * and are set through BaseFragment_MembersInjector, and viewModelFactory is set last by this
 * class's own helper. No result is kept, so separate injections receive shared or fresh objects
 * purely according to the provider bindings.
 */
package com.garnolia.android.ui.screen.intro.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only references are kept; no provider is resolved until a fragment is injected.
   */
  public IntroFragment_MembersInjector(Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IntroFragment_MembersInjector(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // The order runs from base class to subclass. If any get() throws, the fields after it stay at
    // their prior values.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a value can be assigned without going through a provider. The plain field write
   * means viewModelFactory must remain accessible from this package, and a null argument is stored
   * as is.
   */
  public static void injectViewModelFactory(IntroFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
