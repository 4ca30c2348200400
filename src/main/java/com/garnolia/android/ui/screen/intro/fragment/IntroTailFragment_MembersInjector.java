/*
 * Fills the dependency fields of an IntroTailFragment as Dagger's MembersInjector. Four providers
 * are captured when the injector is built and resolved only inside injectMembers, once per call.
 * The three services declared on the base fragment are set through BaseFragment_MembersInjector's
 * static helpers, and then this class sets the fragment's own viewModelFactory. Because nothing is
 * memoized here, repeated injections get shared or new objects exactly as the provider bindings
 * dictate.
 */
package com.garnolia.android.ui.screen.intro.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroTailFragment_MembersInjector implements MembersInjector<IntroTailFragment> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the providers without calling them; lookups happen per injection.
   */
  public IntroTailFragment_MembersInjector(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IntroTailFragment> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IntroTailFragment_MembersInjector(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IntroTailFragment instance) {
    // Assignment moves from base class to subclass. An exception from any get() stops the
    // remaining assignments, including viewModelFactory.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay accessible from this package, and whatever
   * value arrives, null included, is kept. Being static, it needs no injector instance.
   */
  public static void injectViewModelFactory(IntroTailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
