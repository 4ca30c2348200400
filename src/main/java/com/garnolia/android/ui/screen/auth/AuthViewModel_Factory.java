/*
 * Supplies AuthViewModel instances for Dagger from providers of AuthService, OnboardingService and
 * ResourcesService. get resolves the three providers on each call and forwards them to
 * newInstance, which calls the AuthViewModel constructor in the same order. create wraps the
 * constructor as a static entry point. Unlike the add-screen view-model factories, this one passes
 * no Application.
 */
package com.garnolia.android.ui.screen.auth;

import com.garnolia.android.network.api.service.AuthService;
import com.garnolia.android.network.api.service.into.OnboardingService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public AuthViewModel_Factory(Provider<AuthService> authServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public AuthViewModel get() {
    // No caching: two get calls build two view models, and they share services only if the
    // providers return the same objects.
    return newInstance(authServiceProvider.get(), onboardingServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthService> authServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new AuthViewModel_Factory(authServiceProvider, onboardingServiceProvider, resourcesServiceProvider);
  }

  /**
   * Builds the view model directly when the caller already holds all three services.
   */
  public static AuthViewModel newInstance(AuthService authService,
      OnboardingService onboardingService, ResourcesService resourcesService) {
    return new AuthViewModel(authService, onboardingService, resourcesService);
  }
}
