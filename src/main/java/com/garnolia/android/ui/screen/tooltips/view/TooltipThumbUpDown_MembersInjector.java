/*
 * Supplies a TooltipThumbUpDown with its ResourcesService once the object exists, fetching the
 * service from the stored Provider and writing it straight into the field.
 */
package com.garnolia.android.ui.screen.tooltips.view;

import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TooltipThumbUpDown_MembersInjector implements MembersInjector<TooltipThumbUpDown> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public TooltipThumbUpDown_MembersInjector(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<TooltipThumbUpDown> create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new TooltipThumbUpDown_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(TooltipThumbUpDown instance) {
    // The provider is called before the field is touched, so if it throws, the field keeps its old
    // value.
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  public static void injectResourcesService(TooltipThumbUpDown instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }
}
