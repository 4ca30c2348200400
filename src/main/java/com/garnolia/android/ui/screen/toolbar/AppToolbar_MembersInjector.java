/*
 * Fills the client analytics, resources and notifications service fields of an AppToolbar from
 * providers captured at construction. injectMembers takes one value from each provider, in that
 * order, and assigns it through a static setter. The setter writes the toolbar field directly, so
 * the fields must be reachable from this package.
 */
package com.garnolia.android.ui.screen.toolbar;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.notifications.NotificationsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppToolbar_MembersInjector implements MembersInjector<AppToolbar> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  public AppToolbar_MembersInjector(Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  public static MembersInjector<AppToolbar> create(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    return new AppToolbar_MembersInjector(analyticsServiceProvider, resourcesServiceProvider, notificationsServiceProvider);
  }

  /**
   * A failing provider aborts injection part way. For example, if the resources provider throws,
   * analyticsService is already set but the other two fields stay unset.
   */
  @Override
  public void injectMembers(AppToolbar instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectResourcesService(instance, resourcesServiceProvider.get());
    injectNotificationsService(instance, notificationsServiceProvider.get());
  }

  /**
   * Stores the argument unchanged, null included, and can be used alone to set this one field.
   */
  public static void injectAnalyticsService(AppToolbar instance,
      ClientAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectResourcesService(AppToolbar instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }

  public static void injectNotificationsService(AppToolbar instance,
      NotificationsService notificationsService) {
    instance.notificationsService = notificationsService;
  }
}
