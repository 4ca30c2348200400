/*
 * Produces BlockedTopicsViewModel instances, each built around a BlockedTopicsService that get
 * fetches from the stored Provider at call time.
 */
package com.garnolia.android.ui.screen.topics.manage;

import com.garnolia.android.service.topics.BlockedTopicsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedTopicsViewModel_Factory implements Factory<BlockedTopicsViewModel> {
  private final Provider<BlockedTopicsService> blockedTopicsServiceProvider;

  public BlockedTopicsViewModel_Factory(Provider<BlockedTopicsService> blockedTopicsServiceProvider) {
    this.blockedTopicsServiceProvider = blockedTopicsServiceProvider;
  }

  @Override
  public BlockedTopicsViewModel get() {
    // Builds a fresh view model on every call; whether they share one service depends on the
    // provider's binding.
    return newInstance(blockedTopicsServiceProvider.get());
  }

  public static BlockedTopicsViewModel_Factory create(
      Provider<BlockedTopicsService> blockedTopicsServiceProvider) {
    return new BlockedTopicsViewModel_Factory(blockedTopicsServiceProvider);
  }

  /**
   * Direct construction for callers that already hold the service.
   */
  public static BlockedTopicsViewModel newInstance(BlockedTopicsService blockedTopicsService) {
    return new BlockedTopicsViewModel(blockedTopicsService);
  }
}
