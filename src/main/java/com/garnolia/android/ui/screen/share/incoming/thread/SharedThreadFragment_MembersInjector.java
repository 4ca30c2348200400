/*
 * Fills the shareService and userService fields of a SharedThreadFragment from two javax.inject
 * Providers kept by each injector. The constructor, or the static create factory that just calls
 * it, stores the providers; injectMembers then asks each provider for a value and hands it to a
 * static setter, which writes the field directly, so those fields must be reachable from this
 * package.
 */
package com.garnolia.android.ui.screen.share.incoming.thread;

import com.garnolia.android.network.api.service.ShareService;
import com.garnolia.android.network.api.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedThreadFragment_MembersInjector implements MembersInjector<SharedThreadFragment> {
  private final Provider<ShareService> shareServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public SharedThreadFragment_MembersInjector(Provider<ShareService> shareServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.shareServiceProvider = shareServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<SharedThreadFragment> create(
      Provider<ShareService> shareServiceProvider, Provider<UserService> userServiceProvider) {
    return new SharedThreadFragment_MembersInjector(shareServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(SharedThreadFragment instance) {
    // Each injectMembers call runs get() again, so whether fragments share one service object
    // depends on what each Provider returns.
    injectShareService(instance, shareServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectShareService(SharedThreadFragment instance,
      ShareService shareService) {
    instance.shareService = shareService;
  }

  public static void injectUserService(SharedThreadFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
