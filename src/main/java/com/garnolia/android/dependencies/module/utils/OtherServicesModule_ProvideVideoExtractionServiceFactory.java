/*
 * Supplies a VideoExtractionService built from a media3 CacheDataSource.Factory and an
 * OkHttpClient by calling OtherServicesModule.provideVideoExtractionService. Both are held as
 * Providers and fetched only when get() runs, so building this factory constructs neither the
 * cache source factory nor the HTTP client. Each get() fetches both again and calls the module
 * method, keeping no instance between calls.
 */
package com.garnolia.android.dependencies.module.utils;

import androidx.media3.datasource.cache.CacheDataSource;

import com.garnolia.android.service.video.VideoExtractionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OtherServicesModule_ProvideVideoExtractionServiceFactory implements Factory<VideoExtractionService> {
  private final OtherServicesModule module;

  private final Provider<CacheDataSource.Factory> cacheSourceFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public OtherServicesModule_ProvideVideoExtractionServiceFactory(OtherServicesModule module,
      Provider<CacheDataSource.Factory> cacheSourceFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.cacheSourceFactoryProvider = cacheSourceFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VideoExtractionService get() {
    // The cache data source factory is resolved before the OkHttpClient, matching argument order.
    // If the first provider throws, the client is never requested.
    return provideVideoExtractionService(module, cacheSourceFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static OtherServicesModule_ProvideVideoExtractionServiceFactory create(
      OtherServicesModule module,
      Provider<CacheDataSource.Factory> cacheSourceFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new OtherServicesModule_ProvideVideoExtractionServiceFactory(module, cacheSourceFactoryProvider, okHttpClientProvider);
  }

  public static VideoExtractionService provideVideoExtractionService(OtherServicesModule instance,
      CacheDataSource.Factory cacheSourceFactory, OkHttpClient okHttpClient) {
    // A null from the module method throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoExtractionService(cacheSourceFactory, okHttpClient));
  }
}
