/*
 * Dagger Factory that produces a FirebaseAnalyticsService from an Android Context and an
 * AnalyticsService, both taken from providers held as fields. get resolves the context first and
 * then the analytics service, because Java evaluates arguments left to right, and passes both to
 * newInstance.
 */
package com.garnolia.android.network.analytics.external.firebase;

import android.content.Context;

import com.garnolia.android.network.analytics.base.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsService_Factory implements Factory<FirebaseAnalyticsService> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public FirebaseAnalyticsService_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public FirebaseAnalyticsService get() {
    return newInstance(contextProvider.get(), analyticsServiceProvider.get());
  }

  public static FirebaseAnalyticsService_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new FirebaseAnalyticsService_Factory(contextProvider, analyticsServiceProvider);
  }

  /**
   * Calls the constructor directly, so a caller that already holds both values can build the
   * service without providers.
   */
  public static FirebaseAnalyticsService newInstance(Context context,
      AnalyticsService analyticsService) {
    return new FirebaseAnalyticsService(context, analyticsService);
  }
}
