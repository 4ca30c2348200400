/*
 * Produces IntoApi by passing the Retrofit from its provider to APIModule.provideIntoApi on each
 * get call. The factory keeps no instance, so every call asks the module again unless the
 * component caches the result.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.into.IntoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideIntoApiFactory implements Factory<IntoApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideIntoApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntoApi get() {
    return provideIntoApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideIntoApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideIntoApiFactory(module, retrofitProvider);
  }

  public static IntoApi provideIntoApi(APIModule instance, Retrofit retrofit) {
    // Throws if the module returns null, so injection sites never receive a null IntoApi.
    return Preconditions.checkNotNullFromProvides(instance.provideIntoApi(retrofit));
  }
}
