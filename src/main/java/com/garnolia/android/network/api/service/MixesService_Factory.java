/*
 * Produces MixesService instances by fetching a MixesApi, a FollowableApi and an AnalyticsService
 * from stored providers and passing them to the MixesService constructor. The providers are
 * resolved only when get() runs, and again on each call. Whether these dependencies are shared
 * between services therefore depends on how the providers themselves are scoped.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.api.MixesApi;
import com.garnolia.android.network.api.capability.FollowableApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class has been auto-generated
 */
public final class MixesService_Factory implements Factory<MixesService> {
  private final Provider<MixesApi> mixesApiProvider;

  private final Provider<FollowableApi> followableApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MixesService_Factory(Provider<MixesApi> mixesApiProvider,
      Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.mixesApiProvider = mixesApiProvider;
    this.followableApiProvider = followableApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * The providers are called left to right, matching newInstance's parameter order, and a new
   * MixesService is returned each time.
   */
  @Override
  public MixesService get() {
    return newInstance(mixesApiProvider.get(), followableApiProvider.get(), analyticsServiceProvider.get());
  }

  public static MixesService_Factory create(Provider<MixesApi> mixesApiProvider,
      Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MixesService_Factory(mixesApiProvider, followableApiProvider, analyticsServiceProvider);
  }

  public static MixesService newInstance(MixesApi mixesApi, FollowableApi followableApi,
      AnalyticsService analyticsService) {
    return new MixesService(mixesApi, followableApi, analyticsService);
  }
}
