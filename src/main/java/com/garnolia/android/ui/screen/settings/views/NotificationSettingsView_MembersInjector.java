/*
 * Sets a NotificationSettingsView's intoConfigService field from a single Provider, resolving one
 * value per injectMembers call.
 */
package com.garnolia.android.ui.screen.settings.views;

import com.garnolia.android.network.api.service.into.IntoConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsView_MembersInjector implements MembersInjector<NotificationSettingsView> {
  /**
   * Queried only inside injectMembers, so constructing this injector does not touch the config
   * service.
   */
  private final Provider<IntoConfigService> intoConfigServiceProvider;

  public NotificationSettingsView_MembersInjector(
      Provider<IntoConfigService> intoConfigServiceProvider) {
    this.intoConfigServiceProvider = intoConfigServiceProvider;
  }

  public static MembersInjector<NotificationSettingsView> create(
      Provider<IntoConfigService> intoConfigServiceProvider) {
    return new NotificationSettingsView_MembersInjector(intoConfigServiceProvider);
  }

  /**
   * Each call fetches a fresh value from the provider, so repeated injection may swap the view's
   * instance depending on the binding.
   */
  @Override
  public void injectMembers(NotificationSettingsView instance) {
    injectIntoConfigService(instance, intoConfigServiceProvider.get());
  }

  /**
   * Direct assignment requires the field not to be private; null is stored as given.
   */
  public static void injectIntoConfigService(NotificationSettingsView instance,
      IntoConfigService intoConfigService) {
    instance.intoConfigService = intoConfigService;
  }
}
