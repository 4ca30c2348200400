/*
 * Supplies a UrlInfoService: get() takes a UrlInfoApi from urlInfoApiProvider and passes it to
 * MixResourceServiceModule.provideUrlInfoService, and the static helper rejects a null result.
 * Nothing is cached, so every get() runs both steps again.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.UrlInfoApi;
import com.garnolia.android.network.api.service.UrlInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideUrlInfoServiceFactory implements Factory<UrlInfoService> {
  private final MixResourceServiceModule module;

  private final Provider<UrlInfoApi> urlInfoApiProvider;

  /**
   * Only stores the module and provider; no UrlInfoApi is requested until get().
   */
  public MixResourceServiceModule_ProvideUrlInfoServiceFactory(MixResourceServiceModule module,
      Provider<UrlInfoApi> urlInfoApiProvider) {
    this.module = module;
    this.urlInfoApiProvider = urlInfoApiProvider;
  }

  @Override
  public UrlInfoService get() {
    return provideUrlInfoService(module, urlInfoApiProvider.get());
  }

  public static MixResourceServiceModule_ProvideUrlInfoServiceFactory create(
      MixResourceServiceModule module, Provider<UrlInfoApi> urlInfoApiProvider) {
    return new MixResourceServiceModule_ProvideUrlInfoServiceFactory(module, urlInfoApiProvider);
  }

  public static UrlInfoService provideUrlInfoService(MixResourceServiceModule instance,
      UrlInfoApi urlInfoApi) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideUrlInfoService(urlInfoApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
