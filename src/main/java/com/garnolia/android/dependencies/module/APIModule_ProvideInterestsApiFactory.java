/*
 * Supplies an InterestsApi: get() pulls a Retrofit from retrofitProvider and feeds it to
 * APIModule.provideInterestsApi, and the static provideInterestsApi helper wraps that call in a
 * non-null check.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.InterestsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideInterestsApiFactory implements Factory<InterestsApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideInterestsApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InterestsApi get() {
    // Both the Retrofit lookup and the module call run on every get(); any sharing of instances
    // comes from the provider or the module, not this class.
    return provideInterestsApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideInterestsApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideInterestsApiFactory(module, retrofitProvider);
  }

  public static InterestsApi provideInterestsApi(APIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideInterestsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
