/*
 * Supplies PreLoadMediaService instances by passing a VideoExtractionService, an
 * UrlRelatedLikersService and a CountsService to OtherServicesModule.providePreLoadMediaService.
 * The factory keeps the module and three providers and builds nothing at construction time; get()
 * resolves each provider and forwards to the static providePreLoadMediaService. That static method
 * is shared by get() and by any caller holding the three services, so the null check on the
 * module's result applies to both.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.service.counts.CountsService;
import com.garnolia.android.service.discover.UrlRelatedLikersService;
import com.garnolia.android.service.media.PreLoadMediaService;
import com.garnolia.android.service.video.VideoExtractionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvidePreLoadMediaServiceFactory implements Factory<PreLoadMediaService> {
  private final OtherServicesModule module;

  private final Provider<VideoExtractionService> videoExtractionServiceProvider;

  private final Provider<UrlRelatedLikersService> urlRelatedLikersServiceProvider;

  /**
   * CountsService comes from its own provider, so whether this is the same CountsService other
   * services receive depends on what that provider returns.
   */
  private final Provider<CountsService> countsServiceProvider;

  public OtherServicesModule_ProvidePreLoadMediaServiceFactory(OtherServicesModule module,
      Provider<VideoExtractionService> videoExtractionServiceProvider,
      Provider<UrlRelatedLikersService> urlRelatedLikersServiceProvider,
      Provider<CountsService> countsServiceProvider) {
    this.module = module;
    this.videoExtractionServiceProvider = videoExtractionServiceProvider;
    this.urlRelatedLikersServiceProvider = urlRelatedLikersServiceProvider;
    this.countsServiceProvider = countsServiceProvider;
  }

  @Override
  public PreLoadMediaService get() {
    // Providers are asked in argument order on every call; no PreLoadMediaService is cached.
    return providePreLoadMediaService(module, videoExtractionServiceProvider.get(), urlRelatedLikersServiceProvider.get(), countsServiceProvider.get());
  }

  public static OtherServicesModule_ProvidePreLoadMediaServiceFactory create(OtherServicesModule module,
      Provider<VideoExtractionService> videoExtractionServiceProvider,
      Provider<UrlRelatedLikersService> urlRelatedLikersServiceProvider,
      Provider<CountsService> countsServiceProvider) {
    return new OtherServicesModule_ProvidePreLoadMediaServiceFactory(module, videoExtractionServiceProvider, urlRelatedLikersServiceProvider, countsServiceProvider);
  }

  public static PreLoadMediaService providePreLoadMediaService(OtherServicesModule module,
      VideoExtractionService videoExtractionService,
      UrlRelatedLikersService urlRelatedLikersService, CountsService countsService) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePreLoadMediaService(videoExtractionService, urlRelatedLikersService, countsService));
  }
}
