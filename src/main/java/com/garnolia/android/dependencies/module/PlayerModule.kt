/*
 * Wires Media3 playback for Dagger: a caching data source sits in front of a default data source,
 * which hands network URIs to an HTTP source. Reads go to one SimpleCache on disk first. On a miss
 * the upstream source fetches the bytes, and a CacheDataSink writes them back into the same cache.
 * The cache size comes from the heap limit, and every provider is @AppScope, which matters for
 * SimpleCache because Media3 allows only one instance per directory at a time.
 */
package com.garnolia.android.dependencies.module

import android.content.Context

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultRenderersFactory

import com.garnolia.android.dependencies.scope.AppScope

import dagger.Module
import dagger.Provides

@Module
class PlayerModule {
    companion object {
        private const val MB_512 = 512L * 1024 * 1024   // 512 MB
        private const val GB_1 = 1024L * 1024 * 1024   // 1 GB
        private const val GB_2 = 2 * GB_1            // 2 GB
        private const val GB_4 = 4 * GB_1            // 4 GB
        private const val GB_6 = 6 * GB_1            // 6 GB
        private const val GB_8 = 8 * GB_1            // 8 GB

        /**
         * Pre-cache the first 512K bytes of video.
         */
        const val VIDEO_PRE_CACHE_SIZE = 1024 * 512L

        /**
         * Video storage cache size.
         * @return Bytes
         */
        fun getCacheSize(): Long {
            // maxMemory is the heap limit, or Long.MAX_VALUE when there is none. For example, 256
            // MiB falls to the last branch and gives 32 MiB, 2 GiB gives 128 MiB, and 8 GiB or
            // more is capped at 512 MiB.
            val maxMemory = Runtime.getRuntime().maxMemory()
            return when {
                maxMemory >= GB_8 -> MB_512
                maxMemory >= GB_6 -> maxMemory / 24
                maxMemory >= GB_4 -> maxMemory / 24
                maxMemory >= GB_2 -> maxMemory / 16
                maxMemory >= GB_1 -> maxMemory / 12
                else -> maxMemory / 8
            }
        }
    }

    /**
     * applicationContext keeps this singleton from holding an Activity; PREFER puts extension
     * renderers ahead of the built-in ones when both can play a format.
     */
    @AppScope
    @Provides
    fun provideDefaultRendererFactory(ctx: Context) = DefaultRenderersFactory(ctx.applicationContext).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

    /**
     * Lets redirects switch between http and https, which the default factory does not follow.
     */
    @AppScope
    @Provides
    fun provideDefaultHttpDataSourceFactory(): DefaultHttpDataSource.Factory =
        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)

    /**
     * Wraps the HTTP factory so that file, asset and content URIs are read locally while http and
     * https URIs go to it.
     */
    @AppScope
    @Provides
    fun provideDefaultDataSourceFactory(ctx: Context, dataSourceFactory: DefaultHttpDataSource.Factory): DefaultDataSource.Factory {
        return DefaultDataSource.Factory(ctx, dataSourceFactory)
    }

    @AppScope
    @Provides
    fun provideCacheDataSourceFactory(cache: SimpleCache, upstreamFactory: DefaultDataSource.Factory): CacheDataSource.Factory {
        return CacheDataSource.Factory().apply {
            setCache(cache)
            setUpstreamDataSourceFactory(upstreamFactory)
            setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(cache))
            // On a cache read error the rest of that request bypasses the cache instead of
            // failing.
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }

    @AppScope
    @Provides
    fun provideSimpleCache(ctx: Context, provider: StandaloneDatabaseProvider): SimpleCache {
        // The size is computed once, when the cache is created, and the evictor drops least
        // recently used data once the total exceeds it.
        val evictor = LeastRecentlyUsedCacheEvictor(getCacheSize())
        return SimpleCache(ctx.cacheDir, evictor, provider)
    }

    /**
     * Keeps the cache's index in a SQLite database, which SimpleCache needs as its database
     * provider.
     */
    @AppScope
    @Provides
    fun provideDatabaseProvider(ctx: Context) = StandaloneDatabaseProvider(ctx)

}
