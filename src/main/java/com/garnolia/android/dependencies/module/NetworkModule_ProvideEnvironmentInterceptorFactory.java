/*
 * Provides an EnvironmentInterceptor by resolving a Context and passing it to the module's
 * provideEnvironmentInterceptor. The OkHttpClient factory in this package takes a provider of this
 * interceptor type as one of its inputs.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.garnolia.android.network.http.EnvironmentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEnvironmentInterceptorFactory implements Factory<EnvironmentInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideEnvironmentInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentInterceptor get() {
    // The Context is resolved again on every call, and no interceptor is kept between calls.
    return provideEnvironmentInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideEnvironmentInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideEnvironmentInterceptorFactory(module, contextProvider);
  }

  public static EnvironmentInterceptor provideEnvironmentInterceptor(NetworkModule instance,
      Context context) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentInterceptor(context));
  }
}
