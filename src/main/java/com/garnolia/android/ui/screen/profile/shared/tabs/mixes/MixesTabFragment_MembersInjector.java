/*
 * Sets the single mixesService field of a MixesTabFragment from the Provider given at
 * construction, asking that Provider for a value on every injectMembers call.
 */
package com.garnolia.android.ui.screen.profile.shared.tabs.mixes;

import com.garnolia.android.network.api.service.MixesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixesTabFragment_MembersInjector implements MembersInjector<MixesTabFragment> {
  private final Provider<MixesService> mixesServiceProvider;

  public MixesTabFragment_MembersInjector(Provider<MixesService> mixesServiceProvider) {
    this.mixesServiceProvider = mixesServiceProvider;
  }

  public static MembersInjector<MixesTabFragment> create(
      Provider<MixesService> mixesServiceProvider) {
    return new MixesTabFragment_MembersInjector(mixesServiceProvider);
  }

  @Override
  public void injectMembers(MixesTabFragment instance) {
    injectMixesService(instance, mixesServiceProvider.get());
  }

  /**
   * Static, so the field can be set with a chosen MixesService directly, without a Provider; an
   * existing value is overwritten.
   */
  public static void injectMixesService(MixesTabFragment instance, MixesService mixesService) {
    instance.mixesService = mixesService;
  }
}
