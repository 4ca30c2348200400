/*
 * Builds IntroItemViewModel instances for Dagger from two providers, one for OnboardingService and
 * one for AuthService. Each get() call pulls a value from both providers and hands them to
 * newInstance, which passes them to the view model constructor in that order.
 */
package com.garnolia.android.ui.screen.intro.viewmodel;

import com.garnolia.android.network.api.service.AuthService;
import com.garnolia.android.network.api.service.into.OnboardingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroItemViewModel_Factory implements Factory<IntroItemViewModel> {
  /**
   * The providers are stored unresolved, so no service is fetched until get() runs.
   */
  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  public IntroItemViewModel_Factory(Provider<OnboardingService> onboardingServiceProvider,
      Provider<AuthService> authServiceProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public IntroItemViewModel get() {
    return newInstance(onboardingServiceProvider.get(), authServiceProvider.get());
  }

  public static IntroItemViewModel_Factory create(
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<AuthService> authServiceProvider) {
    return new IntroItemViewModel_Factory(onboardingServiceProvider, authServiceProvider);
  }

  /**
   * Takes services that are already resolved, so a caller can build the view model without any
   * Provider. The parameter order must match the IntroItemViewModel constructor.
   */
  public static IntroItemViewModel newInstance(OnboardingService onboardingService,
      AuthService authService) {
    return new IntroItemViewModel(onboardingService, authService);
  }
}
