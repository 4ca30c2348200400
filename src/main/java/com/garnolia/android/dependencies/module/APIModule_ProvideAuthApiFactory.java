/*
 * Bridges Dagger's Factory interface to APIModule.provideAuthApi, resolving the Retrofit
 * dependency through its provider at each get rather than at construction.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get call asks the module for an AuthApi built from the current Retrofit instance.
 */
public final class APIModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideAuthApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(module, retrofitProvider.get());
  }

  /**
   * Only stores references; nothing is resolved until get.
   */
  public static APIModule_ProvideAuthApiFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideAuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi provideAuthApi(APIModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection sites never receive a null AuthApi.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(retrofit));
  }
}
