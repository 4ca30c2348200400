/*
 * Supplies a Retrofit built by NetworkModule.provideRetrofit from an OkHttpClient and a Moshi,
 * each drawn from its own provider. The factory stores only the module and the two providers, so
 * each get() resolves both and calls the module again.
 */
package com.garnolia.android.dependencies.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient provider is queried before the Moshi provider, as arguments are evaluated
    // left to right; an exception from the first skips the second.
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
