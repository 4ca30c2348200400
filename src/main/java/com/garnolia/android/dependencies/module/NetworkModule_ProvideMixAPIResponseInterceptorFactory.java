/*
 * Supplies a MixAPIResponseInterceptor from the module's provideMixAPIResponseInterceptor, which
 * takes no arguments, so the module is its only dependency. The OkHttpClient factory in this
 * package accepts a provider of this type.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.http.MixAPIResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMixAPIResponseInterceptorFactory implements Factory<MixAPIResponseInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideMixAPIResponseInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MixAPIResponseInterceptor get() {
    return provideMixAPIResponseInterceptor(module);
  }

  public static NetworkModule_ProvideMixAPIResponseInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMixAPIResponseInterceptorFactory(module);
  }

  public static MixAPIResponseInterceptor provideMixAPIResponseInterceptor(NetworkModule instance) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMixAPIResponseInterceptor());
  }
}
