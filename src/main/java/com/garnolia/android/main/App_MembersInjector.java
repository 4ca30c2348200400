/*
 * Dagger MembersInjector that fills the service fields of an App that already exists, rather than
 * constructing it. It holds one Provider per dependency, passed in through the constructor or the
 * static create method. injectMembers asks each provider for a value and hands it to a matching
 * static method that writes one field of App. The providers are resolved every time injectMembers
 * runs, so the App gets whatever those providers return at that moment. The direct field writes
 * require App's fields to be reachable from this package, so they cannot be private.
 */
package com.garnolia.android.main;

import com.garnolia.android.deeplink.branch.BranchService;
import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.external.firebase.FirebaseAnalyticsService;
import com.garnolia.android.network.analytics.external.segment.SegmentAnalyticsService;
import com.garnolia.android.network.analytics.internal.InternalAnalyticsService;
import com.garnolia.android.network.api.service.ConfigService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.service.notifications.NotificationsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Each provider field is final and set once in the constructor, and the injector never replaces
   * them, so one injector can be used for many App instances.
   */
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<IntoConfigService> intoConfigServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<InternalAnalyticsService> internalAnalyticsServiceProvider;

  private final Provider<SegmentAnalyticsService> segmentAnalyticsServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  /**
   * Stores the nine providers as given without a null check, so a null provider only fails later,
   * with a NullPointerException, when injectMembers calls get on it.
   */
  public App_MembersInjector(Provider<SessionService> sessionServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<InternalAnalyticsService> internalAnalyticsServiceProvider,
      Provider<SegmentAnalyticsService> segmentAnalyticsServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.intoConfigServiceProvider = intoConfigServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.internalAnalyticsServiceProvider = internalAnalyticsServiceProvider;
    this.segmentAnalyticsServiceProvider = segmentAnalyticsServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  /**
   * Same result as calling the constructor, but the injector is returned typed as
   * MembersInjector<App>, which hides the concrete class.
   */
  public static MembersInjector<App> create(Provider<SessionService> sessionServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<InternalAnalyticsService> internalAnalyticsServiceProvider,
      Provider<SegmentAnalyticsService> segmentAnalyticsServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    return new App_MembersInjector(sessionServiceProvider, configServiceProvider, intoConfigServiceProvider, analyticsServiceProvider, internalAnalyticsServiceProvider, segmentAnalyticsServiceProvider, firebaseAnalyticsServiceProvider, branchServiceProvider, notificationsServiceProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Fields are written one after another in this fixed order. If a provider's get throws, the
    // fields set before it stay set and the later ones keep their old values, so a partly injected
    // App is possible. With a null instance, sessionServiceProvider.get() still runs before the
    // first field write throws a NullPointerException.
    injectSessionService(instance, sessionServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectIntoConfigService(instance, intoConfigServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectInternalAnalyticsService(instance, internalAnalyticsServiceProvider.get());
    injectSegmentAnalyticsService(instance, segmentAnalyticsServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectBranchService(instance, branchServiceProvider.get());
    injectNotificationsService(instance, notificationsServiceProvider.get());
  }

  /**
   * Each static inject method writes one field with no check, so passing null clears that field.
   * They can also be called directly with a ready value to set a single dependency without going
   * through the providers.
   */
  public static void injectSessionService(App instance, SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectConfigService(App instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectIntoConfigService(App instance, IntoConfigService intoConfigService) {
    instance.intoConfigService = intoConfigService;
  }

  public static void injectAnalyticsService(App instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectInternalAnalyticsService(App instance,
      InternalAnalyticsService internalAnalyticsService) {
    instance.internalAnalyticsService = internalAnalyticsService;
  }

  public static void injectSegmentAnalyticsService(App instance,
      SegmentAnalyticsService segmentAnalyticsService) {
    instance.segmentAnalyticsService = segmentAnalyticsService;
  }

  public static void injectFirebaseAnalyticsService(App instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }

  public static void injectBranchService(App instance, BranchService branchService) {
    instance.branchService = branchService;
  }

  public static void injectNotificationsService(App instance,
      NotificationsService notificationsService) {
    instance.notificationsService = notificationsService;
  }
}
