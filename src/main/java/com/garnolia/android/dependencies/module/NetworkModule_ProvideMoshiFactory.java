/*
 * Adapts NetworkModule.provideMoshi to Dagger's Factory interface, holding only the module
 * instance.
 */
package com.garnolia.android.dependencies.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Moshi factory with no dependencies. Each get() call invokes the module method again.
 */
public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  /**
   * The only state; get reads it but never changes it.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    // A null Moshi from the module raises a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
