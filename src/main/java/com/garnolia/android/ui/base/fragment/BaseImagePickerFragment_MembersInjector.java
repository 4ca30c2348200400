/*
 * Supplies the five injectable fields of a BaseImagePickerFragment: the three it shares with
 * BaseFragment, plus a view-model factory and a user service. Each injectMembers call asks every
 * provider for one value and writes it straight into the fragment. Shared fields go through
 * BaseFragment_MembersInjector's static setters and the rest through the setters below. The
 * injector keeps only its final provider references, so one instance can serve many fragments.
 */
package com.garnolia.android.ui.base.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.viewmodel.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseImagePickerFragment_MembersInjector<BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> implements MembersInjector<BaseImagePickerFragment<BINDING, VIEW_MODEL>> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Provider references are kept as given; a null one is not rejected here and fails on the first
   * injectMembers.
   */
  public BaseImagePickerFragment_MembersInjector(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserService> userServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> MembersInjector<BaseImagePickerFragment<BINDING, VIEW_MODEL>> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserService> userServiceProvider) {
    return new BaseImagePickerFragment_MembersInjector<BINDING, VIEW_MODEL>(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, viewModelFactoryProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(BaseImagePickerFragment<BINDING, VIEW_MODEL> instance) {
    // Because BaseImagePickerFragment is a subtype of BaseFragment, the shared setters accept it;
    // the parent fields are set before the picker-specific ones.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    // Example: with five providers, one injection performs five get calls in field order; an
    // exception from viewModelFactoryProvider leaves userService unwritten.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Writes the factory as given, with no null check. The other injectors have their own setters
   * for fields of the same name, since each targets a different class.
   */
  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> void injectViewModelFactory(
      BaseImagePickerFragment<BINDING, VIEW_MODEL> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends BaseViewModel> void injectUserService(
      BaseImagePickerFragment<BINDING, VIEW_MODEL> instance, UserService userService) {
    instance.userService = userService;
  }
}
