/*
 * Sets two media3 factories on a MixPlayer by field assignment after it exists: a
 * DefaultRenderersFactory and a CacheDataSource.Factory. injectMembers takes one value from each
 * provider and passes it to the matching static injector, renderers first.
 */
package com.garnolia.android.ui.shared.player;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixPlayer_MembersInjector implements MembersInjector<MixPlayer> {
  private final Provider<DefaultRenderersFactory> rendersFactoryProvider;

  /**
   * CacheDataSource.Factory is media3's factory for data sources that read through a cache.
   */
  private final Provider<CacheDataSource.Factory> cacheSourceFactoryProvider;

  public MixPlayer_MembersInjector(Provider<DefaultRenderersFactory> rendersFactoryProvider,
      Provider<CacheDataSource.Factory> cacheSourceFactoryProvider) {
    this.rendersFactoryProvider = rendersFactoryProvider;
    this.cacheSourceFactoryProvider = cacheSourceFactoryProvider;
  }

  public static MembersInjector<MixPlayer> create(
      Provider<DefaultRenderersFactory> rendersFactoryProvider,
      Provider<CacheDataSource.Factory> cacheSourceFactoryProvider) {
    return new MixPlayer_MembersInjector(rendersFactoryProvider, cacheSourceFactoryProvider);
  }

  @Override
  public void injectMembers(MixPlayer instance) {
    // Each call takes a new value from the providers, so injecting the same player twice can
    // replace both factories.
    injectRendersFactory(instance, rendersFactoryProvider.get());
    injectCacheSourceFactory(instance, cacheSourceFactoryProvider.get());
  }

  public static void injectRendersFactory(MixPlayer instance,
      DefaultRenderersFactory rendersFactory) {
    instance.rendersFactory = rendersFactory;
  }

  public static void injectCacheSourceFactory(MixPlayer instance,
      CacheDataSource.Factory cacheSourceFactory) {
    // Direct field write, so cacheSourceFactory must be visible to this package, and MixPlayer
    // lives in the same package.
    instance.cacheSourceFactory = cacheSourceFactory;
  }
}
