/*
 * Supplies an OkHttp CookieJar built by NetworkModule.provideCookieJar from the Android
 * CookieManager held by cookieManagerProvider. Every get() resolves the CookieManager and calls
 * the module again, keeping no result here.
 */
package com.garnolia.android.dependencies.module;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class NetworkModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final NetworkModule module;

  private final Provider<CookieManager> cookieManagerProvider;

  public NetworkModule_ProvideCookieJarFactory(NetworkModule module,
      Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieJar get() {
    // The CookieManager lookup happens per call, so whether each CookieJar wraps the same manager
    // depends on that provider.
    return provideCookieJar(module, cookieManagerProvider.get());
  }

  public static NetworkModule_ProvideCookieJarFactory create(NetworkModule module,
      Provider<CookieManager> cookieManagerProvider) {
    return new NetworkModule_ProvideCookieJarFactory(module, cookieManagerProvider);
  }

  public static CookieJar provideCookieJar(NetworkModule instance, CookieManager cookieManager) {
    // A null CookieJar from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCookieJar(cookieManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
