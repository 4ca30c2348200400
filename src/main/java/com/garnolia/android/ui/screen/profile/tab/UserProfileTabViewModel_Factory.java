/*
 * Builds UserProfileTabViewModel objects for Dagger from three stored providers. get() reads the
 * IntoService, SessionService and ResourcesService providers in that order and passes their values
 * to newInstance, which calls the view model constructor with the same order. create wraps the
 * providers in a new factory. The factory holds no view model, so every get() call builds a fresh
 * one from whatever the providers return at that moment.
 */
package com.garnolia.android.ui.screen.profile.tab;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileTabViewModel_Factory implements Factory<UserProfileTabViewModel> {
  /**
   * Supplies the value for the constructor parameter named repository, whose type is IntoService.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public UserProfileTabViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public UserProfileTabViewModel get() {
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static UserProfileTabViewModel_Factory create(
      Provider<IntoService> repositoryProvider, Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new UserProfileTabViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider);
  }

  public static UserProfileTabViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService) {
    return new UserProfileTabViewModel(repository, sessionService, resourcesService);
  }
}
