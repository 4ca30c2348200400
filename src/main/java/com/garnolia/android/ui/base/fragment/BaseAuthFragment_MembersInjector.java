/*
 * Supplies the six injectable fields of a BaseAuthFragment from six providers held since
 * construction. injectMembers first sets the three fields declared for BaseFragment through
 * BaseFragment_MembersInjector's static setters. It then sets the config, session and device
 * services through the setters below, calling each provider's get once per injection. The static
 * setters let other code set one field without building an injector.
 */
package com.garnolia.android.ui.base.fragment;

import androidx.databinding.ViewDataBinding;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.network.api.service.DeviceService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.viewmodel.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseAuthFragment_MembersInjector<BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> implements MembersInjector<BaseAuthFragment<BINDING, VIEW_MODEL>> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<IntoConfigService> intoConfigServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  /**
   * Providers are stored without checks; a null one only fails later, when injectMembers calls get
   * on it.
   */
  public BaseAuthFragment_MembersInjector(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.intoConfigServiceProvider = intoConfigServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> MembersInjector<BaseAuthFragment<BINDING, VIEW_MODEL>> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    // Each Provider has a different type argument, so passing them in the wrong order fails to
    // compile rather than crossing fields.
    return new BaseAuthFragment_MembersInjector<BINDING, VIEW_MODEL>(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, intoConfigServiceProvider, sessionServiceProvider, deviceServiceProvider);
  }

  @Override
  public void injectMembers(BaseAuthFragment<BINDING, VIEW_MODEL> instance) {
    // Inherited fields are filled first, in the same order
    // BaseFragment_MembersInjector.injectMembers uses, so both injectors set those three fields
    // alike.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    // Example: one injectMembers call on a BaseAuthFragment makes six get calls and six field
    // writes; a provider that throws stops the sequence, and the fields after it are not written.
    injectIntoConfigService(instance, intoConfigServiceProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
    injectDeviceService(instance, deviceServiceProvider.get());
  }

  /**
   * Assigns the value as given with no null check; the field must be visible to this package for
   * the write to compile.
   */
  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> void injectIntoConfigService(
      BaseAuthFragment<BINDING, VIEW_MODEL> instance, IntoConfigService intoConfigService) {
    instance.intoConfigService = intoConfigService;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> void injectSessionService(
      BaseAuthFragment<BINDING, VIEW_MODEL> instance, SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> void injectDeviceService(
      BaseAuthFragment<BINDING, VIEW_MODEL> instance, DeviceService deviceService) {
    instance.deviceService = deviceService;
  }
}
