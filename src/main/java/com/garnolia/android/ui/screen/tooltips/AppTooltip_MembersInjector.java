/*
 * Sets the resourcesService field of an AppTooltip that already exists, taking the value from a
 * Provider on each injectMembers call, while the static setter does the same write with a service
 * the caller already holds.
 */
package com.garnolia.android.ui.screen.tooltips;

import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppTooltip_MembersInjector implements MembersInjector<AppTooltip> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public AppTooltip_MembersInjector(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<AppTooltip> create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new AppTooltip_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(AppTooltip instance) {
    // The provider is asked again for each tooltip injected, so whether tooltips share one service
    // depends on how it is bound.
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  public static void injectResourcesService(AppTooltip instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }
}
