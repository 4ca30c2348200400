/*
 * Builds FeedHeaderViewModel instances for dagger from three providers: create wraps the providers
 * in a factory, get pulls one value from each provider and hands them to newInstance, and
 * newInstance calls the view model constructor. The providers are held for the factory's lifetime
 * and read only when get runs, so nothing is resolved when the factory is built.
 */
package com.garnolia.android.ui.screen.feed.header;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedHeaderViewModel_Factory implements Factory<FeedHeaderViewModel> {
  /**
   * Named as a repository but typed as IntoService; its value becomes the constructor's first
   * argument.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public FeedHeaderViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public FeedHeaderViewModel get() {
    // Each call asks every provider again and builds a new view model, passing the arguments in
    // the constructor's order: IntoService, SessionService, ResourcesService.
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static FeedHeaderViewModel_Factory create(
      Provider<IntoService> repositoryProvider, Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new FeedHeaderViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider);
  }

  /**
   * Lets a caller that already holds the three services build the view model without any
   * providers.
   */
  public static FeedHeaderViewModel newInstance(IntoService repository, SessionService sessionService,
      ResourcesService resourcesService) {
    return new FeedHeaderViewModel(repository, sessionService, resourcesService);
  }
}
