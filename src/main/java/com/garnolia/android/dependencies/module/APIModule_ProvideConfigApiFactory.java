/*
 * Hands out ConfigApi by passing the Retrofit from its provider to APIModule.provideConfigApi on
 * every get call. Because get is not cached here, any reuse of the returned instance is left to
 * the module or the component.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideConfigApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    return provideConfigApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideConfigApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideConfigApiFactory(module, retrofitProvider);
  }

  public static ConfigApi provideConfigApi(APIModule instance, Retrofit retrofit) {
    // Fails immediately if the module returns null, since the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigApi(retrofit));
  }
}
