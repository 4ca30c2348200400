/*
 * Produces a UserService from a UserApi, a FollowableApi and an AnalyticsService, each pulled from
 * its own provider when get is called and passed to the module's provideUserService. Callers that
 * already hold these values can call the static provideUserService directly, which skips the
 * providers but keeps the same null check.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.api.UserApi;
import com.garnolia.android.network.api.capability.FollowableApi;
import com.garnolia.android.network.api.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final MixResourceServiceModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<FollowableApi> followableApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Stores the providers unchecked, so a null provider is only noticed when get dereferences it.
   */
  public MixResourceServiceModule_ProvideUserServiceFactory(MixResourceServiceModule module,
      Provider<UserApi> userApiProvider, Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.followableApiProvider = followableApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public UserService get() {
    // Providers are resolved in parameter order, the user API first, and are resolved again on
    // every call.
    return provideUserService(module, userApiProvider.get(), followableApiProvider.get(), analyticsServiceProvider.get());
  }

  public static MixResourceServiceModule_ProvideUserServiceFactory create(
      MixResourceServiceModule module, Provider<UserApi> userApiProvider,
      Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MixResourceServiceModule_ProvideUserServiceFactory(module, userApiProvider, followableApiProvider, analyticsServiceProvider);
  }

  public static UserService provideUserService(MixResourceServiceModule instance, UserApi userApi,
      FollowableApi followableApi, AnalyticsService analyticsService) {
    // A null from the module becomes a NullPointerException here instead of a null UserService.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(userApi, followableApi, analyticsService));
  }
}
