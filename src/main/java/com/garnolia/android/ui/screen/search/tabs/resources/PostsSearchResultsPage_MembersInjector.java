/*
 * Fills three fields of a PostsSearchResultsPage: searchService, followableService and
 * postsService. Each comes from its own provider, and the constructor and create do nothing but
 * store those providers. injectMembers asks them for values in a fixed order and passes each value
 * to a static setter that writes the field directly. The page's three fields must be visible
 * within this package for those assignments to compile.
 */
package com.garnolia.android.ui.screen.search.tabs.resources;

import com.garnolia.android.network.api.service.PostsService;
import com.garnolia.android.network.api.service.SearchService;
import com.garnolia.android.network.api.service.capability.FollowableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsSearchResultsPage_MembersInjector implements MembersInjector<PostsSearchResultsPage> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<FollowableService> followableServiceProvider;

  /**
   * postsService is the one provider this injector has beyond the search and followable pair.
   * create and the constructor take it as their third argument.
   */
  private final Provider<PostsService> postsServiceProvider;

  public PostsSearchResultsPage_MembersInjector(Provider<SearchService> searchServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<PostsService> postsServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.followableServiceProvider = followableServiceProvider;
    this.postsServiceProvider = postsServiceProvider;
  }

  public static MembersInjector<PostsSearchResultsPage> create(
      Provider<SearchService> searchServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<PostsService> postsServiceProvider) {
    return new PostsSearchResultsPage_MembersInjector(searchServiceProvider, followableServiceProvider, postsServiceProvider);
  }

  @Override
  public void injectMembers(PostsSearchResultsPage instance) {
    // The order matters only on failure. If the second get() throws, searchService is already set
    // while followableService and postsService stay as they were.
    injectSearchService(instance, searchServiceProvider.get());
    injectFollowableService(instance, followableServiceProvider.get());
    injectPostsService(instance, postsServiceProvider.get());
  }

  public static void injectSearchService(PostsSearchResultsPage instance,
      SearchService searchService) {
    instance.searchService = searchService;
  }

  public static void injectFollowableService(PostsSearchResultsPage instance,
      FollowableService followableService) {
    instance.followableService = followableService;
  }

  public static void injectPostsService(PostsSearchResultsPage instance,
      PostsService postsService) {
    // As with the other setters, this assigns without any checks, so a null postsService is stored
    // as given.
    instance.postsService = postsService;
  }
}
