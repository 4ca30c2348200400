/*
 * Builds UserService objects for Dagger from three providers: a UserApi, a FollowableApi and an
 * AnalyticsService. get() resolves them and passes them to newInstance, which calls the
 * UserService constructor with the same three in that order. create and the public constructor
 * only store the providers.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.api.UserApi;
import com.garnolia.android.network.api.capability.FollowableApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<FollowableApi> followableApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public UserService_Factory(Provider<UserApi> userApiProvider,
      Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.userApiProvider = userApiProvider;
    this.followableApiProvider = followableApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public UserService get() {
    // Providers are asked left to right: userApi, then followableApi, then analytics. If one
    // throws, the later ones are skipped and no UserService is returned, and each successful call
    // yields a new one.
    return newInstance(userApiProvider.get(), followableApiProvider.get(), analyticsServiceProvider.get());
  }

  public static UserService_Factory create(Provider<UserApi> userApiProvider,
      Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new UserService_Factory(userApiProvider, followableApiProvider, analyticsServiceProvider);
  }

  public static UserService newInstance(UserApi userApi, FollowableApi followableApi,
      AnalyticsService analyticsService) {
    return new UserService(userApi, followableApi, analyticsService);
  }
}
