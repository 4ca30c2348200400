/*
 * Fills the postsService and commandsService fields of an ArticlesTabFragment from two providers.
 * The constructor and create only store the providers, so nothing is fetched until injectMembers
 * runs. injectMembers then asks each provider for one value and hands it to the matching static
 * setter. Because the setters write the fields directly, those fields on the fragment must be
 * visible within this package.
 */
package com.garnolia.android.ui.screen.profile.shared.tabs.posts;

import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.PostsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlesTabFragment_MembersInjector implements MembersInjector<ArticlesTabFragment> {
  private final Provider<PostsService> postsServiceProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  public ArticlesTabFragment_MembersInjector(Provider<PostsService> postsServiceProvider,
      Provider<CommandsService> commandsServiceProvider) {
    this.postsServiceProvider = postsServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
  }

  public static MembersInjector<ArticlesTabFragment> create(
      Provider<PostsService> postsServiceProvider,
      Provider<CommandsService> commandsServiceProvider) {
    return new ArticlesTabFragment_MembersInjector(postsServiceProvider, commandsServiceProvider);
  }

  @Override
  public void injectMembers(ArticlesTabFragment instance) {
    // The assignments run in this order, so if this get() throws, commandsService is never set
    // even though the call started.
    injectPostsService(instance, postsServiceProvider.get());
    injectCommandsService(instance, commandsServiceProvider.get());
  }

  public static void injectPostsService(ArticlesTabFragment instance, PostsService postsService) {
    instance.postsService = postsService;
  }

  public static void injectCommandsService(ArticlesTabFragment instance,
      CommandsService commandsService) {
    instance.commandsService = commandsService;
  }
}
