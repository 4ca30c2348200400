/*
 * Builds FindFriendsViewModel objects for Dagger from five providers: an IntoService held as
 * repositoryProvider, a SessionService, a ResourcesService, a FindFriendsService and an
 * AuthService. get() resolves all five and passes them to newInstance, which calls the
 * constructor, so each get() returns a new view model. create() and the constructor only store the
 * providers.
 */
package com.garnolia.android.ui.screen.findfriends;

import com.garnolia.android.network.api.service.AuthService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.discover.FindFriendsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindFriendsViewModel_Factory implements Factory<FindFriendsViewModel> {
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<FindFriendsService> findFriendsServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  public FindFriendsViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<FindFriendsService> findFriendsServiceProvider,
      Provider<AuthService> authServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.findFriendsServiceProvider = findFriendsServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public FindFriendsViewModel get() {
    // Arguments are resolved left to right in constructor order; a provider that throws ends the
    // call before any view model is built.
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get(), findFriendsServiceProvider.get(), authServiceProvider.get());
  }

  public static FindFriendsViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<FindFriendsService> findFriendsServiceProvider,
      Provider<AuthService> authServiceProvider) {
    return new FindFriendsViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider, findFriendsServiceProvider, authServiceProvider);
  }

  /**
   * Static, so a caller that already holds the five services can build the view model without
   * providers. The last parameter, authServiceProvider, takes an AuthService object rather than a
   * Provider and is passed to the constructor as is.
   */
  public static FindFriendsViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService,
      FindFriendsService findFriendsService, AuthService authServiceProvider) {
    return new FindFriendsViewModel(repository, sessionService, resourcesService, findFriendsService, authServiceProvider);
  }
}
