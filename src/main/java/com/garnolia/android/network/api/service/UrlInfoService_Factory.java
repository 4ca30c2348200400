/*
 * Builds UrlInfoService instances for injection: create() wraps a Provider of UrlInfoApi, and each
 * get() resolves it and calls newInstance, which runs the UrlInfoService constructor. Because
 * newInstance is static, a caller that already holds a UrlInfoApi can skip the provider.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.api.api.UrlInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class has been auto-generated
 */
public final class UrlInfoService_Factory implements Factory<UrlInfoService> {
  private final Provider<UrlInfoApi> urlInfoApiProvider;

  public UrlInfoService_Factory(Provider<UrlInfoApi> urlInfoApiProvider) {
    this.urlInfoApiProvider = urlInfoApiProvider;
  }

  @Override
  public UrlInfoService get() {
    return newInstance(urlInfoApiProvider.get());
  }

  public static UrlInfoService_Factory create(Provider<UrlInfoApi> urlInfoApiProvider) {
    return new UrlInfoService_Factory(urlInfoApiProvider);
  }

  public static UrlInfoService newInstance(UrlInfoApi urlInfoApi) {
    return new UrlInfoService(urlInfoApi);
  }
}
