/*
 * Fills in the resourcesService field of a NotificationRating after it has been built, reading the
 * service from the stored Provider on each injectMembers call.
 */
package com.garnolia.android.ui.screen.tooltips.view;

import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationRating_MembersInjector implements MembersInjector<NotificationRating> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public NotificationRating_MembersInjector(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<NotificationRating> create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new NotificationRating_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(NotificationRating instance) {
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  public static void injectResourcesService(NotificationRating instance,
      ResourcesService resourcesService) {
    // The field is written directly, so it must be visible from this package; a null instance
    // throws NullPointerException here, while a null service is stored as it is.
    instance.resourcesService = resourcesService;
  }
}
