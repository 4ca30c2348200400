/*
 * Supplies an InterestsService assembled by MixResourceServiceModule.provideInterestsService from
 * an InterestsApi, a FollowableApi and an AnalyticsService. The constructor and create only keep
 * the module and the three providers. get() resolves the three dependencies and calls the module
 * afresh on each call, and the static helper rejects a null result.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.api.InterestsApi;
import com.garnolia.android.network.api.capability.FollowableApi;
import com.garnolia.android.network.api.service.InterestsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideInterestsServiceFactory implements Factory<InterestsService> {
  private final MixResourceServiceModule module;

  private final Provider<InterestsApi> interestsApiProvider;

  private final Provider<FollowableApi> followableApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MixResourceServiceModule_ProvideInterestsServiceFactory(MixResourceServiceModule module,
      Provider<InterestsApi> interestsApiProvider,
      Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.interestsApiProvider = interestsApiProvider;
    this.followableApiProvider = followableApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public InterestsService get() {
    // Arguments are evaluated left to right, so the InterestsApi provider is queried first, then
    // FollowableApi, then AnalyticsService; an exception from one prevents the later lookups and
    // the module call.
    return provideInterestsService(module, interestsApiProvider.get(), followableApiProvider.get(), analyticsServiceProvider.get());
  }

  public static MixResourceServiceModule_ProvideInterestsServiceFactory create(
      MixResourceServiceModule module, Provider<InterestsApi> interestsApiProvider,
      Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MixResourceServiceModule_ProvideInterestsServiceFactory(module, interestsApiProvider, followableApiProvider, analyticsServiceProvider);
  }

  public static InterestsService provideInterestsService(MixResourceServiceModule instance,
      InterestsApi interestsApi, FollowableApi followableApi, AnalyticsService analyticsService) {
    // The module result passes through checkNotNull, which throws NullPointerException with this
    // message rather than returning null.
    return Preconditions.checkNotNull(instance.provideInterestsService(interestsApi, followableApi, analyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
