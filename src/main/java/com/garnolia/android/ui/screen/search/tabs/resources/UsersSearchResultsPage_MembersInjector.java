/*
 * Gives a UsersSearchResultsPage its searchService and followableService fields. The providers are
 * stored once, through the constructor or create. injectMembers takes one value from each
 * provider, search first, and writes it with the static setters. Because those setters assign the
 * fields directly, the fields must not be private.
 */
package com.garnolia.android.ui.screen.search.tabs.resources;

import com.garnolia.android.network.api.service.SearchService;
import com.garnolia.android.network.api.service.capability.FollowableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersSearchResultsPage_MembersInjector implements MembersInjector<UsersSearchResultsPage> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<FollowableService> followableServiceProvider;

  public UsersSearchResultsPage_MembersInjector(Provider<SearchService> searchServiceProvider,
      Provider<FollowableService> followableServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.followableServiceProvider = followableServiceProvider;
  }

  public static MembersInjector<UsersSearchResultsPage> create(
      Provider<SearchService> searchServiceProvider,
      Provider<FollowableService> followableServiceProvider) {
    return new UsersSearchResultsPage_MembersInjector(searchServiceProvider, followableServiceProvider);
  }

  @Override
  public void injectMembers(UsersSearchResultsPage instance) {
    injectSearchService(instance, searchServiceProvider.get());
    // Both get() calls happen on every injection, so reinjecting a page replaces both fields with
    // the providers' current values.
    injectFollowableService(instance, followableServiceProvider.get());
  }

  public static void injectSearchService(UsersSearchResultsPage instance,
      SearchService searchService) {
    // A null instance throws NullPointerException on this assignment, but only after the search
    // provider has already been called.
    instance.searchService = searchService;
  }

  public static void injectFollowableService(UsersSearchResultsPage instance,
      FollowableService followableService) {
    instance.followableService = followableService;
  }
}
