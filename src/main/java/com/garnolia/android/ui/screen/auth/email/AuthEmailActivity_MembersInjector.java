/*
 * Injects the auth and analytics services into an AuthEmailActivity. The two providers are stored
 * at construction. Each injectMembers call fetches one value from each provider, auth first, and
 * writes it into the activity's field through the matching static setter.
 */
package com.garnolia.android.ui.screen.auth.email;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.service.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthEmailActivity_MembersInjector implements MembersInjector<AuthEmailActivity> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AuthEmailActivity_MembersInjector(Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<AuthEmailActivity> create(
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AuthEmailActivity_MembersInjector(authServiceProvider, analyticsServiceProvider);
  }

  /**
   * Values are fetched on every call, so repeated injection overwrites both fields with whatever
   * the providers return at that time.
   */
  @Override
  public void injectMembers(AuthEmailActivity instance) {
    injectAuthService(instance, authServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAuthService(AuthEmailActivity instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectAnalyticsService(AuthEmailActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
