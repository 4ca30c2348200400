/*
 * Supplies a MultiSectionSearchResultsPage with a SearchService and a FollowableService. The
 * constructor keeps one provider for each. injectMembers pulls a value from each provider in turn
 * and writes it through the static setters, which assign the page's fields directly. The page's
 * searchService and followableService fields must therefore be reachable from this package.
 */
package com.garnolia.android.ui.screen.search.tabs.all;

import com.garnolia.android.network.api.service.SearchService;
import com.garnolia.android.network.api.service.capability.FollowableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiSectionSearchResultsPage_MembersInjector implements MembersInjector<MultiSectionSearchResultsPage> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<FollowableService> followableServiceProvider;

  public MultiSectionSearchResultsPage_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<FollowableService> followableServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.followableServiceProvider = followableServiceProvider;
  }

  public static MembersInjector<MultiSectionSearchResultsPage> create(
      Provider<SearchService> searchServiceProvider,
      Provider<FollowableService> followableServiceProvider) {
    return new MultiSectionSearchResultsPage_MembersInjector(searchServiceProvider, followableServiceProvider);
  }

  @Override
  public void injectMembers(MultiSectionSearchResultsPage instance) {
    // Each call fetches new values from both providers, so injecting the same page twice
    // overwrites both fields with whatever the providers return at that moment.
    injectSearchService(instance, searchServiceProvider.get());
    injectFollowableService(instance, followableServiceProvider.get());
  }

  public static void injectSearchService(MultiSectionSearchResultsPage instance,
      SearchService searchService) {
    // The static setters skip the providers entirely, so a caller can place any SearchService or
    // FollowableService on a page, including null.
    instance.searchService = searchService;
  }

  public static void injectFollowableService(MultiSectionSearchResultsPage instance,
      FollowableService followableService) {
    instance.followableService = followableService;
  }
}
