/*
 * Builds CuratorsViewModel instances from four providers. get() takes one value from each provider
 * and forwards them to newInstance, which calls the constructor with repository, session,
 * resources and curators services in that order. create wraps the constructor, and newInstance
 * serves callers that already hold the services.
 */
package com.garnolia.android.ui.screen.curators;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.curators.CuratorsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuratorsViewModel_Factory implements Factory<CuratorsViewModel> {
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<CuratorsService> curatorsServiceProvider;

  public CuratorsViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<CuratorsService> curatorsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.curatorsServiceProvider = curatorsServiceProvider;
  }

  /**
   * Returns a newly constructed view model on every call, after one get() on each of the four
   * providers.
   */
  @Override
  public CuratorsViewModel get() {
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get(), curatorsServiceProvider.get());
  }

  public static CuratorsViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<CuratorsService> curatorsServiceProvider) {
    return new CuratorsViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider, curatorsServiceProvider);
  }

  /**
   * The argument order must match the CuratorsViewModel constructor exactly; changing that
   * constructor means changing this method and get() together.
   */
  public static CuratorsViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService,
      CuratorsService curatorsService) {
    return new CuratorsViewModel(repository, sessionService, resourcesService, curatorsService);
  }
}
