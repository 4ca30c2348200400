/*
 * Assigns the IntoConfigService field of a DailyMixScheduler from a provider captured at
 * construction.
 */
package com.garnolia.android.dailymix;

import com.garnolia.android.network.api.service.into.IntoConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyMixScheduler_MembersInjector implements MembersInjector<DailyMixScheduler> {
  private final Provider<IntoConfigService> intoConfigServiceProvider;

  public DailyMixScheduler_MembersInjector(Provider<IntoConfigService> intoConfigServiceProvider) {
    this.intoConfigServiceProvider = intoConfigServiceProvider;
  }

  public static MembersInjector<DailyMixScheduler> create(
      Provider<IntoConfigService> intoConfigServiceProvider) {
    return new DailyMixScheduler_MembersInjector(intoConfigServiceProvider);
  }

  // Calls get() on every injection rather than once at construction, so each scheduler receives
  // whatever the provider supplies at that moment, null included, through injectIntoConfigService.
  @Override
  public void injectMembers(DailyMixScheduler instance) {
    injectIntoConfigService(instance, intoConfigServiceProvider.get());
  }

  public static void injectIntoConfigService(DailyMixScheduler instance,
      IntoConfigService intoConfigService) {
    instance.intoConfigService = intoConfigService;
  }
}
