/*
 * Injects a UrlInfoService and a MixesService into an AddUrlDialog that already exists.
 * injectMembers takes one value from each stored provider, UrlInfoService first, and writes them
 * into the dialog's fields through the two static setters. Nothing is returned, and the dialog
 * object itself is not replaced.
 */
package com.garnolia.android.ui.screen.add;

import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.UrlInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class has been auto-generated
 */
public final class AddUrlDialog_MembersInjector implements MembersInjector<AddUrlDialog> {
  private final Provider<UrlInfoService> urlInfoServiceProvider;

  private final Provider<MixesService> mixesServiceProvider;

  public AddUrlDialog_MembersInjector(Provider<UrlInfoService> urlInfoServiceProvider,
      Provider<MixesService> mixesServiceProvider) {
    this.urlInfoServiceProvider = urlInfoServiceProvider;
    this.mixesServiceProvider = mixesServiceProvider;
  }

  public static MembersInjector<AddUrlDialog> create(
      Provider<UrlInfoService> urlInfoServiceProvider, Provider<MixesService> mixesServiceProvider) {
    return new AddUrlDialog_MembersInjector(urlInfoServiceProvider, mixesServiceProvider);
  }

  @Override
  public void injectMembers(AddUrlDialog instance) {
    injectUrlInfoService(instance, urlInfoServiceProvider.get());
    injectMixesService(instance, mixesServiceProvider.get());
  }

  public static void injectUrlInfoService(AddUrlDialog instance, UrlInfoService urlInfoService) {
    instance.urlInfoService = urlInfoService;
  }

  public static void injectMixesService(AddUrlDialog instance, MixesService mixesService) {
    instance.mixesService = mixesService;
  }
}
