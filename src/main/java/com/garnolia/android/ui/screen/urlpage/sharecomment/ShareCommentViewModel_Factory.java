/*
 * Builds ShareCommentViewModel instances for Dagger from four held providers, one per constructor
 * dependency. get() takes one value from each provider and hands them to newInstance, which runs
 * the constructor. create is a static way to build the factory from the same providers.
 */
package com.garnolia.android.ui.screen.urlpage.sharecomment;

import com.garnolia.android.network.api.service.CommentsApiService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCommentViewModel_Factory implements Factory<ShareCommentViewModel> {
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Supplies the CommentsApiService, the one dependency that differs from the other view model
   * factories in this package tree.
   */
  private final Provider<CommentsApiService> commentsServiceProvider;

  public ShareCommentViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<CommentsApiService> commentsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.commentsServiceProvider = commentsServiceProvider;
  }

  @Override
  public ShareCommentViewModel get() {
    // Every call pulls from all four providers in constructor order and returns a new view model,
    // so repeated calls never return the same instance.
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get(), commentsServiceProvider.get());
  }

  public static ShareCommentViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<CommentsApiService> commentsServiceProvider) {
    return new ShareCommentViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider, commentsServiceProvider);
  }

  public static ShareCommentViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService,
      CommentsApiService commentsService) {
    // The argument order must match ShareCommentViewModel's constructor; this can also be used
    // directly when the services are already at hand.
    return new ShareCommentViewModel(repository, sessionService, resourcesService, commentsService);
  }
}
