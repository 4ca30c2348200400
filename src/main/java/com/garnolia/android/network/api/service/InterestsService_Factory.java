/*
 * Constructs InterestsService from three dependencies, each taken from its own Provider on every
 * get() call. The constructor and create() only store the providers, and nothing is fetched until
 * get() runs. get() asks for the InterestsApi, then the FollowableApi, then the AnalyticsService,
 * in the same order that newInstance takes them. Each get() builds a new InterestsService.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.api.InterestsApi;
import com.garnolia.android.network.api.capability.FollowableApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class has been auto-generated
 */
public final class InterestsService_Factory implements Factory<InterestsService> {
  private final Provider<InterestsApi> interestsApiProvider;

  private final Provider<FollowableApi> followableApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public InterestsService_Factory(Provider<InterestsApi> interestsApiProvider,
      Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.interestsApiProvider = interestsApiProvider;
    this.followableApiProvider = followableApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public InterestsService get() {
    return newInstance(interestsApiProvider.get(), followableApiProvider.get(), analyticsServiceProvider.get());
  }

  public static InterestsService_Factory create(Provider<InterestsApi> interestsApiProvider,
      Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new InterestsService_Factory(interestsApiProvider, followableApiProvider, analyticsServiceProvider);
  }

  /**
   * Lets a caller that already holds the three objects skip the providers; the argument order must
   * match the InterestsService constructor.
   */
  public static InterestsService newInstance(InterestsApi interestsApi, FollowableApi followableApi,
      AnalyticsService analyticsService) {
    return new InterestsService(interestsApi, followableApi, analyticsService);
  }
}
