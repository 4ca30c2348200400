/*
 * Gives a TooltipShare its ResourcesService after construction: create wraps a Provider, and
 * injectMembers pulls one value from it and hands it to the static setter.
 */
package com.garnolia.android.ui.screen.tooltips.view;

import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TooltipShare_MembersInjector implements MembersInjector<TooltipShare> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public TooltipShare_MembersInjector(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<TooltipShare> create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new TooltipShare_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(TooltipShare instance) {
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  /**
   * Usable on its own when a service is already at hand, skipping the provider; a later
   * injectMembers call overwrites whatever it set.
   */
  public static void injectResourcesService(TooltipShare instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }
}
