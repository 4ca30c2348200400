/*
 * Fills the injectable fields of a BaseGestureFragment of any binding and view model type, using
 * four providers held by this Dagger members injector. injectMembers resolves each provider on
 * every call. It hands the three base-fragment services to BaseFragment_MembersInjector and sets
 * the view model factory through its own static helper. BaseUrlPage_MembersInjector reuses that
 * helper, so the method's signature is part of the contract between the two injectors.
 */
package com.garnolia.android.ui.screen.urlpage;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * BINDING and VIEW_MODEL only shape the type of the injected fragment; no value of either type is
 * read or stored here.
 */
public final class BaseGestureFragment_MembersInjector<
        BINDING extends ViewDataBinding, VIEW_MODEL extends UrlPageViewModel>
    implements MembersInjector<BaseGestureFragment<BINDING, VIEW_MODEL>> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseGestureFragment_MembersInjector(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The diamond on the returned injector takes its type arguments from this method's declared
   * return type.
   */
  public static <
          BINDING extends ViewDataBinding, VIEW_MODEL extends UrlPageViewModel>
      MembersInjector<BaseGestureFragment<BINDING, VIEW_MODEL>> create(
          Provider<ClientAnalyticsService> analyticsServiceProvider,
          Provider<TrackingService> trackingServiceProvider,
          Provider<ResourcesService> resourcesServiceProvider,
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseGestureFragment_MembersInjector<>(
        analyticsServiceProvider,
        trackingServiceProvider,
        resourcesServiceProvider,
        viewModelFactoryProvider);
  }



  @Override
  public void injectMembers(BaseGestureFragment<BINDING, VIEW_MODEL> instance) {
    // Resolves each provider in turn, so a failing provider stops the injection partway and leaves
    // the remaining fields unset.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Declared static and generic so any subclass injector can set this field on any
   * parameterization of BaseGestureFragment.
   */
  public static <
          BINDING extends ViewDataBinding, VIEW_MODEL extends UrlPageViewModel>
      void injectViewModelFactory(
          BaseGestureFragment<BINDING, VIEW_MODEL> instance,
          ViewModelProvider.Factory viewModelFactory) {
    // A direct write, so viewModelFactory in BaseGestureFragment must be visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
