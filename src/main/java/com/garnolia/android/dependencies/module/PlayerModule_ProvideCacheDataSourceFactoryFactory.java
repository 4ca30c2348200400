/*
 * Dagger factory for a media3 CacheDataSource.Factory. Each get resolves the SimpleCache and the
 * DefaultDataSource.Factory from their providers and passes both to
 * PlayerModule.provideCacheDataSourceFactory.
 */
package com.garnolia.android.dependencies.module;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the caching data source factory, reading through the video cache.
 */
public final class PlayerModule_ProvideCacheDataSourceFactoryFactory implements Factory<CacheDataSource.Factory> {
  private final PlayerModule module;

  /**
   * Resolved on every get. Media3 allows only one SimpleCache per cache directory, so this
   * provider has to hand back the same instance each time.
   */
  private final Provider<SimpleCache> cacheProvider;

  private final Provider<DefaultDataSource.Factory> upstreamFactoryProvider;

  public PlayerModule_ProvideCacheDataSourceFactoryFactory(PlayerModule module, Provider<SimpleCache> cacheProvider, Provider<DefaultDataSource.Factory> upstreamFactoryProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.upstreamFactoryProvider = upstreamFactoryProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // Java evaluates the arguments left to right, so the cache is obtained before the upstream
    // factory.
    return provideCacheDataSourceFactory(module, cacheProvider.get(), upstreamFactoryProvider.get());
  }

  public static PlayerModule_ProvideCacheDataSourceFactoryFactory create(PlayerModule module, Provider<SimpleCache> cacheProvider, Provider<DefaultDataSource.Factory> upstreamFactoryProvider) {
    return new PlayerModule_ProvideCacheDataSourceFactoryFactory(module, cacheProvider, upstreamFactoryProvider);
  }

  public static CacheDataSource.Factory provideCacheDataSourceFactory(PlayerModule instance, SimpleCache cache, DefaultDataSource.Factory upstreamFactory) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataSourceFactory(cache, upstreamFactory));
  }
}
