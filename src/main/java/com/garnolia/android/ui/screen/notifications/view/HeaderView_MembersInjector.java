/*
 * Sets the intoConfigService field of a HeaderView from a single provider. injectMembers resolves
 * the provider on each call and delegates to the static injectIntoConfigService, which can also be
 * called directly with a service already in hand.
 */
package com.garnolia.android.ui.screen.notifications.view;

import com.garnolia.android.network.api.service.into.IntoConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderView_MembersInjector implements MembersInjector<HeaderView> {
  private final Provider<IntoConfigService> intoConfigServiceProvider;

  public HeaderView_MembersInjector(Provider<IntoConfigService> intoConfigServiceProvider) {
    this.intoConfigServiceProvider = intoConfigServiceProvider;
  }

  public static MembersInjector<HeaderView> create(
      Provider<IntoConfigService> intoConfigServiceProvider) {
    return new HeaderView_MembersInjector(intoConfigServiceProvider);
  }

  @Override
  public void injectMembers(HeaderView instance) {
    injectIntoConfigService(instance, intoConfigServiceProvider.get());
  }

  /**
   * Plain field assignment, so HeaderView's field must be visible to this package; no null check
   * is made.
   */
  public static void injectIntoConfigService(HeaderView instance,
      IntoConfigService intoConfigService) {
    instance.intoConfigService = intoConfigService;
  }
}
