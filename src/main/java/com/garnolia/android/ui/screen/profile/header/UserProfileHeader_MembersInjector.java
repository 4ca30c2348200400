/*
 * Fills the resourcesService field of a UserProfileHeader that already exists, instead of passing
 * the service through a constructor. injectMembers reads one value from the stored provider and
 * hands it to the static injectResourcesService, which assigns the field directly.
 */
package com.garnolia.android.ui.screen.profile.header;

import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileHeader_MembersInjector implements MembersInjector<UserProfileHeader> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public UserProfileHeader_MembersInjector(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<UserProfileHeader> create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new UserProfileHeader_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(UserProfileHeader instance) {
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  public static void injectResourcesService(UserProfileHeader instance,
      ResourcesService resourcesService) {
    // This direct assignment needs resourcesService to stay visible from this package, so making
    // that field private would break this line.
    instance.resourcesService = resourcesService;
  }
}
