/*
 * Supplies a HomeService by taking a HomeApi from homeApiProvider and passing it to
 * MixResourceServiceModule.provideHomeService. The HomeApi provider is resolved on every get(), so
 * each service is built over whatever HomeApi the graph supplies for that call.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.HomeApi;
import com.garnolia.android.network.api.service.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final MixResourceServiceModule module;

  private final Provider<HomeApi> homeApiProvider;

  public MixResourceServiceModule_ProvideHomeServiceFactory(MixResourceServiceModule module,
      Provider<HomeApi> homeApiProvider) {
    this.module = module;
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeService get() {
    return provideHomeService(module, homeApiProvider.get());
  }

  public static MixResourceServiceModule_ProvideHomeServiceFactory create(
      MixResourceServiceModule module, Provider<HomeApi> homeApiProvider) {
    return new MixResourceServiceModule_ProvideHomeServiceFactory(module, homeApiProvider);
  }

  public static HomeService provideHomeService(MixResourceServiceModule instance,
      HomeApi homeApi) {
    // A null return from the module raises NullPointerException with this message, so dependants
    // never receive a null HomeService.
    return Preconditions.checkNotNull(instance.provideHomeService(homeApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
