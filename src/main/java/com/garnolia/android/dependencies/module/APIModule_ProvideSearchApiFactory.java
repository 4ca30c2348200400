/*
 * Supplies a SearchApi by resolving a Retrofit from its provider and passing it to
 * APIModule.provideSearchApi on each get() call.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideSearchApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    // The Retrofit is fetched per call, so the provider's own scoping decides whether all
    // SearchApi instances share one Retrofit.
    return provideSearchApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideSearchApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideSearchApiFactory(module, retrofitProvider);
  }

  public static SearchApi provideSearchApi(APIModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSearchApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
