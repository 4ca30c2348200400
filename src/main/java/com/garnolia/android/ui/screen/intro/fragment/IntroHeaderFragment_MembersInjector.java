/*
 * Fills the injectable fields of an IntroHeaderFragment, which span three layers. The base
 * fragment holds the analytics, tracking and resources services. The auth fragment layer holds the
 * IntoConfigService, SessionService and DeviceService. The fragment itself holds the view model
 * factory. The constructor or create stores the seven providers, and injectMembers resolves each
 * one and writes it through the matching static helper, working from the outermost base class down
 * to this class. No value is kept between calls, so whether injections share instances comes from
 * the provider bindings alone.
 */
package com.garnolia.android.ui.screen.intro.fragment;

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

public final class IntroHeaderFragment_MembersInjector implements MembersInjector<IntroHeaderFragment> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<IntoConfigService> intoConfigServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The arguments are positional and follow the same seven-slot order as create, which forwards
   * them unchanged; every parameter has a distinct type, so a swapped pair fails to compile.
   */
  public IntroHeaderFragment_MembersInjector(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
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

  public static MembersInjector<IntroHeaderFragment> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IntroHeaderFragment_MembersInjector(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, intoConfigServiceProvider, sessionServiceProvider, deviceServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IntroHeaderFragment instance) {
    // The fields are filled from the outermost class inward. Each get() happens here, at injection
    // time, not when this injector is built.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    // These three calls pass the fragment to BaseAuthFragment_MembersInjector, so
    // IntroHeaderFragment must be assignable to the type those helpers accept. If any provider
    // throws, the remaining fields, including viewModelFactory, are left unset.
    BaseAuthFragment_MembersInjector.injectIntoConfigService(instance, intoConfigServiceProvider.get());
    BaseAuthFragment_MembersInjector.injectSessionService(instance, sessionServiceProvider.get());
    BaseAuthFragment_MembersInjector.injectDeviceService(instance, deviceServiceProvider.get());
    // The subclass's own field is set only after all six inherited ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must remain visible from this package. The
   * value is stored unchecked, null included. Being static, it can be called with a ready factory
   * and no provider.
   */
  public static void injectViewModelFactory(IntroHeaderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
