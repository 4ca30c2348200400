/*
 * Builds UserProfileHeaderViewModel objects for Dagger from three providers kept in final fields.
 * get() pulls one value from every provider and passes them to newInstance, which calls the view
 * model constructor with the arguments in the order repository, session service, resources
 * service. create is the static way to wrap the three providers in a factory. Apart from those
 * fields the factory keeps no state, so it never holds a view model between calls.
 */
package com.garnolia.android.ui.screen.profile.header;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileHeaderViewModel_Factory implements Factory<UserProfileHeaderViewModel> {
  /**
   * Feeds the constructor's repository argument with an IntoService, so match this provider to the
   * constructor by position and type rather than by name.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public UserProfileHeaderViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public UserProfileHeaderViewModel get() {
    // The providers are read only here, once per get(), so every call asks them again for the
    // three services.
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static UserProfileHeaderViewModel_Factory create(
      Provider<IntoService> repositoryProvider, Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new UserProfileHeaderViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider);
  }

  public static UserProfileHeaderViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService) {
    return new UserProfileHeaderViewModel(repository, sessionService, resourcesService);
  }
}
