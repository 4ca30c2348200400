/*
 * Builds FeedViewModel instances from three providers. get() resolves the repository, resources
 * and blocked-topics providers in that order and passes the values to newInstance, which calls the
 * constructor with the same argument order. create is a static shortcut for the constructor.
 */
package com.garnolia.android.ui.screen.feed;

import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.topics.BlockedTopicsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<IntoService> repositoryProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<BlockedTopicsService> blockedTopicsServiceProvider;

  public FeedViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<BlockedTopicsService> blockedTopicsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.blockedTopicsServiceProvider = blockedTopicsServiceProvider;
  }

  /**
   * Makes a new FeedViewModel on each call, asking each provider once.
   */
  @Override
  public FeedViewModel get() {
    return newInstance(repositoryProvider.get(), resourcesServiceProvider.get(), blockedTopicsServiceProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<BlockedTopicsService> blockedTopicsServiceProvider) {
    return new FeedViewModel_Factory(repositoryProvider, resourcesServiceProvider, blockedTopicsServiceProvider);
  }

  /**
   * Usable without any providers when the three services are at hand; any change to the
   * FeedViewModel constructor must be mirrored here.
   */
  public static FeedViewModel newInstance(IntoService repository,
      ResourcesService resourcesService, BlockedTopicsService blockedTopicsService) {
    return new FeedViewModel(repository, resourcesService, blockedTopicsService);
  }
}
