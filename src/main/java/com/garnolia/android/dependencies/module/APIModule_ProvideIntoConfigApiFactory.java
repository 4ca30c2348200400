/*
 * Supplies IntoConfigApi on each get call: it reads Retrofit from its provider and calls
 * APIModule.provideIntoConfigApi with it. The static create wires the factory, and
 * provideIntoConfigApi lets a caller that already holds a module and a Retrofit obtain the same
 * null-checked value.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.into.IntoConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideIntoConfigApiFactory implements Factory<IntoConfigApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideIntoConfigApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntoConfigApi get() {
    return provideIntoConfigApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideIntoConfigApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideIntoConfigApiFactory(module, retrofitProvider);
  }

  public static IntoConfigApi provideIntoConfigApi(APIModule instance, Retrofit retrofit) {
    // The null check turns a null return from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideIntoConfigApi(retrofit));
  }
}
