/*
 * Supplies a MixesApi by handing the Retrofit from retrofitProvider to APIModule.provideMixesApi.
 * The static create method and the constructor only store the module and provider; no Retrofit is
 * requested until get() runs.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.MixesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideMixesApiFactory implements Factory<MixesApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideMixesApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MixesApi get() {
    return provideMixesApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideMixesApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideMixesApiFactory(module, retrofitProvider);
  }

  public static MixesApi provideMixesApi(APIModule instance, Retrofit retrofit) {
    // A null from the module stops here with a NullPointerException carrying this message, so
    // dependants never receive a null MixesApi.
    return Preconditions.checkNotNull(instance.provideMixesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
