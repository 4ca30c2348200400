/*
 * Supplies IntroViewModel instances to Dagger from five providers: onboarding, auth, session,
 * notifications and IntoConfigService. The constructor or create() stores the providers. Each
 * get() then resolves all five and passes the results to newInstance, which forwards them
 * unchanged to the view model constructor. Every get() builds a new view model. Whether the
 * services behind it are shared depends on how each provider is bound.
 */
package com.garnolia.android.ui.screen.intro.viewmodel;

import com.garnolia.android.network.api.service.AuthService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.network.api.service.into.OnboardingService;
import com.garnolia.android.service.notifications.NotificationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  /**
   * This provider is declared last, matching its last place in the constructor, get() and
   * newInstance argument lists.
   */
  private final Provider<IntoConfigService> intoConfigServiceProvider;

  public IntroViewModel_Factory(Provider<OnboardingService> onboardingServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.intoConfigServiceProvider = intoConfigServiceProvider;
  }

  @Override
  public IntroViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order.
    // A provider that throws stops the build before the view model constructor runs.
    return newInstance(onboardingServiceProvider.get(), authServiceProvider.get(), sessionServiceProvider.get(), notificationsServiceProvider.get(), intoConfigServiceProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order.
   */
  public static IntroViewModel_Factory create(
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider) {
    return new IntroViewModel_Factory(onboardingServiceProvider, authServiceProvider, sessionServiceProvider, notificationsServiceProvider, intoConfigServiceProvider);
  }

  public static IntroViewModel newInstance(OnboardingService onboardingService,
      AuthService authService, SessionService sessionService,
      NotificationsService notificationsService, IntoConfigService intoConfigService) {
    return new IntroViewModel(onboardingService, authService, sessionService, notificationsService, intoConfigService);
  }
}
