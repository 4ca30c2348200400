/*
 * Supplies OnboardingService objects to Dagger. get() takes an OnboardingApi from its provider and
 * builds the service through newInstance(), which is also usable directly when no provider is at
 * hand.
 */
package com.garnolia.android.network.api.service.into;

import com.garnolia.android.network.api.api.OnboardingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingService_Factory implements Factory<OnboardingService> {
  private final Provider<OnboardingApi> introConfigApiProvider;

  public OnboardingService_Factory(Provider<OnboardingApi> introConfigApiProvider) {
    // Only the provider is stored here, so no OnboardingApi is requested until get() runs.
    this.introConfigApiProvider = introConfigApiProvider;
  }

  @Override
  public OnboardingService get() {
    return newInstance(introConfigApiProvider.get());
  }

  public static OnboardingService_Factory create(
      Provider<OnboardingApi> introConfigApiProvider) {
    return new OnboardingService_Factory(introConfigApiProvider);
  }

  /**
   * The api passed in becomes the service's only constructor argument.
   */
  public static OnboardingService newInstance(OnboardingApi introConfigApi) {
    return new OnboardingService(introConfigApi);
  }
}
