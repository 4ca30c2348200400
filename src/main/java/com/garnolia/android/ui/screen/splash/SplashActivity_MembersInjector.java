/*
 * Fills the service fields of a SplashActivity from eight Provider instances captured at
 * construction. injectMembers fetches one value from each provider and passes it to the matching
 * static setter. Each setter assigns the activity field directly, so those fields must be visible
 * to this package rather than private. The constructor and the static create method take the
 * providers in the same order, and injectMembers queries them in that order too.
 */
package com.garnolia.android.ui.screen.splash;

import com.garnolia.android.deeplink.LinkHandlingService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.DeviceService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.notifications.NotificationsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<IntoService> intoServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<LinkHandlingService> linkHandlingServiceProvider;

  private final Provider<IntoConfigService> intoConfigServiceProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector does not create any
   * service.
   */
  public SplashActivity_MembersInjector(Provider<DeviceService> deviceServiceProvider,
      Provider<IntoService> intoServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.intoServiceProvider = intoServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.linkHandlingServiceProvider = linkHandlingServiceProvider;
    this.intoConfigServiceProvider = intoConfigServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface. Every parameter has a distinct type,
   * so passing an argument in the wrong position fails to compile rather than filling the wrong
   * field.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DeviceService> deviceServiceProvider, Provider<IntoService> intoServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SessionService> sessionServiceProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    return new SplashActivity_MembersInjector(deviceServiceProvider, intoServiceProvider, userServiceProvider, sessionServiceProvider, linkHandlingServiceProvider, intoConfigServiceProvider, commandsServiceProvider, notificationsServiceProvider);
  }

  /**
   * Each field gets the result of a fresh get() call on every injection, and whether two
   * activities share a service object depends on how its provider is bound. If a provider throws,
   * the sequence stops, and that field and every field after it stay unset.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectDeviceService(instance, deviceServiceProvider.get());
    injectIntoService(instance, intoServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
    injectLinkHandlingService(instance, linkHandlingServiceProvider.get());
    injectIntoConfigService(instance, intoConfigServiceProvider.get());
    injectCommandsService(instance, commandsServiceProvider.get());
    injectNotificationsService(instance, notificationsServiceProvider.get());
  }

  /**
   * Like every setter below, this one assigns without a null check and may be called on its own to
   * replace just one field.
   */
  public static void injectDeviceService(SplashActivity instance, DeviceService deviceService) {
    instance.deviceService = deviceService;
  }

  public static void injectIntoService(SplashActivity instance, IntoService intoService) {
    instance.intoService = intoService;
  }

  public static void injectUserService(SplashActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectSessionService(SplashActivity instance, SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectLinkHandlingService(SplashActivity instance,
      LinkHandlingService linkHandlingService) {
    instance.linkHandlingService = linkHandlingService;
  }

  public static void injectIntoConfigService(SplashActivity instance,
      IntoConfigService intoConfigService) {
    instance.intoConfigService = intoConfigService;
  }

  public static void injectCommandsService(SplashActivity instance,
      CommandsService commandsService) {
    instance.commandsService = commandsService;
  }

  public static void injectNotificationsService(SplashActivity instance,
      NotificationsService notificationsService) {
    instance.notificationsService = notificationsService;
  }
}
