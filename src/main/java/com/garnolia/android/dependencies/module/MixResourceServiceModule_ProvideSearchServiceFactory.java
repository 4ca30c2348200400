/*
 * Supplies a SearchService by resolving a SearchApi from its provider and passing it to
 * MixResourceServiceModule.provideSearchService. The factory holds only the module and the
 * provider, so each get() repeats the lookup and the module call.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.SearchApi;
import com.garnolia.android.network.api.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final MixResourceServiceModule module;

  private final Provider<SearchApi> searchApiProvider;

  public MixResourceServiceModule_ProvideSearchServiceFactory(MixResourceServiceModule module,
      Provider<SearchApi> searchApiProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchService get() {
    // Any exception from the SearchApi provider propagates from here before the module is called.
    return provideSearchService(module, searchApiProvider.get());
  }

  public static MixResourceServiceModule_ProvideSearchServiceFactory create(
      MixResourceServiceModule module, Provider<SearchApi> searchApiProvider) {
    return new MixResourceServiceModule_ProvideSearchServiceFactory(module, searchApiProvider);
  }

  public static SearchService provideSearchService(MixResourceServiceModule instance,
      SearchApi searchApi) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchService(searchApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
