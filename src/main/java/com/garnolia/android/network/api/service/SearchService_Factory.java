/*
 * Hands out SearchService objects: get() resolves a SearchApi from the stored provider and passes
 * it to newInstance, which calls the SearchService constructor. The provider is queried on every
 * call and no instance is kept.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.api.api.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class has been auto-generated
 */
public final class SearchService_Factory implements Factory<SearchService> {
  private final Provider<SearchApi> searchApiProvider;

  public SearchService_Factory(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchService get() {
    return newInstance(searchApiProvider.get());
  }

  public static SearchService_Factory create(Provider<SearchApi> searchApiProvider) {
    return new SearchService_Factory(searchApiProvider);
  }

  public static SearchService newInstance(SearchApi searchApi) {
    return new SearchService(searchApi);
  }
}
