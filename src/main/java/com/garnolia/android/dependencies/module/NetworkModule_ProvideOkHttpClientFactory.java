/*
 * Assembles an OkHttpClient by resolving the MixAPI request, MixAPI response and MixWebAPI request
 * interceptors, a logging interceptor, an environment interceptor and a Context, then handing all
 * six to the module's provideOkHttpClient. Each interceptor type it needs has its own factory in
 * this package. When the providers are wired to those factories, one get here can set off the
 * factories in turn, and they resolve a Context, a CookieService or SharedPreferences. The order
 * in which interceptors run on the client is decided inside the module method; this class only
 * fixes the order in which they are resolved.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.garnolia.android.network.http.EnvironmentInterceptor;
import com.garnolia.android.network.http.MixAPIRequestInterceptor;
import com.garnolia.android.network.http.MixAPIResponseInterceptor;
import com.garnolia.android.network.http.MixWebAPIRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Keeps no client between calls, so each get asks the module for another client. Sharing one
 * client has to be arranged outside this class.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<MixAPIRequestInterceptor> mixAPIRequestInterceptorProvider;

  private final Provider<MixAPIResponseInterceptor> mixAPIResponseInterceptorProvider;

  private final Provider<MixWebAPIRequestInterceptor> mixWebAPIRequestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<EnvironmentInterceptor> environmentInterceptorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<MixAPIRequestInterceptor> mixAPIRequestInterceptorProvider,
      Provider<MixAPIResponseInterceptor> mixAPIResponseInterceptorProvider,
      Provider<MixWebAPIRequestInterceptor> mixWebAPIRequestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<EnvironmentInterceptor> environmentInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.mixAPIRequestInterceptorProvider = mixAPIRequestInterceptorProvider;
    this.mixAPIResponseInterceptorProvider = mixAPIResponseInterceptorProvider;
    this.mixWebAPIRequestInterceptorProvider = mixWebAPIRequestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.environmentInterceptorProvider = environmentInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried in parameter order, the MixAPI request interceptor first and the
    // Context last. A failure in any of them stops the call before the module is reached.
    return provideOkHttpClient(module, mixAPIRequestInterceptorProvider.get(), mixAPIResponseInterceptorProvider.get(), mixWebAPIRequestInterceptorProvider.get(), loggingInterceptorProvider.get(), environmentInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<MixAPIRequestInterceptor> mixAPIRequestInterceptorProvider,
      Provider<MixAPIResponseInterceptor> mixAPIResponseInterceptorProvider,
      Provider<MixWebAPIRequestInterceptor> mixWebAPIRequestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<EnvironmentInterceptor> environmentInterceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, mixAPIRequestInterceptorProvider, mixAPIResponseInterceptorProvider, mixWebAPIRequestInterceptorProvider, loggingInterceptorProvider, environmentInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      MixAPIRequestInterceptor mixAPIRequestInterceptor,
      MixAPIResponseInterceptor mixAPIResponseInterceptor,
      MixWebAPIRequestInterceptor mixWebAPIRequestInterceptor,
      HttpLoggingInterceptor loggingInterceptor, EnvironmentInterceptor environmentInterceptor,
      Context context) {
    // A null client from the module becomes a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(mixAPIRequestInterceptor, mixAPIResponseInterceptor, mixWebAPIRequestInterceptor, loggingInterceptor, environmentInterceptor, context));
  }
}
