/*
 * Supplies CommentsService instances through OtherServicesModule.provideCommentsCountService,
 * which receives a Context, a CommentsApiService, a CountsService and a ResourcesService. The
 * factory stores only the module and four providers; get() resolves each provider and passes the
 * values to the static provideCommentsCountService, which calls the module and refuses a null
 * result. Because CountsService and ResourcesService come from providers, what those providers
 * return decides whether the built service shares them with other services.
 */
package com.garnolia.android.dependencies.module.utils;

import android.content.Context;

import com.garnolia.android.network.api.service.CommentsApiService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.comments.CommentsService;
import com.garnolia.android.service.counts.CountsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideCommentsCountServiceFactory implements Factory<CommentsService> {
  private final OtherServicesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the CommentsApiService argument, not a CommentsService.
   */
  private final Provider<CommentsApiService> commentsServiceProvider;

  private final Provider<CountsService> countsServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public OtherServicesModule_ProvideCommentsCountServiceFactory(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<CommentsApiService> commentsServiceProvider,
      Provider<CountsService> countsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commentsServiceProvider = commentsServiceProvider;
    this.countsServiceProvider = countsServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public CommentsService get() {
    // Resolves providers left to right on every call and keeps no copy of the result, so repeated
    // calls ask the module each time.
    return provideCommentsCountService(module, contextProvider.get(), commentsServiceProvider.get(), countsServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static OtherServicesModule_ProvideCommentsCountServiceFactory create(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<CommentsApiService> commentsServiceProvider,
      Provider<CountsService> countsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new OtherServicesModule_ProvideCommentsCountServiceFactory(module, contextProvider, commentsServiceProvider, countsServiceProvider, resourcesServiceProvider);
  }

  public static CommentsService provideCommentsCountService(OtherServicesModule module,
      Context context, CommentsApiService commentsApiService, CountsService countsService,
      ResourcesService resourcesService) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCommentsCountService(context, commentsApiService, countsService, resourcesService));
  }
}
