/*
 * Populates an InterestsSearchResultsPage with a SearchService and a FollowableService. The
 * constructor and create only hold the two providers. injectMembers resolves both providers,
 * search first, and passes each value to its static setter, which assigns the page field directly.
 * The fields must therefore be visible to this package.
 */
package com.garnolia.android.ui.screen.search.tabs.resources;

import com.garnolia.android.network.api.service.SearchService;
import com.garnolia.android.network.api.service.capability.FollowableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestsSearchResultsPage_MembersInjector implements MembersInjector<InterestsSearchResultsPage> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<FollowableService> followableServiceProvider;

  public InterestsSearchResultsPage_MembersInjector(Provider<SearchService> searchServiceProvider,
      Provider<FollowableService> followableServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.followableServiceProvider = followableServiceProvider;
  }

  public static MembersInjector<InterestsSearchResultsPage> create(
      Provider<SearchService> searchServiceProvider,
      Provider<FollowableService> followableServiceProvider) {
    return new InterestsSearchResultsPage_MembersInjector(searchServiceProvider, followableServiceProvider);
  }

  @Override
  public void injectMembers(InterestsSearchResultsPage instance) {
    injectSearchService(instance, searchServiceProvider.get());
    // Providers are consulted again on every injectMembers call. Whether the page ends up sharing
    // an instance with other pages depends on what the provider returns.
    injectFollowableService(instance, followableServiceProvider.get());
  }

  public static void injectSearchService(InterestsSearchResultsPage instance,
      SearchService searchService) {
    instance.searchService = searchService;
  }

  public static void injectFollowableService(InterestsSearchResultsPage instance,
      FollowableService followableService) {
    // This is also usable without an injector instance, for example to swap in a different
    // FollowableService on an existing page.
    instance.followableService = followableService;
  }
}
