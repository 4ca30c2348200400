/*
 * Builds SessionService objects for Dagger out of twelve dependencies, from an Android Context and
 * a SharedPreferences store to user, device, analytics, notification, cookie and preference
 * services. The constructor stores one Provider per dependency. get() resolves all twelve on each
 * call and passes them through newInstance to the SessionService constructor. create wraps the
 * same providers in a new factory, and newInstance can be called directly with instances that are
 * already resolved.
 */
package com.garnolia.android.network.api.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.network.api.service.into.OnboardingService;
import com.garnolia.android.service.cookie.CookieService;
import com.garnolia.android.service.notifications.NotificationsService;
import com.garnolia.android.service.preferences.PreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionService_Factory implements Factory<SessionService> {
  /**
   * Each of the twelve Provider fields is final and set once in the constructor. The factory holds
   * only these handles and no resolved objects.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  private final Provider<IntoService> intoServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<IntoConfigService> intoConfigServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<CookieService> cookieServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  /**
   * Parameters here, in create and in newInstance follow the same order as the SessionService
   * constructor. Because all twelve types differ, swapping two positions fails to compile instead
   * of wiring the wrong service.
   */
  public SessionService_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserService> userServiceProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<IntoService> intoServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<CookieService> cookieServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
    this.intoServiceProvider = intoServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.intoConfigServiceProvider = intoConfigServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.cookieServiceProvider = cookieServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public SessionService get() {
    // Calls the providers in argument order on every get(), from contextProvider first to
    // deviceServiceProvider last. If the eighth provider (notifications) throws, the first seven
    // have already been resolved, the last four are never asked, and no SessionService is
    // returned. This factory caches nothing, so whether the resolved services are shared with
    // other objects depends on how each provider is bound.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), userServiceProvider.get(), analyticsServiceProvider.get(), commandsServiceProvider.get(), intoServiceProvider.get(), onboardingServiceProvider.get(), notificationsServiceProvider.get(), intoConfigServiceProvider.get(), preferencesServiceProvider.get(), cookieServiceProvider.get(), deviceServiceProvider.get());
  }

  /**
   * Only wraps the providers in a new factory and resolves no dependency here. A provider that
   * cannot yet supply a value causes no failure until get() runs.
   */
  public static SessionService_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserService> userServiceProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<IntoService> intoServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<CookieService> cookieServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new SessionService_Factory(contextProvider, sharedPreferencesProvider, userServiceProvider, analyticsServiceProvider, commandsServiceProvider, intoServiceProvider, onboardingServiceProvider, notificationsServiceProvider, intoConfigServiceProvider, preferencesServiceProvider, cookieServiceProvider, deviceServiceProvider);
  }

  /**
   * Takes instances that are already resolved, so it skips the providers entirely and runs the
   * SessionService constructor with exactly the arguments given.
   */
  public static SessionService newInstance(Context context, SharedPreferences sharedPreferences,
      UserService userService, AnalyticsService analyticsService,
      CommandsService commandsService, IntoService intoService,
      OnboardingService onboardingService, NotificationsService notificationsService,
      IntoConfigService intoConfigService, PreferencesService preferencesService,
      CookieService cookieService, DeviceService deviceService) {
    return new SessionService(context, sharedPreferences, userService, analyticsService, commandsService, intoService, onboardingService, notificationsService, intoConfigService, preferencesService, cookieService, deviceService);
  }
}
