/*
 * Builds NotificationsViewModel instances from four providers: an IntoService held as
 * repositoryProvider, a ResourcesService, a NotificationsService and a UserService. Each get()
 * resolves all four in that order and passes them to newInstance, which calls the view model
 * constructor, so every call returns a new view model.
 */
package com.garnolia.android.ui.screen.notifications;

import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.notifications.NotificationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Named repository but typed IntoService; its value is the first constructor argument.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public NotificationsViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // If any provider throws, the call ends before the view model is built, and the values already
    // resolved go unused.
    return newInstance(repositoryProvider.get(), resourcesServiceProvider.get(), notificationsServiceProvider.get(), userServiceProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<IntoService> repositoryProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new NotificationsViewModel_Factory(repositoryProvider, resourcesServiceProvider, notificationsServiceProvider, userServiceProvider);
  }

  /**
   * Static path that skips providers entirely. The argument order (repository, resources,
   * notifications, user) mirrors the constructor and must be kept in step with it.
   */
  public static NotificationsViewModel newInstance(IntoService repository,
      ResourcesService resourcesService, NotificationsService notificationsService,
      UserService userService) {
    return new NotificationsViewModel(repository, resourcesService, notificationsService, userService);
  }
}
