/*
 * Creates SettingsViewModel instances from five Providers captured at construction. get() asks
 * each provider for one value and forwards them to newInstance in the constructor's order:
 * resources, auth, user, IntoService, then session. newInstance is the only place here that calls
 * the constructor, and since it always uses new, each get() returns a separate view model.
 */
package com.garnolia.android.ui.screen.settings;

import com.garnolia.android.network.api.service.AuthService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Named repositoryProvider but supplies an IntoService, passed as the fourth constructor
   * argument.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public SettingsViewModel_Factory(Provider<ResourcesService> resourcesServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider,
      Provider<IntoService> repositoryProvider, Provider<SessionService> sessionServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  /**
   * Every dependency is resolved again on each call, so a provider that builds fresh objects gives
   * each view model its own instances.
   */
  @Override
  public SettingsViewModel get() {
    // The argument order must match newInstance's parameters; since each parameter has a distinct
    // type, a reordering fails to compile rather than silently swapping services.
    return newInstance(resourcesServiceProvider.get(), authServiceProvider.get(), userServiceProvider.get(), repositoryProvider.get(), sessionServiceProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider,
      Provider<IntoService> repositoryProvider, Provider<SessionService> sessionServiceProvider) {
    return new SettingsViewModel_Factory(resourcesServiceProvider, authServiceProvider, userServiceProvider, repositoryProvider, sessionServiceProvider);
  }

  /**
   * Usable without providers, for example to build the view model directly with
   * already-constructed services.
   */
  public static SettingsViewModel newInstance(ResourcesService resourcesService,
      AuthService authService, UserService userService, IntoService repository,
      SessionService sessionService) {
    return new SettingsViewModel(resourcesService, authService, userService, repository, sessionService);
  }
}
