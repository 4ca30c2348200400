/*
 * Builds a SessionService when asked by drawing twelve dependencies from their providers and
 * handing them, with the module instance, to the module's own provideSessionService method. The
 * constructor and create only store the module and the providers. Nothing is resolved until get
 * runs, so a dependency that cannot be built fails at that call rather than when the factory is
 * wired. The static provideSessionService is the one place where the module is called and a null
 * result is rejected; get only feeds it freshly resolved values.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.DeviceService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.network.api.service.into.OnboardingService;
import com.garnolia.android.service.cookie.CookieService;
import com.garnolia.android.service.notifications.NotificationsService;
import com.garnolia.android.service.preferences.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no SessionService between calls, so each get resolves every provider again and asks the
 * module for a new result. Any reuse of one instance has to come from the module itself or from a
 * provider wrapped around this factory.
 */
public final class MixResourceServiceModule_ProvideSessionServiceFactory implements Factory<SessionService> {
  /**
   * Module whose provideSessionService does the actual construction. It is stored without a null
   * check, so a null module only shows up as a NullPointerException on the first get.
   */
  private final MixResourceServiceModule module;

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
   * Only assigns fields and checks nothing. A null provider is stored as given and fails with a
   * NullPointerException when get dereferences it, and any providers resolved before it in that
   * call have already run.
   */
  public MixResourceServiceModule_ProvideSessionServiceFactory(MixResourceServiceModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<IntoService> intoServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<CookieService> cookieServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.module = module;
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
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // the Context first and the DeviceService last. If one of them throws, the later ones are
    // never asked and no SessionService is built.
    return provideSessionService(module, contextProvider.get(), sharedPreferencesProvider.get(), userServiceProvider.get(), analyticsServiceProvider.get(), commandsServiceProvider.get(), intoServiceProvider.get(), onboardingServiceProvider.get(), notificationsServiceProvider.get(), intoConfigServiceProvider.get(), preferencesServiceProvider.get(), cookieServiceProvider.get(), deviceServiceProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same arguments, for callers that
   * prefer a static call.
   */
  public static MixResourceServiceModule_ProvideSessionServiceFactory create(
      MixResourceServiceModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<IntoService> intoServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<CookieService> cookieServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new MixResourceServiceModule_ProvideSessionServiceFactory(module, contextProvider, sharedPreferencesProvider, userServiceProvider, analyticsServiceProvider, commandsServiceProvider, intoServiceProvider, onboardingServiceProvider, notificationsServiceProvider, intoConfigServiceProvider, preferencesServiceProvider, cookieServiceProvider, deviceServiceProvider);
  }

  public static SessionService provideSessionService(MixResourceServiceModule instance,
      Context context, SharedPreferences sharedPreferences, UserService userService,
      AnalyticsService analyticsService, CommandsService commandsService,
      IntoService intoService, OnboardingService onboardingService,
      NotificationsService notificationsService, IntoConfigService intoConfigService,
      PreferencesService preferencesService, CookieService cookieService,
      DeviceService deviceService) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get or of this method never receive a null SessionService.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionService(context, sharedPreferences, userService, analyticsService, commandsService, intoService, onboardingService, notificationsService, intoConfigService, preferencesService, cookieService, deviceService));
  }
}
