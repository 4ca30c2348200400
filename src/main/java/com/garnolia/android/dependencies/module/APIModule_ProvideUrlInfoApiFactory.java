/*
 * Supplies a UrlInfoApi: get() takes a Retrofit from retrofitProvider and hands it to
 * APIModule.provideUrlInfoApi, with the static helper rejecting a null result.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.UrlInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideUrlInfoApiFactory implements Factory<UrlInfoApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the module and provider only; no Retrofit is requested at construction.
   */
  public APIModule_ProvideUrlInfoApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UrlInfoApi get() {
    return provideUrlInfoApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideUrlInfoApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideUrlInfoApiFactory(module, retrofitProvider);
  }

  public static UrlInfoApi provideUrlInfoApi(APIModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(instance.provideUrlInfoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
