/*
 * Creates NodeFollowersViewModel instances from three providers: an IntoService stored as
 * repositoryProvider, a SessionService and a ResourcesService. get() resolves all three on each
 * call and passes them through newInstance to the view model constructor, so each call yields a
 * new view model.
 */
package com.garnolia.android.ui.screen.nodefollowers;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeFollowersViewModel_Factory implements Factory<NodeFollowersViewModel> {
  /**
   * Holds an IntoService despite the repository name; its value fills the constructor's first
   * parameter.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public NodeFollowersViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public NodeFollowersViewModel get() {
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static NodeFollowersViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new NodeFollowersViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider);
  }

  /**
   * Usable without providers when the services are already at hand. The order repository, session,
   * resources must stay in step with the constructor.
   */
  public static NodeFollowersViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService) {
    return new NodeFollowersViewModel(repository, sessionService, resourcesService);
  }
}
