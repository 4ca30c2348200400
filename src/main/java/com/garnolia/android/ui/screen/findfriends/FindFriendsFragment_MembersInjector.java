/*
 * Fills the injectable fields of a FindFriendsFragment from seven Dagger providers. create() or
 * the constructor only stores the providers, and nothing is resolved until injectMembers runs.
 * That method calls each provider's get() and writes the result into the fragment. The six
 * inherited fields go through the static helpers of BaseFragment_MembersInjector and
 * BaseAuthFragment_MembersInjector, and only viewModelFactory is set by this class's own helper.
 * Call injectMembers on a fragment before any code reads these fields.
 */
package com.garnolia.android.ui.screen.findfriends;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.network.api.service.DeviceService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.fragment.BaseAuthFragment_MembersInjector;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFriendsFragment_MembersInjector implements MembersInjector<FindFriendsFragment> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<IntoConfigService> intoConfigServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  /**
   * Source for the only field declared on FindFriendsFragment itself; the other six providers feed
   * fields that the base-class injector helpers assign.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FindFriendsFragment_MembersInjector(Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.intoConfigServiceProvider = intoConfigServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FindFriendsFragment> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Only stores the providers: no get() is called here, so building the injector creates no
    // service.
    return new FindFriendsFragment_MembersInjector(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, intoConfigServiceProvider, sessionServiceProvider, deviceServiceProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns in class-hierarchy order: the three BaseFragment fields, then the three
   * BaseAuthFragment fields, then viewModelFactory. Each provider's get() runs just before its own
   * assignment. If one throws, the fields before it stay set and the later ones stay unset, and a
   * null provider fails with NullPointerException at its step. A second call asks every provider
   * again and overwrites all seven fields.
   */
  @Override
  public void injectMembers(FindFriendsFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseAuthFragment_MembersInjector.injectIntoConfigService(instance, intoConfigServiceProvider.get());
    BaseAuthFragment_MembersInjector.injectSessionService(instance, sessionServiceProvider.get());
    BaseAuthFragment_MembersInjector.injectDeviceService(instance, deviceServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static like the BaseFragment and BaseAuthFragment helpers called above, so it needs
   * no injector instance. It writes the field directly, which requires viewModelFactory to be
   * visible from this package.
   */
  public static void injectViewModelFactory(FindFriendsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
