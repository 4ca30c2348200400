/*
 * Builds FooterViewModel objects for Dagger from providers of IntoService (stored as
 * repositoryProvider), SessionService and ResourcesService. Each get() resolves the three
 * providers and passes the results to newInstance, which calls the constructor, so every call
 * returns a new view model. create() and the constructor only store the providers.
 */
package com.garnolia.android.ui.screen.footer;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FooterViewModel_Factory implements Factory<FooterViewModel> {
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public FooterViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public FooterViewModel get() {
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static FooterViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new FooterViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider);
  }

  /**
   * Takes the services themselves in constructor order: repository, session, resources. get()
   * depends on its argument list matching this order.
   */
  public static FooterViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService) {
    return new FooterViewModel(repository, sessionService, resourcesService);
  }
}
