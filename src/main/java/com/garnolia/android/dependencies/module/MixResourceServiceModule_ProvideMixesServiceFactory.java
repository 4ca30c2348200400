/*
 * Supplies a MixesService assembled by MixResourceServiceModule.provideMixesService from a
 * MixesApi, a FollowableApi and an AnalyticsService, each held behind a provider. No dependency is
 * requested when the factory is created; every get() resolves all three and calls the module
 * again, keeping nothing between calls.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.api.MixesApi;
import com.garnolia.android.network.api.capability.FollowableApi;
import com.garnolia.android.network.api.service.MixesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideMixesServiceFactory implements Factory<MixesService> {
  private final MixResourceServiceModule module;

  private final Provider<MixesApi> mixesApiProvider;

  private final Provider<FollowableApi> followableApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Stores the module and the three providers without resolving any of them.
   */
  public MixResourceServiceModule_ProvideMixesServiceFactory(MixResourceServiceModule module,
      Provider<MixesApi> mixesApiProvider, Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.mixesApiProvider = mixesApiProvider;
    this.followableApiProvider = followableApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public MixesService get() {
    // Providers are queried in argument order, MixesApi then FollowableApi then AnalyticsService,
    // and a failure in one skips the rest and the module call.
    return provideMixesService(module, mixesApiProvider.get(), followableApiProvider.get(), analyticsServiceProvider.get());
  }

  public static MixResourceServiceModule_ProvideMixesServiceFactory create(
      MixResourceServiceModule module, Provider<MixesApi> mixesApiProvider,
      Provider<FollowableApi> followableApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MixResourceServiceModule_ProvideMixesServiceFactory(module, mixesApiProvider, followableApiProvider, analyticsServiceProvider);
  }

  public static MixesService provideMixesService(MixResourceServiceModule instance,
      MixesApi mixesApi, FollowableApi followableApi, AnalyticsService analyticsService) {
    // A null return from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMixesService(mixesApi, followableApi, analyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
