/*
 * Sets the three injectable fields of an AppFooter (ClientAnalyticsService, ResourcesService and
 * NotificationsService) from Dagger providers. create() or the constructor stores the providers.
 * injectMembers later calls each provider's get() and passes the result to the matching static
 * helper, which assigns the field directly. Unlike the fragment injectors, no base-class helpers
 * are called, so these three fields are all it sets.
 */
package com.garnolia.android.ui.screen.footer;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.notifications.NotificationsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppFooter_MembersInjector implements MembersInjector<AppFooter> {
  private final Provider<ClientAnalyticsService> clientAnalyticsServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  public AppFooter_MembersInjector(Provider<ClientAnalyticsService> clientAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    this.clientAnalyticsServiceProvider = clientAnalyticsServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  public static MembersInjector<AppFooter> create(
      Provider<ClientAnalyticsService> clientAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    return new AppFooter_MembersInjector(clientAnalyticsServiceProvider, resourcesServiceProvider, notificationsServiceProvider);
  }

  /**
   * The order is analytics, then resources, then notifications; a provider that throws leaves the
   * later fields unset. Calling this again replaces all three fields with new provider results.
   */
  @Override
  public void injectMembers(AppFooter instance) {
    injectClientAnalyticsService(instance, clientAnalyticsServiceProvider.get());
    injectResourcesService(instance, resourcesServiceProvider.get());
    injectNotificationsService(instance, notificationsServiceProvider.get());
  }

  /**
   * Each of the three static helpers writes an AppFooter field directly, so those fields must be
   * visible within this package. A helper can be called on its own to set a single field.
   */
  public static void injectClientAnalyticsService(AppFooter instance,
      ClientAnalyticsService clientAnalyticsService) {
    instance.clientAnalyticsService = clientAnalyticsService;
  }

  public static void injectResourcesService(AppFooter instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }

  public static void injectNotificationsService(AppFooter instance,
      NotificationsService notificationsService) {
    instance.notificationsService = notificationsService;
  }
}
