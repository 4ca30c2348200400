/*
 * Sets FeedActivity's postsService field from a Dagger Provider: the constructor or create stores
 * the provider, and each injectMembers call asks it for a PostsService and hands that to the
 * static injectPostsService, which does the assignment.
 */
package com.garnolia.android.ui.screen.feed.activity;

import com.garnolia.android.network.api.service.PostsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  private final Provider<PostsService> postsServiceProvider;

  public FeedActivity_MembersInjector(Provider<PostsService> postsServiceProvider) {
    this.postsServiceProvider = postsServiceProvider;
  }

  public static MembersInjector<FeedActivity> create(
      Provider<PostsService> postsServiceProvider) {
    return new FeedActivity_MembersInjector(postsServiceProvider);
  }

  @Override
  public void injectMembers(FeedActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice can assign a
    // different instance.
    injectPostsService(instance, postsServiceProvider.get());
  }

  public static void injectPostsService(FeedActivity instance, PostsService postsService) {
    instance.postsService = postsService;
  }
}
