/*
 * Assigns the searchService and followableService fields of a CollectionsSearchResultsPage. The
 * two providers are captured once, by the constructor or create. Every injectMembers call reads
 * one value from each provider, searchService first, and hands it to the matching static setter.
 * The setters assign the fields directly, so those fields cannot be private.
 */
package com.garnolia.android.ui.screen.search.tabs.resources;

import com.garnolia.android.network.api.service.SearchService;
import com.garnolia.android.network.api.service.capability.FollowableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsSearchResultsPage_MembersInjector implements MembersInjector<CollectionsSearchResultsPage> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<FollowableService> followableServiceProvider;

  public CollectionsSearchResultsPage_MembersInjector(Provider<SearchService> searchServiceProvider,
      Provider<FollowableService> followableServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.followableServiceProvider = followableServiceProvider;
  }

  public static MembersInjector<CollectionsSearchResultsPage> create(
      Provider<SearchService> searchServiceProvider,
      Provider<FollowableService> followableServiceProvider) {
    return new CollectionsSearchResultsPage_MembersInjector(searchServiceProvider, followableServiceProvider);
  }

  @Override
  public void injectMembers(CollectionsSearchResultsPage instance) {
    injectSearchService(instance, searchServiceProvider.get());
    // If the search provider's get() throws, this line never runs and followableService keeps its
    // previous value.
    injectFollowableService(instance, followableServiceProvider.get());
  }

  public static void injectSearchService(CollectionsSearchResultsPage instance,
      SearchService searchService) {
    // Nothing is checked here: a null argument simply stores null in the field.
    instance.searchService = searchService;
  }

  public static void injectFollowableService(CollectionsSearchResultsPage instance,
      FollowableService followableService) {
    instance.followableService = followableService;
  }
}
