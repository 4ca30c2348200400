/*
 * Fills the injectable fields of a SearchFragment from five Providers captured when this injector
 * is built. The constructor or create stores the providers, and each injectMembers call asks every
 * provider for a value and writes it into the fragment. The three fields inherited from the base
 * fragment are set through BaseFragment_MembersInjector's static setters. intoService and
 * viewModelFactory are set through the two static methods at the bottom, which can also be called
 * on their own. The fragment should not use any of these fields before injectMembers has run on
 * it, because this call is what assigns them.
 */
package com.garnolia.android.ui.screen.search;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Each Provider is asked for a value on every injectMembers call, never at construction, so
   * nothing is resolved until a fragment is actually injected.
   */
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<IntoService> intoServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchFragment_MembersInjector(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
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

  /**
   * Returns the same injector the public constructor would build, typed as the MembersInjector
   * interface so callers depend only on injectMembers.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider, Provider<IntoService> intoServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchFragment_MembersInjector(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, intoServiceProvider, viewModelFactoryProvider);
  }

  /**
   * A javax.inject Provider may hand back a new object or a shared one on each get(), depending on
   * its binding, so injecting the same fragment twice can replace its fields with different
   * instances.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    // The base-class fields are assigned first, then the two fields SearchFragment declares
    // itself.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    injectIntoService(instance, intoServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so intoService must not be private in SearchFragment; a null
   * argument is stored unchanged.
   */
  public static void injectIntoService(SearchFragment instance, IntoService intoService) {
    instance.intoService = intoService;
  }

  /**
   * Same direct assignment for viewModelFactory, which the fragment can then use to obtain its
   * view model.
   */
  public static void injectViewModelFactory(SearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
