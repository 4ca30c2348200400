/*
 * Dagger MembersInjector that sets the single ResourcesService field of an
 * ExternalShareResultWorker that already exists. injectMembers asks the provider for a value on
 * every call and hands it to the static injectResourcesService, which writes the field directly.
 */
package com.garnolia.android.network.analytics.internal.worker;

import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalShareResultWorker_MembersInjector implements MembersInjector<ExternalShareResultWorker> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public ExternalShareResultWorker_MembersInjector(
      Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<ExternalShareResultWorker> create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new ExternalShareResultWorker_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(ExternalShareResultWorker instance) {
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  /**
   * Writes the field with no null check, and requires the field to be reachable from this package.
   */
  public static void injectResourcesService(ExternalShareResultWorker instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }
}
