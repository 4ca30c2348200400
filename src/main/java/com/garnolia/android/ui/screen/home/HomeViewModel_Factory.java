/*
 * Builds HomeViewModel objects for Dagger from providers of IntoService (stored as
 * repositoryProvider), SessionService and ResourcesService. get() resolves the three providers and
 * hands the results to newInstance, which calls the constructor, so every call yields a new view
 * model. create() and the constructor only keep the providers.
 */
package com.garnolia.android.ui.screen.home;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public HomeViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are asked in constructor order: repository, then session, then resources. If one
    // throws, no HomeViewModel is made.
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new HomeViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider);
  }

  public static HomeViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService) {
    return new HomeViewModel(repository, sessionService, resourcesService);
  }
}
