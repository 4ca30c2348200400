/*
 * Injects an AuthFragment with seven values drawn from Dagger providers stored at construction.
 * injectMembers fills them in class-hierarchy order. First come the analytics, tracking and
 * resources services through BaseFragment_MembersInjector. Next come the IntoConfigService,
 * SessionService and DeviceService through BaseAuthFragment_MembersInjector. Last is the
 * fragment's own view-model factory, set through injectViewModelFactory. Reusing the parent
 * injectors' static setters keeps the writes to the shared base fields in one place for every
 * subclass.
 */
package com.garnolia.android.ui.screen.auth;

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

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  /**
   * Only providers are stored, so none of the seven services is created or looked up until
   * injectMembers runs.
   */
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<IntoConfigService> intoConfigServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AuthFragment_MembersInjector(Provider<ClientAnalyticsService> analyticsServiceProvider,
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

  /**
   * Takes the same parameters in the same order as the constructor and returns the instance typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<AuthFragment> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<SessionService> sessionServiceProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthFragment_MembersInjector(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, intoConfigServiceProvider, sessionServiceProvider, deviceServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // Each get call is made during this one injectMembers call, in the order written, so a
    // provider that builds its value lazily is triggered here. If any provider throws, the fields
    // after it, including viewModelFactory, stay unset.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    // The auth-specific services are set only after all three base-fragment services are in place.
    BaseAuthFragment_MembersInjector.injectIntoConfigService(instance, intoConfigServiceProvider.get());
    BaseAuthFragment_MembersInjector.injectSessionService(instance, sessionServiceProvider.get());
    BaseAuthFragment_MembersInjector.injectDeviceService(instance, deviceServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without building this injector. The direct write
   * needs viewModelFactory to be accessible from this package.
   */
  public static void injectViewModelFactory(AuthFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
