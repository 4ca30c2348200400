/*
 * Fills two fields of an existing NodeProfileHeader rather than constructing one: injectMembers
 * reads one value from each held provider and passes it to the matching static setter. The setters
 * assign the fields directly, so NodeProfileHeader must keep resourcesService and
 * clientAnalyticsService visible within this package.
 */
package com.garnolia.android.ui.screen.feed.header;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NodeProfileHeader_MembersInjector implements MembersInjector<NodeProfileHeader> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ClientAnalyticsService> clientAnalyticsServiceProvider;

  public NodeProfileHeader_MembersInjector(Provider<ResourcesService> resourcesServiceProvider,
      Provider<ClientAnalyticsService> clientAnalyticsServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.clientAnalyticsServiceProvider = clientAnalyticsServiceProvider;
  }

  public static MembersInjector<NodeProfileHeader> create(
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ClientAnalyticsService> clientAnalyticsServiceProvider) {
    return new NodeProfileHeader_MembersInjector(resourcesServiceProvider, clientAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(NodeProfileHeader instance) {
    // Resources are set before analytics; the two setters touch separate fields, so their order
    // carries no dependency here, but if the first provider throws, the analytics field is left
    // unset.
    injectResourcesService(instance, resourcesServiceProvider.get());
    injectClientAnalyticsService(instance, clientAnalyticsServiceProvider.get());
  }

  /**
   * Static, so a caller can set this one field on its own and with no provider involved.
   */
  public static void injectResourcesService(NodeProfileHeader instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }

  public static void injectClientAnalyticsService(NodeProfileHeader instance,
      ClientAnalyticsService clientAnalyticsService) {
    instance.clientAnalyticsService = clientAnalyticsService;
  }
}
