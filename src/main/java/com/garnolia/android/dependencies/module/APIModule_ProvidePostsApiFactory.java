/*
 * Supplies a PostsApi: each get() asks retrofitProvider for a Retrofit and passes it to
 * APIModule.providePostsApi, keeping no result between calls.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.PostsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvidePostsApiFactory implements Factory<PostsApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores its arguments; the Retrofit is not resolved until get(), so constructing the
   * factory triggers no provider lookup.
   */
  public APIModule_ProvidePostsApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostsApi get() {
    return providePostsApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvidePostsApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvidePostsApiFactory(module, retrofitProvider);
  }

  public static PostsApi providePostsApi(APIModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePostsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
