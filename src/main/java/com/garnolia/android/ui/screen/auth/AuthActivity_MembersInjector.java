/*
 * Supplies an AuthActivity with six services through Dagger's MembersInjector contract: session,
 * analytics, auth, mixes, interests and user. The constructor and create keep one provider per
 * field. injectMembers later calls get on each provider in that fixed order and routes every value
 * to a static setter that assigns the activity's field directly. Because the providers are only
 * held at construction and not called, the injector can be built before any of these services
 * exist.
 */
package com.garnolia.android.ui.screen.auth;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.service.AuthService;
import com.garnolia.android.network.api.service.InterestsService;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<MixesService> mixesServiceProvider;

  private final Provider<InterestsService> interestsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Each of the six parameters has a distinct Provider type argument, so passing two providers in
   * swapped positions fails to compile instead of silently wiring the wrong service.
   */
  public AuthActivity_MembersInjector(Provider<SessionService> sessionServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<MixesService> mixesServiceProvider,
      Provider<InterestsService> interestsServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.mixesServiceProvider = mixesServiceProvider;
    this.interestsServiceProvider = interestsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Behaves the same as the constructor but returns the MembersInjector interface, so callers
   * depend only on that contract.
   */
  public static MembersInjector<AuthActivity> create(
      Provider<SessionService> sessionServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<MixesService> mixesServiceProvider,
      Provider<InterestsService> interestsServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new AuthActivity_MembersInjector(sessionServiceProvider, analyticsServiceProvider, authServiceProvider, mixesServiceProvider, interestsServiceProvider, userServiceProvider);
  }

  /**
   * Makes six get calls per injection. If the third one (auth) throws, session and analytics are
   * already written, while auth, mixes, interests and user keep their previous values. The
   * activity can therefore be left partly injected.
   */
  @Override
  public void injectMembers(AuthActivity instance) {
    injectSessionService(instance, sessionServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectMixesService(instance, mixesServiceProvider.get());
    injectInterestsService(instance, interestsServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Like the other static setters, this can be called without an injector instance to set just the
   * session field, for example with a substitute service.
   */
  public static void injectSessionService(AuthActivity instance, SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectAnalyticsService(AuthActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectAuthService(AuthActivity instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectMixesService(AuthActivity instance, MixesService mixesService) {
    instance.mixesService = mixesService;
  }

  public static void injectInterestsService(AuthActivity instance,
      InterestsService interestsService) {
    instance.interestsService = interestsService;
  }

  public static void injectUserService(AuthActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
