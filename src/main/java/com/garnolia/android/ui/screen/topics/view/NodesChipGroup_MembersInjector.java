/*
 * Hands a NodesChipGroup its ResourcesService after the view is built, reading the service from
 * the stored Provider whenever injectMembers is called.
 */
package com.garnolia.android.ui.screen.topics.view;

import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NodesChipGroup_MembersInjector implements MembersInjector<NodesChipGroup> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public NodesChipGroup_MembersInjector(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<NodesChipGroup> create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new NodesChipGroup_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(NodesChipGroup instance) {
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  public static void injectResourcesService(NodesChipGroup instance,
      ResourcesService resourcesService) {
    // A plain field write with no check, so a null service is stored as it is and a second call
    // replaces the first value.
    instance.resourcesService = resourcesService;
  }
}
