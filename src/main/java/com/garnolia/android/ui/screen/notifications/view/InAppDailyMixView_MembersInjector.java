/*
 * Sets the notificationsService field of an InAppDailyMixView from one provider. Each
 * injectMembers call fetches a value from the provider and passes it to the static
 * injectNotificationsService. That method performs the assignment and can be used on its own when
 * the service is already available.
 */
package com.garnolia.android.ui.screen.notifications.view;

import com.garnolia.android.service.notifications.NotificationsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppDailyMixView_MembersInjector implements
    MembersInjector<InAppDailyMixView> {
  private final Provider<NotificationsService> notificationsServiceProvider;

  public InAppDailyMixView_MembersInjector(
      Provider<NotificationsService> notificationsServiceProvider) {
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  public static MembersInjector<InAppDailyMixView> create(
      Provider<NotificationsService> notificationsServiceProvider) {
    return new InAppDailyMixView_MembersInjector(notificationsServiceProvider);
  }

  @Override
  public void injectMembers(InAppDailyMixView instance) {
    injectNotificationsService(instance, notificationsServiceProvider.get());
  }

  /**
   * Direct assignment with no check; a second call replaces the earlier service.
   */
  public static void injectNotificationsService(InAppDailyMixView instance,
      NotificationsService notificationsService) {
    instance.notificationsService = notificationsService;
  }
}
