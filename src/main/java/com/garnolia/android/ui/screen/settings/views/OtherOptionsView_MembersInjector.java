/*
 * Sets an OtherOptionsView's sessionService field from a single Provider, resolving one value per
 * injectMembers call.
 */
package com.garnolia.android.ui.screen.settings.views;

import com.garnolia.android.network.api.service.SessionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherOptionsView_MembersInjector implements MembersInjector<OtherOptionsView> {
  private final Provider<SessionService> sessionServiceProvider;

  public OtherOptionsView_MembersInjector(Provider<SessionService> sessionServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<OtherOptionsView> create(
      Provider<SessionService> sessionServiceProvider) {
    return new OtherOptionsView_MembersInjector(sessionServiceProvider);
  }

  /**
   * The provider is queried on every call, so a second injection may hand the view a different
   * session service.
   */
  @Override
  public void injectMembers(OtherOptionsView instance) {
    injectSessionService(instance, sessionServiceProvider.get());
  }

  /**
   * Writes the field directly, so it must be accessible from this package; a null argument is
   * stored unchanged.
   */
  public static void injectSessionService(OtherOptionsView instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
