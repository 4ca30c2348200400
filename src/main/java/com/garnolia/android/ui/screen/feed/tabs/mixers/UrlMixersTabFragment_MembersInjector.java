/*
 * Injects a single MixesService into UrlMixersTabFragment: the constructor or create stores a
 * Dagger Provider, and injectMembers asks it once per call and writes the result through
 * injectMixesService.
 */
package com.garnolia.android.ui.screen.feed.tabs.mixers;

import com.garnolia.android.network.api.service.MixesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlMixersTabFragment_MembersInjector implements MembersInjector<UrlMixersTabFragment> {
  private final Provider<MixesService> mixesServiceProvider;

  public UrlMixersTabFragment_MembersInjector(Provider<MixesService> mixesServiceProvider) {
    this.mixesServiceProvider = mixesServiceProvider;
  }

  public static MembersInjector<UrlMixersTabFragment> create(
      Provider<MixesService> mixesServiceProvider) {
    return new UrlMixersTabFragment_MembersInjector(mixesServiceProvider);
  }

  @Override
  public void injectMembers(UrlMixersTabFragment instance) {
    injectMixesService(instance, mixesServiceProvider.get());
  }

  public static void injectMixesService(UrlMixersTabFragment instance, MixesService mixesService) {
    // The value is stored as given, null included; a null instance fails here with
    // NullPointerException.
    instance.mixesService = mixesService;
  }
}
