/*
 * Creates HomeService objects for Dagger: get() takes a HomeApi from its provider and passes it to
 * newInstance, which calls the HomeService constructor. Nothing is cached, so every get() yields a
 * new HomeService.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.api.api.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class has been auto-generated
 */
public final class HomeService_Factory implements Factory<HomeService> {
  private final Provider<HomeApi> homeApiProvider;

  public HomeService_Factory(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeService get() {
    return newInstance(homeApiProvider.get());
  }

  public static HomeService_Factory create(Provider<HomeApi> homeApiProvider) {
    return new HomeService_Factory(homeApiProvider);
  }

  public static HomeService newInstance(HomeApi homeApi) {
    return new HomeService(homeApi);
  }
}
