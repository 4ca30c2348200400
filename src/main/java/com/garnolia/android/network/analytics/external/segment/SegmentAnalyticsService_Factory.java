/*
 * Dagger Factory that produces a SegmentAnalyticsService from an Android Context, an
 * AnalyticsService and a SessionService. SessionService is also one of the types that
 * App_MembersInjector writes into App. Whether the two receive one shared object depends on the
 * scope of the binding behind their providers.
 */
package com.garnolia.android.network.analytics.external.segment;

import android.content.Context;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.service.SessionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentAnalyticsService_Factory implements Factory<SegmentAnalyticsService> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public SegmentAnalyticsService_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  /**
   * Providers are resolved in the order context, analytics, session. If one get throws, the later
   * ones are not asked and no service is built.
   */
  @Override
  public SegmentAnalyticsService get() {
    return newInstance(contextProvider.get(), analyticsServiceProvider.get(), sessionServiceProvider.get());
  }

  public static SegmentAnalyticsService_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new SegmentAnalyticsService_Factory(contextProvider, analyticsServiceProvider, sessionServiceProvider);
  }

  public static SegmentAnalyticsService newInstance(Context context,
      AnalyticsService analyticsService, SessionService sessionService) {
    return new SegmentAnalyticsService(context, analyticsService, sessionService);
  }
}
