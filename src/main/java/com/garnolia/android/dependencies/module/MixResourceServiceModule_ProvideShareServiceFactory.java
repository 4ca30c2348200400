/*
 * Supplies a ShareService by resolving a ShareApi and an AnalyticsService from their providers and
 * passing both to the module's provideShareService, which rejects a null result. Nothing is
 * cached, so every get returns whatever the module builds from freshly resolved arguments.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.api.ShareApi;
import com.garnolia.android.network.api.service.ShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideShareServiceFactory implements Factory<ShareService> {
  private final MixResourceServiceModule module;

  private final Provider<ShareApi> shareApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MixResourceServiceModule_ProvideShareServiceFactory(MixResourceServiceModule module,
      Provider<ShareApi> shareApiProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.shareApiProvider = shareApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ShareService get() {
    // The ShareApi provider is asked before the analytics provider, following Java's left-to-right
    // argument order.
    return provideShareService(module, shareApiProvider.get(), analyticsServiceProvider.get());
  }

  public static MixResourceServiceModule_ProvideShareServiceFactory create(
      MixResourceServiceModule module, Provider<ShareApi> shareApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MixResourceServiceModule_ProvideShareServiceFactory(module, shareApiProvider, analyticsServiceProvider);
  }

  public static ShareService provideShareService(MixResourceServiceModule instance,
      ShareApi shareApi, AnalyticsService analyticsService) {
    // Throws a NullPointerException if the module hands back null instead of a ShareService.
    return Preconditions.checkNotNullFromProvides(instance.provideShareService(shareApi, analyticsService));
  }
}
