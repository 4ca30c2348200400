/*
 * Supplies a ChuckerInterceptor built by NetworkModule.provideChuckerInterceptor from a Context
 * taken from contextProvider. Each get() fetches the Context and calls the module again, since
 * this class stores no built interceptor.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stores its arguments only; the Context is not requested at construction.
   */
  public NetworkModule_ProvideChuckerInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckerInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(module, contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(NetworkModule instance,
      Context context) {
    // checkNotNull turns a null module result into NullPointerException with this message, so the
    // interceptor handed out is never null.
    return Preconditions.checkNotNull(instance.provideChuckerInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
