/*
 * Supplies the five injectable fields of a BaseGridFragment. injectMembers first writes the
 * analytics, tracking and resources services through BaseFragment_MembersInjector's static
 * setters. It then writes the view-model factory and the URL likes service through the setters
 * here, taking one value from each provider per call.
 */
package com.garnolia.android.ui.base.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.likes.UrlLikesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.viewmodel.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseGridFragment_MembersInjector<VIEW_MODEL extends BaseViewModel> implements MembersInjector<BaseGridFragment<VIEW_MODEL>> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UrlLikesService> urlLikesServiceProvider;

  /**
   * Constructor parameters arrive in the same order create passes them; no null checks are made,
   * so a missing provider shows up at injection time.
   */
  public BaseGridFragment_MembersInjector(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UrlLikesService> urlLikesServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.urlLikesServiceProvider = urlLikesServiceProvider;
  }

  public static <VIEW_MODEL extends BaseViewModel> MembersInjector<BaseGridFragment<VIEW_MODEL>> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UrlLikesService> urlLikesServiceProvider) {
    return new BaseGridFragment_MembersInjector<VIEW_MODEL>(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, viewModelFactoryProvider, urlLikesServiceProvider);
  }

  @Override
  public void injectMembers(BaseGridFragment<VIEW_MODEL> instance) {
    // Parent fields come first, in BaseFragment_MembersInjector's own order, before the
    // grid-specific ones.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    // Example: one call makes five get calls; if the factory provider throws, the three parent
    // fields are already written and urlLikesService is not.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUrlLikesService(instance, urlLikesServiceProvider.get());
  }

  /**
   * Static so other code can set the factory alone; the value is written as given, so a null
   * factory is stored without complaint.
   */
  public static <VIEW_MODEL extends BaseViewModel> void injectViewModelFactory(
      BaseGridFragment<VIEW_MODEL> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct write for the likes service; the field must not be private in BaseGridFragment for
   * this assignment to compile.
   */
  public static <VIEW_MODEL extends BaseViewModel> void injectUrlLikesService(
      BaseGridFragment<VIEW_MODEL> instance, UrlLikesService urlLikesService) {
    instance.urlLikesService = urlLikesService;
  }
}
