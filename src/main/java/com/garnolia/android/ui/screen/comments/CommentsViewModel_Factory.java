/*
 * Builds CommentsViewModel instances from five providers held since construction. get() takes one
 * value from each provider and hands them to newInstance, which calls the view-model constructor
 * with the arguments in a fixed order. create is a static shortcut for the constructor, and
 * newInstance can be called on its own when the five services are already at hand.
 */
package com.garnolia.android.ui.screen.comments;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.comments.CommentsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CommentsService> commentsServiceProvider;

  public CommentsViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CommentsService> commentsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.commentsServiceProvider = commentsServiceProvider;
  }

  /**
   * Constructs a new CommentsViewModel on every call, asking the providers in constructor order:
   * repository first, comments service last.
   */
  @Override
  public CommentsViewModel get() {
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get(), userServiceProvider.get(), commentsServiceProvider.get());
  }

  public static CommentsViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CommentsService> commentsServiceProvider) {
    return new CommentsViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider, userServiceProvider, commentsServiceProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order, so any change to the
   * CommentsViewModel constructor must be matched here and in get().
   */
  public static CommentsViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService, UserService userService,
      CommentsService commentsService) {
    return new CommentsViewModel(repository, sessionService, resourcesService, userService, commentsService);
  }
}
