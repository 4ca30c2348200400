/*
 * Creates PostsService objects: the constructor keeps a Provider of PostsApi, and get() resolves
 * it and passes the result to newInstance, which calls the PostsService constructor. Each get()
 * returns a new PostsService.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.api.api.PostsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class has been auto-generated
 */
public final class PostsService_Factory implements Factory<PostsService> {
  private final Provider<PostsApi> postsApiProvider;

  public PostsService_Factory(Provider<PostsApi> postsApiProvider) {
    this.postsApiProvider = postsApiProvider;
  }

  @Override
  public PostsService get() {
    return newInstance(postsApiProvider.get());
  }

  public static PostsService_Factory create(Provider<PostsApi> postsApiProvider) {
    return new PostsService_Factory(postsApiProvider);
  }

  public static PostsService newInstance(PostsApi postsApi) {
    return new PostsService(postsApi);
  }
}
