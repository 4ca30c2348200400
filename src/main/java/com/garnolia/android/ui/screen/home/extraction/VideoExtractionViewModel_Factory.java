/*
 * Builds VideoExtractionViewModel objects for Dagger: get() takes a PreLoadMediaService from the
 * stored provider and passes it to newInstance, which calls the constructor, so each call returns
 * a new view model. create() and the constructor store the provider without resolving it.
 */
package com.garnolia.android.ui.screen.home.extraction;

import com.garnolia.android.service.media.PreLoadMediaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoExtractionViewModel_Factory implements Factory<VideoExtractionViewModel> {
  private final Provider<PreLoadMediaService> preLoadMediaServiceProvider;

  public VideoExtractionViewModel_Factory(
      Provider<PreLoadMediaService> preLoadMediaServiceProvider) {
    this.preLoadMediaServiceProvider = preLoadMediaServiceProvider;
  }

  @Override
  public VideoExtractionViewModel get() {
    return newInstance(preLoadMediaServiceProvider.get());
  }

  public static VideoExtractionViewModel_Factory create(
      Provider<PreLoadMediaService> preLoadMediaServiceProvider) {
    return new VideoExtractionViewModel_Factory(preLoadMediaServiceProvider);
  }

  public static VideoExtractionViewModel newInstance(PreLoadMediaService preLoadMediaService) {
    return new VideoExtractionViewModel(preLoadMediaService);
  }
}
