/*
 * Creates a Retrofit instance by resolving an OkHttpClient and a Moshi and passing them to the
 * module's provideMixRetrofit. It takes the same inputs as
 * NetworkModule_ProvideIntoRetrofitFactory, so which client and which Moshi arrive depends on how
 * the providers are wired, not on this class.
 */
package com.garnolia.android.dependencies.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMixRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideMixRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the client first and then the Moshi instance, on every call.
    return provideMixRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideMixRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideMixRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideMixRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMixRetrofit(okHttpClient, moshi));
  }
}
