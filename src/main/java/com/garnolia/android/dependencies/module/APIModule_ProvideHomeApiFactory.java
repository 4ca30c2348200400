/*
 * Supplies a HomeApi by resolving a Retrofit from its provider and passing it to
 * APIModule.provideHomeApi; nothing is cached here, so each get() runs both steps again.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideHomeApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    return provideHomeApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideHomeApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideHomeApiFactory(module, retrofitProvider);
  }

  public static HomeApi provideHomeApi(APIModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNull throws NullPointerException with the given
    // message, so a HomeApi from this factory is never null.
    return Preconditions.checkNotNull(instance.provideHomeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
