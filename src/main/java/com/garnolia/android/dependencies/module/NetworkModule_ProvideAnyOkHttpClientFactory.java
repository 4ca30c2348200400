/*
 * Builds an OkHttpClient from only a logging interceptor and a Context through the module's
 * provideAnyOkHttpClient. The other client factory in this package also takes the request,
 * response and environment interceptors. Each get resolves both providers and asks the module
 * again.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideAnyOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAnyOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is resolved before the Context, following argument order.
    return provideAnyOkHttpClient(module, loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideAnyOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAnyOkHttpClientFactory(module, loggingInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideAnyOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, Context context) {
    // Rejects a null client from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnyOkHttpClient(loggingInterceptor, context));
  }
}
