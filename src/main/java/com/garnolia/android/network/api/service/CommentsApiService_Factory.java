/*
 * Builds CommentsApiService objects for Dagger by taking a CommentsApi and a SessionService from
 * their providers and passing them to the constructor through newInstance.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.api.api.into.CommentsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsApiService_Factory implements Factory<CommentsApiService> {
  private final Provider<CommentsApi> commentsApiProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public CommentsApiService_Factory(Provider<CommentsApi> commentsApiProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.commentsApiProvider = commentsApiProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public CommentsApiService get() {
    // Both providers are asked on every call, in argument order, so each call makes a new
    // CommentsApiService. The two dependencies are whatever instances the providers return.
    return newInstance(commentsApiProvider.get(), sessionServiceProvider.get());
  }

  public static CommentsApiService_Factory create(Provider<CommentsApi> commentsApiProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new CommentsApiService_Factory(commentsApiProvider, sessionServiceProvider);
  }

  public static CommentsApiService newInstance(CommentsApi commentsApi,
      SessionService sessionService) {
    return new CommentsApiService(commentsApi, sessionService);
  }
}
