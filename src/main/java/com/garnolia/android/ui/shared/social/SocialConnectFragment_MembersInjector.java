/*
 * Supplies a SocialConnectFragment with its external share, analytics and auth services. The
 * constructor or the create factory stores three Providers. Each injectMembers call reads them in
 * that order and writes each result into the fragment's field through a static setter, which a
 * caller can also use on its own.
 */
package com.garnolia.android.ui.shared.social;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.service.AuthService;
import com.garnolia.android.service.other.ExternalShareService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialConnectFragment_MembersInjector implements MembersInjector<SocialConnectFragment> {
  private final Provider<ExternalShareService> externalShareServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * Each parameter has a distinct Provider type, so a call that passes them in the wrong order
   * does not compile.
   */
  public SocialConnectFragment_MembersInjector(
      Provider<ExternalShareService> externalShareServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthService> authServiceProvider) {
    this.externalShareServiceProvider = externalShareServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<SocialConnectFragment> create(
      Provider<ExternalShareService> externalShareServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthService> authServiceProvider) {
    return new SocialConnectFragment_MembersInjector(externalShareServiceProvider, analyticsServiceProvider, authServiceProvider);
  }

  @Override
  public void injectMembers(SocialConnectFragment instance) {
    // get() runs on every call, so two injected fragments receive whatever their Providers return,
    // either one shared object or separate ones.
    injectExternalShareService(instance, externalShareServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  public static void injectExternalShareService(SocialConnectFragment instance,
      ExternalShareService externalShareService) {
    instance.externalShareService = externalShareService;
  }

  public static void injectAnalyticsService(SocialConnectFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectAuthService(SocialConnectFragment instance,
      AuthService authService) {
    instance.authService = authService;
  }
}
