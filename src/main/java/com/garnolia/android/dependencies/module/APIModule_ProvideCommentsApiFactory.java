/*
 * Supplies CommentsApi on each get call: it reads Retrofit from its provider and hands it to
 * APIModule.provideCommentsApi. The static helper lets callers that already hold a module and a
 * Retrofit get the same null-checked result without building a factory.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.into.CommentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideCommentsApiFactory implements Factory<CommentsApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideCommentsApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentsApi get() {
    return provideCommentsApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideCommentsApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideCommentsApiFactory(module, retrofitProvider);
  }

  public static CommentsApi provideCommentsApi(APIModule instance, Retrofit retrofit) {
    // A null return from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsApi(retrofit));
  }
}
