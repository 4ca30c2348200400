/*
 * Supplies a Moshi instance directly from the module's provideIntoAPIMoshi, which takes no
 * arguments, so this factory depends on nothing but the module.
 */
package com.garnolia.android.dependencies.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideIntoAPIMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideIntoAPIMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideIntoAPIMoshi(module);
  }

  public static NetworkModule_ProvideIntoAPIMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideIntoAPIMoshiFactory(module);
  }

  public static Moshi provideIntoAPIMoshi(NetworkModule instance) {
    // Throws a NullPointerException rather than passing on a null Moshi.
    return Preconditions.checkNotNullFromProvides(instance.provideIntoAPIMoshi());
  }
}
