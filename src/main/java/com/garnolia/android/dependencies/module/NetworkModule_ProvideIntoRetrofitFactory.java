/*
 * Creates a Retrofit instance from an OkHttpClient and a Moshi resolved when get is called,
 * leaving construction to the module's provideIntoRetrofit. It takes exactly the same inputs as
 * NetworkModule_ProvideMixRetrofitFactory, and the two differ only in which module method builds
 * the result.
 */
package com.garnolia.android.dependencies.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideIntoRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideIntoRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the Moshi instance, and neither is cached here.
    return provideIntoRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideIntoRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideIntoRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideIntoRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIntoRetrofit(okHttpClient, moshi));
  }
}
