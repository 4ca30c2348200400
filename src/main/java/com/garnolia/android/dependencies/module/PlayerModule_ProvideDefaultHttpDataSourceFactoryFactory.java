/*
 * Hands out a DefaultHttpDataSource.Factory by calling the module's provide method. get() and the
 * static provideDefaultHttpDataSourceFactory follow the same path, so generated graph code can
 * call the static form without building a factory object. Nothing is cached here, so every get()
 * asks the module again.
 */
package com.garnolia.android.dependencies.module;

import androidx.media3.datasource.DefaultHttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the HTTP data source factory. It has no inputs other than the module.
 */
public final class PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory implements Factory<DefaultHttpDataSource.Factory> {
  private final PlayerModule module;

  public PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public DefaultHttpDataSource.Factory get() {
    return provideDefaultHttpDataSourceFactory(module);
  }

  public static PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory create(PlayerModule module) {
    return new PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory(module);
  }

  public static DefaultHttpDataSource.Factory provideDefaultHttpDataSourceFactory(PlayerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultHttpDataSourceFactory());
  }
}
