/*
 * Builds FeedViewStateViewModel for dagger from a single ResourcesService provider; get reads the
 * provider on each call and passes the value to newInstance, which calls the constructor, so each
 * get returns a new view model.
 */
package com.garnolia.android.ui.screen.feed.viewstate;

import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewStateViewModel_Factory implements Factory<FeedViewStateViewModel> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public FeedViewStateViewModel_Factory(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public FeedViewStateViewModel get() {
    return newInstance(resourcesServiceProvider.get());
  }

  public static FeedViewStateViewModel_Factory create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new FeedViewStateViewModel_Factory(resourcesServiceProvider);
  }

  /**
   * Usable without any provider when the caller already holds a ResourcesService.
   */
  public static FeedViewStateViewModel newInstance(ResourcesService resourcesService) {
    return new FeedViewStateViewModel(resourcesService);
  }
}
