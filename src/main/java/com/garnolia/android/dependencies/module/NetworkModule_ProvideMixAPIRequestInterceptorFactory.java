/*
 * Supplies a MixAPIRequestInterceptor built by the module's provideMixAPIRequestInterceptor from a
 * Context and a CookieService, both drawn from providers when get is called. The OkHttpClient
 * factory in this package takes a provider of this interceptor type as its first input.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.garnolia.android.network.http.MixAPIRequestInterceptor;
import com.garnolia.android.service.cookie.CookieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMixAPIRequestInterceptorFactory implements Factory<MixAPIRequestInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CookieService> cookieServiceProvider;

  public NetworkModule_ProvideMixAPIRequestInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<CookieService> cookieServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cookieServiceProvider = cookieServiceProvider;
  }

  @Override
  public MixAPIRequestInterceptor get() {
    // The Context is resolved before the cookie service, and an exception from either provider
    // stops construction before the module is called.
    return provideMixAPIRequestInterceptor(module, contextProvider.get(), cookieServiceProvider.get());
  }

  public static NetworkModule_ProvideMixAPIRequestInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<CookieService> cookieServiceProvider) {
    return new NetworkModule_ProvideMixAPIRequestInterceptorFactory(module, contextProvider, cookieServiceProvider);
  }

  public static MixAPIRequestInterceptor provideMixAPIRequestInterceptor(NetworkModule instance,
      Context context, CookieService cookieService) {
    // Prevents a null interceptor from being returned by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMixAPIRequestInterceptor(context, cookieService));
  }
}
