/*
 * Fills the three injectable fields of a BaseFragment: the analytics, tracking and resources
 * services. injectMembers calls each stored provider's get once and hands the value to a matching
 * static setter that writes the field directly. The injectors of BaseAuthFragment,
 * BaseGridFragment and BaseImagePickerFragment also call these static setters, setting the
 * inherited fields before their own.
 */
package com.garnolia.android.ui.base.fragment;

import androidx.databinding.ViewDataBinding;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.viewmodel.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseFragment_MembersInjector<BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> implements MembersInjector<BaseFragment<BINDING, VIEW_MODEL>> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * No argument is checked here; a null provider causes a NullPointerException only when
   * injectMembers runs.
   */
  public BaseFragment_MembersInjector(Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> MembersInjector<BaseFragment<BINDING, VIEW_MODEL>> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new BaseFragment_MembersInjector<BINDING, VIEW_MODEL>(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(BaseFragment<BINDING, VIEW_MODEL> instance) {
    // Fields are written one at a time, so an exception from a provider leaves the later fields
    // unwritten while earlier ones keep their new values.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectTrackingService(instance, trackingServiceProvider.get());
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  /**
   * Other injectors share this setter, so changing its signature or the field's visibility breaks
   * them as well as this class.
   */
  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> void injectAnalyticsService(
      BaseFragment<BINDING, VIEW_MODEL> instance, ClientAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> void injectTrackingService(
      BaseFragment<BINDING, VIEW_MODEL> instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> void injectResourcesService(
      BaseFragment<BINDING, VIEW_MODEL> instance, ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }
}
