/*
 * Produces OnboardingApi by reading Retrofit from its provider on every get call and handing it to
 * APIModule.provideOnboardingApi. The static helper performs that call with a null check, and get
 * delegates to it, so both paths behave the same.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.OnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideOnboardingApiFactory implements Factory<OnboardingApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideOnboardingApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApi get() {
    return provideOnboardingApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideOnboardingApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideOnboardingApiFactory(module, retrofitProvider);
  }

  public static OnboardingApi provideOnboardingApi(APIModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingApi(retrofit));
  }
}
