/*
 * Builds ToolbarViewModel instances from three providers. get() fetches an IntoConfigService, a
 * SessionService and a NotificationsService, in that order, and passes them to newInstance, which
 * calls the constructor. Nothing is cached, so each get() returns a new view model, while whether
 * the services are shared depends on how their providers are bound.
 */
package com.garnolia.android.ui.screen.toolbar;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.service.notifications.NotificationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  private final Provider<IntoConfigService> intoConfigServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  /**
   * Keeps the providers without calling them, so no service is created until get() runs.
   */
  public ToolbarViewModel_Factory(Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    this.intoConfigServiceProvider = intoConfigServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public ToolbarViewModel get() {
    return newInstance(intoConfigServiceProvider.get(), sessionServiceProvider.get(), notificationsServiceProvider.get());
  }

  public static ToolbarViewModel_Factory create(
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    return new ToolbarViewModel_Factory(intoConfigServiceProvider, sessionServiceProvider, notificationsServiceProvider);
  }

  /**
   * Lets callers that already hold the three services build the view model directly, without going
   * through the providers.
   */
  public static ToolbarViewModel newInstance(IntoConfigService intoConfigService,
      SessionService sessionService, NotificationsService notificationsService) {
    return new ToolbarViewModel(intoConfigService, sessionService, notificationsService);
  }
}
