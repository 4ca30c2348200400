/*
 * Supplies a CommentsApiService by passing a CommentsApi and a SessionService from their providers
 * to MixResourceServiceModule.provideCommentsService. The factory returns CommentsApiService even
 * though its module method is named provideCommentsService, so lookups by type must use
 * CommentsApiService. The same SessionService type also feeds the Segment analytics factory. Both
 * inputs are resolved only when get() runs, and nothing is kept between calls.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.into.CommentsApi;
import com.garnolia.android.network.api.service.CommentsApiService;
import com.garnolia.android.network.api.service.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideCommentsServiceFactory implements Factory<CommentsApiService> {
  private final MixResourceServiceModule module;

  private final Provider<CommentsApi> commentsApiProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public MixResourceServiceModule_ProvideCommentsServiceFactory(MixResourceServiceModule module,
      Provider<CommentsApi> commentsApiProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.commentsApiProvider = commentsApiProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public CommentsApiService get() {
    // commentsApiProvider is queried before sessionServiceProvider; a failure in the first stops
    // the second from being asked.
    return provideCommentsService(module, commentsApiProvider.get(), sessionServiceProvider.get());
  }

  public static MixResourceServiceModule_ProvideCommentsServiceFactory create(
      MixResourceServiceModule module, Provider<CommentsApi> commentsApiProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new MixResourceServiceModule_ProvideCommentsServiceFactory(module, commentsApiProvider, sessionServiceProvider);
  }

  public static CommentsApiService provideCommentsService(MixResourceServiceModule module,
      CommentsApi commentsApi, SessionService sessionService) {
    // The module's result is checked for null, which turns a null into a NullPointerException
    // instead of a null dependency.
    return Preconditions.checkNotNullFromProvides(module.provideCommentsService(commentsApi, sessionService));
  }
}
