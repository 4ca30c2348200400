/*
 * Sets an EmployeeActionsView's sessionService field from a single Provider, resolving one value
 * per injectMembers call.
 */
package com.garnolia.android.ui.screen.settings.views;

import com.garnolia.android.network.api.service.SessionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeActionsView_MembersInjector implements MembersInjector<EmployeeActionsView> {
  private final Provider<SessionService> sessionServiceProvider;

  public EmployeeActionsView_MembersInjector(Provider<SessionService> sessionServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<EmployeeActionsView> create(
      Provider<SessionService> sessionServiceProvider) {
    return new EmployeeActionsView_MembersInjector(sessionServiceProvider);
  }

  /**
   * The provider is queried on every call, so injecting again may replace the view's session
   * service with another instance.
   */
  @Override
  public void injectMembers(EmployeeActionsView instance) {
    injectSessionService(instance, sessionServiceProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private, and a null argument is stored unchanged.
   */
  public static void injectSessionService(EmployeeActionsView instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }
}
