/*
 * Builds LikeDislikeViewModel instances for Dagger from four held providers, one per constructor
 * dependency. Each get() call takes one value from every provider and passes them to newInstance,
 * which runs the constructor. Whether those values are shared or fresh depends on how the
 * providers are bound, not on this class. create builds the factory from the same four providers.
 */
package com.garnolia.android.ui.screen.urlpage.likedislike;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.discover.UrlRelatedLikersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeDislikeViewModel_Factory implements Factory<LikeDislikeViewModel> {
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<UrlRelatedLikersService> urlRelatedLikersServiceProvider;

  public LikeDislikeViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<UrlRelatedLikersService> urlRelatedLikersServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.urlRelatedLikersServiceProvider = urlRelatedLikersServiceProvider;
  }

  @Override
  public LikeDislikeViewModel get() {
    // Providers are asked in constructor-argument order (repository, session, resources, likers),
    // and a new view model is made on every call, so anything that needs a single instance has to
    // keep the one it got.
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get(), urlRelatedLikersServiceProvider.get());
  }

  public static LikeDislikeViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<UrlRelatedLikersService> urlRelatedLikersServiceProvider) {
    return new LikeDislikeViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider, urlRelatedLikersServiceProvider);
  }

  public static LikeDislikeViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService,
      UrlRelatedLikersService urlRelatedLikersService) {
    // The argument order must match LikeDislikeViewModel's constructor; code that already holds
    // the four services can call this directly without any providers.
    return new LikeDislikeViewModel(repository, sessionService, resourcesService, urlRelatedLikersService);
  }
}
