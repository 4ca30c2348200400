/*
 * Provides a MixWebAPIRequestInterceptor built by the module's provideMixWebAPIRequestInterceptor
 * from SharedPreferences. The API request interceptor factory needs a Context and a CookieService
 * instead. The OkHttpClient factory in this package takes a provider of this interceptor type as
 * one of its inputs.
 */
package com.garnolia.android.dependencies.module;

import android.content.SharedPreferences;

import com.garnolia.android.network.http.MixWebAPIRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMixWebAPIRequestInterceptorFactory implements Factory<MixWebAPIRequestInterceptor> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideMixWebAPIRequestInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MixWebAPIRequestInterceptor get() {
    // The SharedPreferences are fetched from their provider on each call.
    return provideMixWebAPIRequestInterceptor(module, sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideMixWebAPIRequestInterceptorFactory create(
      NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideMixWebAPIRequestInterceptorFactory(module, sharedPreferencesProvider);
  }

  public static MixWebAPIRequestInterceptor provideMixWebAPIRequestInterceptor(NetworkModule instance,
      SharedPreferences sharedPreferences) {
    // A null interceptor from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMixWebAPIRequestInterceptor(sharedPreferences));
  }
}
