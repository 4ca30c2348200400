/*
 * Sets the mixes service and URL info service fields of a MinimalMixActivity from two stored
 * providers. injectMembers asks each provider once, mixes first and then URL info, and passes each
 * value to a static setter that assigns the field directly. The setters can also be used alone to
 * set one field.
 */
package com.garnolia.android.ui.screen.add.extension;

import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.UrlInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinimalMixActivity_MembersInjector implements MembersInjector<MinimalMixActivity> {
  private final Provider<MixesService> mixesServiceProvider;

  private final Provider<UrlInfoService> urlInfoServiceProvider;

  public MinimalMixActivity_MembersInjector(Provider<MixesService> mixesServiceProvider,
      Provider<UrlInfoService> urlInfoServiceProvider) {
    this.mixesServiceProvider = mixesServiceProvider;
    this.urlInfoServiceProvider = urlInfoServiceProvider;
  }

  public static MembersInjector<MinimalMixActivity> create(
      Provider<MixesService> mixesServiceProvider,
      Provider<UrlInfoService> urlInfoServiceProvider) {
    return new MinimalMixActivity_MembersInjector(mixesServiceProvider, urlInfoServiceProvider);
  }

  /**
   * If the second get fails, the mixes service is already assigned and the URL info field is left
   * unchanged.
   */
  @Override
  public void injectMembers(MinimalMixActivity instance) {
    injectMixesService(instance, mixesServiceProvider.get());
    injectUrlInfoService(instance, urlInfoServiceProvider.get());
  }

  public static void injectMixesService(MinimalMixActivity instance, MixesService mixesService) {
    instance.mixesService = mixesService;
  }

  public static void injectUrlInfoService(MinimalMixActivity instance,
      UrlInfoService urlInfoService) {
    instance.urlInfoService = urlInfoService;
  }
}
