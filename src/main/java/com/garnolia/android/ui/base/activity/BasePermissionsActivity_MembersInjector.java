/*
 * Injects the single IntoConfigService field of a BasePermissionsActivity from a Dagger provider.
 * The static injectIntoConfigService is public, and the injectors for BaseFragmentActivity and
 * ExtraUrlsActivity call it to set this field on their own instances.
 */
package com.garnolia.android.ui.base.activity;

import com.garnolia.android.network.api.service.into.IntoConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePermissionsActivity_MembersInjector
    implements MembersInjector<BasePermissionsActivity> {
  private final Provider<IntoConfigService> intoConfigServiceProvider;

  public BasePermissionsActivity_MembersInjector(
      Provider<IntoConfigService> intoConfigServiceProvider) {
    this.intoConfigServiceProvider = intoConfigServiceProvider;
  }

  public static MembersInjector<BasePermissionsActivity> create(
      Provider<IntoConfigService> intoConfigServiceProvider) {
    return new BasePermissionsActivity_MembersInjector(intoConfigServiceProvider);
  }

  @Override
  public void injectMembers(BasePermissionsActivity instance) {
    // The provider is read once per injection. An activity injected twice gets whatever the
    // provider returns on the second call.
    injectIntoConfigService(instance, intoConfigServiceProvider.get());
  }

  public static void injectIntoConfigService(BasePermissionsActivity instance,
      IntoConfigService intoConfigService) {
    // A plain field write with no null check, so the field must not be private for this class to
    // reach it.
    instance.intoConfigService = intoConfigService;
  }
}
