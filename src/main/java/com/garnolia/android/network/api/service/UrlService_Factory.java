/*
 * Builds UrlService objects for Dagger: get() takes an ExtractApi from its provider and hands it
 * to newInstance, which calls the UrlService constructor.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.api.api.ExtractApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlService_Factory implements Factory<UrlService> {
  private final Provider<ExtractApi> extractApiProvider;

  public UrlService_Factory(Provider<ExtractApi> extractApiProvider) {
    this.extractApiProvider = extractApiProvider;
  }

  @Override
  public UrlService get() {
    // No instance is cached here, so each call builds a new UrlService.
    return newInstance(extractApiProvider.get());
  }

  public static UrlService_Factory create(Provider<ExtractApi> extractApiProvider) {
    return new UrlService_Factory(extractApiProvider);
  }

  public static UrlService newInstance(ExtractApi extractApi) {
    return new UrlService(extractApi);
  }
}
