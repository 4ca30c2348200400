/*
 * Produces a FirebaseAnalyticsService by handing a Context and a shared AnalyticsService, both
 * taken from providers, to AnalyticsModule.provideFirebaseAnalyticsService. The AnalyticsService
 * dependency is the common base type that the Segment and internal analytics factories also
 * receive. get() resolves both providers on every call, and the static helper runs the same
 * construction when the caller already holds the values.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.external.firebase.FirebaseAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsServiceFactory implements Factory<FirebaseAnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Yields the base AnalyticsService that the built service is given, not the
   * FirebaseAnalyticsService this factory returns.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsServiceFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public FirebaseAnalyticsService get() {
    // The context is fetched first, then the analytics service, and a new module call follows each
    // time.
    return provideFirebaseAnalyticsService(module, contextProvider.get(), analyticsServiceProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsServiceFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsServiceFactory(module, contextProvider, analyticsServiceProvider);
  }

  public static FirebaseAnalyticsService provideFirebaseAnalyticsService(AnalyticsModule module,
      Context context, AnalyticsService analyticsService) {
    // The module method must not return null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalyticsService(context, analyticsService));
  }
}
