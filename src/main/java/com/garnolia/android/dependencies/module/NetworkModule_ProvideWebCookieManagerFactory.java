/*
 * Supplies the CookieManager that NetworkModule provides, as a Dagger factory: get() passes the
 * stored module to the static provideWebCookieManager, which calls the module method and rejects a
 * null result.
 */
package com.garnolia.android.dependencies.module;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class has been auto-generated
 */
public final class NetworkModule_ProvideWebCookieManagerFactory implements Factory<CookieManager> {
  private final NetworkModule module;

  public NetworkModule_ProvideWebCookieManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideWebCookieManager(module);
  }

  public static NetworkModule_ProvideWebCookieManagerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideWebCookieManagerFactory(module);
  }

  /**
   * If the module returns null, this throws a NullPointerException with the message shown, so
   * callers of get() never receive null.
   */
  public static CookieManager provideWebCookieManager(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
