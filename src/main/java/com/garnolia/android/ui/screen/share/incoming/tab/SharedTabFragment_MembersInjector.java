/*
 * Sets the shareService field of a SharedTabFragment. injectMembers asks the stored provider for a
 * value each time it runs and hands it to the static setter, which writes the field directly and
 * therefore needs it visible within this package.
 */
package com.garnolia.android.ui.screen.share.incoming.tab;

import com.garnolia.android.network.api.service.ShareService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedTabFragment_MembersInjector implements MembersInjector<SharedTabFragment> {
  private final Provider<ShareService> shareServiceProvider;

  public SharedTabFragment_MembersInjector(Provider<ShareService> shareServiceProvider) {
    this.shareServiceProvider = shareServiceProvider;
  }

  public static MembersInjector<SharedTabFragment> create(
      Provider<ShareService> shareServiceProvider) {
    return new SharedTabFragment_MembersInjector(shareServiceProvider);
  }

  @Override
  public void injectMembers(SharedTabFragment instance) {
    injectShareService(instance, shareServiceProvider.get());
  }

  public static void injectShareService(SharedTabFragment instance, ShareService shareService) {
    // No null check is made, so passing null clears the fragment's shareService.
    instance.shareService = shareService;
  }
}
