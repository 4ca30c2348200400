/*
 * Builds MoreServicesViewModel objects, whose only dependency is a SessionService taken from a
 * provider on each get call. create and newInstance are static shortcuts for the constructor and
 * for direct construction.
 */
package com.garnolia.android.ui.screen.auth;

import com.garnolia.android.network.api.service.SessionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreServicesViewModel_Factory implements Factory<MoreServicesViewModel> {
  private final Provider<SessionService> sessionServiceProvider;

  public MoreServicesViewModel_Factory(Provider<SessionService> sessionServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public MoreServicesViewModel get() {
    // Each call returns a fresh view model, even if the provider hands back a shared
    // SessionService.
    return newInstance(sessionServiceProvider.get());
  }

  public static MoreServicesViewModel_Factory create(
      Provider<SessionService> sessionServiceProvider) {
    return new MoreServicesViewModel_Factory(sessionServiceProvider);
  }

  public static MoreServicesViewModel newInstance(SessionService sessionService) {
    return new MoreServicesViewModel(sessionService);
  }
}
