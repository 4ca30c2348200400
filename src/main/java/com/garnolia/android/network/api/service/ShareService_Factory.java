/*
 * Builds ShareService objects for Dagger by taking a ShareApi and an AnalyticsService from their
 * providers and passing both to the ShareService constructor through newInstance.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.api.ShareApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareService_Factory implements Factory<ShareService> {
  private final Provider<ShareApi> shareApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ShareService_Factory(Provider<ShareApi> shareApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.shareApiProvider = shareApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ShareService get() {
    // shareApiProvider is asked first, then analyticsServiceProvider. Each call yields a new
    // ShareService, and its analytics dependency is whatever instance that provider returns.
    return newInstance(shareApiProvider.get(), analyticsServiceProvider.get());
  }

  public static ShareService_Factory create(Provider<ShareApi> shareApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ShareService_Factory(shareApiProvider, analyticsServiceProvider);
  }

  public static ShareService newInstance(ShareApi shareApi, AnalyticsService analyticsService) {
    return new ShareService(shareApi, analyticsService);
  }
}
