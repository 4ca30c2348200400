/*
 * Supplies a PostsService by passing the PostsApi from postsApiProvider to
 * MixResourceServiceModule.providePostsService. The lookup and module call repeat on each get(),
 * since the factory holds only the module and the provider.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.PostsApi;
import com.garnolia.android.network.api.service.PostsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvidePostsServiceFactory implements Factory<PostsService> {
  private final MixResourceServiceModule module;

  private final Provider<PostsApi> postsApiProvider;

  /**
   * No PostsApi is requested at construction.
   */
  public MixResourceServiceModule_ProvidePostsServiceFactory(MixResourceServiceModule module,
      Provider<PostsApi> postsApiProvider) {
    this.module = module;
    this.postsApiProvider = postsApiProvider;
  }

  @Override
  public PostsService get() {
    return providePostsService(module, postsApiProvider.get());
  }

  public static MixResourceServiceModule_ProvidePostsServiceFactory create(
      MixResourceServiceModule module, Provider<PostsApi> postsApiProvider) {
    return new MixResourceServiceModule_ProvidePostsServiceFactory(module, postsApiProvider);
  }

  public static PostsService providePostsService(MixResourceServiceModule instance,
      PostsApi postsApi) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get() never yields a null PostsService.
    return Preconditions.checkNotNull(instance.providePostsService(postsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
