/*
 * Creates a SegmentAnalyticsService by combining a Context, the base AnalyticsService and a
 * SessionService, all drawn from providers, through
 * AnalyticsModule.provideSegmentAnalyticsService. Alone among the analytics factories here, it
 * depends on SessionService, which the comments factory also uses. get() resolves the three
 * providers and then calls the module. The static provideSegmentAnalyticsService performs the same
 * step for callers that already have the resolved values.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.external.segment.SegmentAnalyticsService;
import com.garnolia.android.network.api.service.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSegmentAnalyticsServiceFactory implements Factory<SegmentAnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Yields the SessionService handed to the module along with the context and analytics service.
   */
  private final Provider<SessionService> sessionServiceProvider;

  public AnalyticsModule_ProvideSegmentAnalyticsServiceFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public SegmentAnalyticsService get() {
    // The three lookups happen left to right before the module is called, and they repeat on every
    // get(), since the factory stores no result.
    return provideSegmentAnalyticsService(module, contextProvider.get(), analyticsServiceProvider.get(), sessionServiceProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentAnalyticsServiceFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new AnalyticsModule_ProvideSegmentAnalyticsServiceFactory(module, contextProvider, analyticsServiceProvider, sessionServiceProvider);
  }

  public static SegmentAnalyticsService provideSegmentAnalyticsService(AnalyticsModule module,
      Context context, AnalyticsService analyticsService, SessionService sessionService) {
    // checkNotNullFromProvides makes a null from the module fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSegmentAnalyticsService(context, analyticsService, sessionService));
  }
}
