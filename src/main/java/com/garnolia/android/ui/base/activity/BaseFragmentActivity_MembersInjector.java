/*
 * Fills the injectable fields of a BaseFragmentActivity with five services taken from Dagger
 * providers. injectMembers sets the IntoConfigService first through
 * BasePermissionsActivity_MembersInjector, because that field sits at the parent level. It then
 * sets the tracking, cookie, client analytics and resources services through the static helpers
 * here. Those helpers are public so that injectors for subclasses can reuse them on their own
 * instances.
 */
package com.garnolia.android.ui.base.activity;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.cookie.CookieService;
import com.garnolia.android.service.tracking.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentActivity_MembersInjector
    implements MembersInjector<BaseFragmentActivity> {
  /**
   * No provider is read in the constructor. Each is read once per injectMembers call, so no
   * service is built before injection starts.
   */
  private final Provider<IntoConfigService> intoConfigServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CookieService> cookieServiceProvider;

  private final Provider<ClientAnalyticsService> clientAnalyticsServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public BaseFragmentActivity_MembersInjector(
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CookieService> cookieServiceProvider,
      Provider<ClientAnalyticsService> clientAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.intoConfigServiceProvider = intoConfigServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.cookieServiceProvider = cookieServiceProvider;
    this.clientAnalyticsServiceProvider = clientAnalyticsServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Static entry point for building this injector. It stores the five providers and does nothing
   * else.
   */
  public static MembersInjector<BaseFragmentActivity> create(
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CookieService> cookieServiceProvider,
      Provider<ClientAnalyticsService> clientAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new BaseFragmentActivity_MembersInjector(intoConfigServiceProvider, trackingServiceProvider, cookieServiceProvider, clientAnalyticsServiceProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    // The config service goes through the parent injector's helper. That helper takes a
    // BasePermissionsActivity, which this call shows BaseFragmentActivity to be.
    BasePermissionsActivity_MembersInjector.injectIntoConfigService(instance, intoConfigServiceProvider.get());
    // These four calls write the activity's fields directly from this class, so those fields must
    // stay non-private. No setter or other activity code runs during injection.
    injectTrackingService(instance, trackingServiceProvider.get());
    injectCookieService(instance, cookieServiceProvider.get());
    injectClientAnalyticsService(instance, clientAnalyticsServiceProvider.get());
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null argument is stored as is. Subclass injectors
   * call this same helper.
   */
  public static void injectTrackingService(BaseFragmentActivity instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectCookieService(BaseFragmentActivity instance,
      CookieService cookieService) {
    instance.cookieService = cookieService;
  }

  public static void injectClientAnalyticsService(BaseFragmentActivity instance,
      ClientAnalyticsService clientAnalyticsService) {
    instance.clientAnalyticsService = clientAnalyticsService;
  }

  public static void injectResourcesService(BaseFragmentActivity instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }
}
