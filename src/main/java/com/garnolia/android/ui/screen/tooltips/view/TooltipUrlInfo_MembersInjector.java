/*
 * Injects a ResourcesService into an existing TooltipUrlInfo: injectMembers reads from the
 * Provider kept at construction and passes the result to injectResourcesService, which assigns the
 * field.
 */
package com.garnolia.android.ui.screen.tooltips.view;

import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TooltipUrlInfo_MembersInjector implements MembersInjector<TooltipUrlInfo> {
  /**
   * The Provider is kept rather than resolved up front, so no service is fetched until an instance
   * is injected.
   */
  private final Provider<ResourcesService> resourcesServiceProvider;

  public TooltipUrlInfo_MembersInjector(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<TooltipUrlInfo> create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new TooltipUrlInfo_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(TooltipUrlInfo instance) {
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  public static void injectResourcesService(TooltipUrlInfo instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }
}
