/*
 * Fills the dependency fields of an ImageFragment under Dagger's MembersInjector contract. The
 * constructor or create stores four providers. Each call to injectMembers asks every provider for
 * a value and writes it into the fragment. The three fields declared by the base fragment go in
 * first, through BaseFragment_MembersInjector's static helpers, and the fragment's own
 * viewModelFactory goes in last. Nothing is cached between calls, so whether two injections share
 * an instance depends only on how each provider is bound.
 */
package com.garnolia.android.ui.screen.image;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The providers are only stored here; none of them is called until injectMembers runs.
   */
  public ImageFragment_MembersInjector(Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImageFragment> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ImageFragment_MembersInjector(analyticsServiceProvider, trackingServiceProvider, resourcesServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    // Inherited fields are set before the subclass field. Each get() runs at this point, so a
    // provider that throws leaves every later field unset.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This method is static so a caller can set this one field with a ready value and no provider,
   * the same way this class uses BaseFragment_MembersInjector's helpers. It writes the field
   * directly, so viewModelFactory must stay visible from this package, and the value is stored
   * even when it is null.
   */
  public static void injectViewModelFactory(ImageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
