/*
 * Fills the moshi, pushNotificationService and linkHandlingService fields of a HomeActivity under
 * Dagger's MembersInjector contract. The constructor or create keeps one Provider per dependency.
 * injectMembers asks each Provider for a value and passes it to the static setter of the same
 * name, which writes the field directly.
 */
package com.garnolia.android.ui.screen.home;

import com.garnolia.android.deeplink.LinkHandlingService;
import com.garnolia.android.network.notifications.PushNotificationService;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<LinkHandlingService> linkHandlingServiceProvider;

  /**
   * Providers are stored without null checks, so a null Provider only fails with a
   * NullPointerException once injectMembers calls get on it.
   */
  public HomeActivity_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.linkHandlingServiceProvider = linkHandlingServiceProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<Moshi> moshiProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider) {
    return new HomeActivity_MembersInjector(moshiProvider, pushNotificationServiceProvider, linkHandlingServiceProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each get runs just before its own assignment, in the order moshi, push notification service,
    // link handling service. If a later get throws, the earlier fields stay set and the rest keep
    // their old values. With a null instance, moshiProvider.get has already run before the first
    // assignment throws.
    injectMoshi(instance, moshiProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectLinkHandlingService(instance, linkHandlingServiceProvider.get());
  }

  public static void injectMoshi(HomeActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectPushNotificationService(HomeActivity instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectLinkHandlingService(HomeActivity instance,
      LinkHandlingService linkHandlingService) {
    instance.linkHandlingService = linkHandlingService;
  }
}
