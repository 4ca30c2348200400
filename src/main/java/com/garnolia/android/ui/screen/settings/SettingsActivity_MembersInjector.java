/*
 * Sets the sessionService field of a SettingsActivity. injectMembers reads the stored provider on
 * each call and passes the value to the static setter, which assigns the field directly and can
 * also be called on its own.
 */
package com.garnolia.android.ui.screen.settings;

import com.garnolia.android.network.api.service.SessionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SessionService> sessionServiceProvider;

  public SettingsActivity_MembersInjector(Provider<SessionService> sessionServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SessionService> sessionServiceProvider) {
    return new SettingsActivity_MembersInjector(sessionServiceProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A failure in get() propagates out of injectMembers and leaves sessionService unchanged.
    injectSessionService(instance, sessionServiceProvider.get());
  }

  public static void injectSessionService(SettingsActivity instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
