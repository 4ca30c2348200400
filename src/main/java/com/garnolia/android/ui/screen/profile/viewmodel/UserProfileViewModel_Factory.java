/*
 * Builds UserProfileViewModel objects for Dagger from three stored providers. get() reads one
 * IntoService, one SessionService and one ResourcesService from them and passes these to
 * newInstance, which calls the constructor in that order. create wraps the providers in a new
 * factory. The fields are final and set once in the constructor, and no view model is cached, so
 * each get() call returns a new instance.
 */
package com.garnolia.android.ui.screen.profile.viewmodel;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  /**
   * Provides the IntoService that becomes the constructor's repository argument.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public UserProfileViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public UserProfileViewModel get() {
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<IntoService> repositoryProvider, Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new UserProfileViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider);
  }

  public static UserProfileViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService) {
    return new UserProfileViewModel(repository, sessionService, resourcesService);
  }
}
