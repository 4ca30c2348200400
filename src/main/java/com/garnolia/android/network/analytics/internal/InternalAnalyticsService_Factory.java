/*
 * Dagger Factory that produces an InternalAnalyticsService from four dependencies: an Android
 * Context, an AnalyticsApi, an AnalyticsService and a CommandsService. It sits at the top of a
 * small chain in these files. CommandsService_Factory can supply the CommandsService, and the
 * resulting InternalAnalyticsService is one of the services App_MembersInjector writes into App.
 */
package com.garnolia.android.network.analytics.internal;

import android.content.Context;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.api.AnalyticsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalAnalyticsService_Factory implements Factory<InternalAnalyticsService> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  public InternalAnalyticsService_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider) {
    this.contextProvider = contextProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
  }

  /**
   * The four providers are asked in parameter order on every call. A provider that throws stops
   * the chain before construction, and since nothing is cached, each call yields a new
   * InternalAnalyticsService.
   */
  @Override
  public InternalAnalyticsService get() {
    return newInstance(contextProvider.get(), analyticsApiProvider.get(), analyticsServiceProvider.get(), commandsServiceProvider.get());
  }

  public static InternalAnalyticsService_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider) {
    return new InternalAnalyticsService_Factory(contextProvider, analyticsApiProvider, analyticsServiceProvider, commandsServiceProvider);
  }

  public static InternalAnalyticsService newInstance(Context context, AnalyticsApi analyticsApi,
      AnalyticsService analyticsService, CommandsService commandsService) {
    return new InternalAnalyticsService(context, analyticsApi, analyticsService, commandsService);
  }
}
