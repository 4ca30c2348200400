/*
 * Supplies an HttpLoggingInterceptor from the module's provideOkHttpLoggingInterceptor, which
 * takes no arguments. Both OkHttpClient factories in this package accept a provider of this type.
 */
package com.garnolia.android.dependencies.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideOkHttpLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideOkHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideOkHttpLoggingInterceptor(NetworkModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpLoggingInterceptor());
  }
}
