/*
 * Fills the three service fields of a DailyMixNotificationWorker from javax.inject providers. The
 * providers are captured once, at construction. Each injectMembers call asks every provider for a
 * value and hands it to a static helper that assigns the matching field, in the order IntoService,
 * SessionService, IntoConfigService.
 */
package com.garnolia.android.dailymix;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.network.api.service.into.IntoService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyMixNotificationWorker_MembersInjector implements MembersInjector<DailyMixNotificationWorker> {
  // Each provider is queried anew on every injectMembers call, so whether two workers share a
  // service depends on how that provider is scoped.
  private final Provider<IntoService> intoServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<IntoConfigService> intoConfigServiceProvider;

  public DailyMixNotificationWorker_MembersInjector(Provider<IntoService> intoServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider) {
    this.intoServiceProvider = intoServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.intoConfigServiceProvider = intoConfigServiceProvider;
  }

  // Static factory that does the same as the constructor. It keeps no cache, so two calls yield
  // two injectors.
  public static MembersInjector<DailyMixNotificationWorker> create(
      Provider<IntoService> intoServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<IntoConfigService> intoConfigServiceProvider) {
    return new DailyMixNotificationWorker_MembersInjector(intoServiceProvider, sessionServiceProvider, intoConfigServiceProvider);
  }

  @Override
  public void injectMembers(DailyMixNotificationWorker instance) {
    injectIntoService(instance, intoServiceProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
    injectIntoConfigService(instance, intoConfigServiceProvider.get());
  }

  // Assigns the field directly with no null check, so a provider that returns null leaves the
  // field null. The field has to be visible from this class for the assignment to compile.
  public static void injectIntoService(DailyMixNotificationWorker instance,
      IntoService intoService) {
    instance.intoService = intoService;
  }

  public static void injectSessionService(DailyMixNotificationWorker instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectIntoConfigService(DailyMixNotificationWorker instance,
      IntoConfigService intoConfigService) {
    instance.intoConfigService = intoConfigService;
  }
}
