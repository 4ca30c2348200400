/*
 * Assembles an InternalAnalyticsService from four inputs (a Context, an AnalyticsApi, the base
 * AnalyticsService and a CommandsService) by passing them to
 * AnalyticsModule.provideInternalAnalyticsService. It has the widest dependency list of the
 * analytics factories. Its CommandsService input is the type built by
 * AnalyticsModule_ProvideCommandsServiceFactory, which in turn needs a CommandsApi, so obtaining
 * one through get() can pull a chain of further lookups. Each provider is held unresolved until
 * get() runs, and nothing is cached between calls.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.analytics.internal.InternalAnalyticsService;
import com.garnolia.android.network.analytics.internal.api.AnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideInternalAnalyticsServiceFactory implements Factory<InternalAnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Supplies the CommandsService passed as the last argument; its own construction needs a Context
   * and a CommandsApi.
   */
  private final Provider<CommandsService> commandsServiceProvider;

  public AnalyticsModule_ProvideInternalAnalyticsServiceFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
  }

  @Override
  public InternalAnalyticsService get() {
    // Providers are queried in argument order: context, analytics API, analytics service, then
    // commands service. If any provider throws, the later ones are not asked, and the module
    // method is not called.
    return provideInternalAnalyticsService(module, contextProvider.get(), analyticsApiProvider.get(), analyticsServiceProvider.get(), commandsServiceProvider.get());
  }

  public static AnalyticsModule_ProvideInternalAnalyticsServiceFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider) {
    // The arguments must keep the constructor's order; swapping the two Provider arguments of
    // differing types would not compile, but the order still mirrors the module method's
    // parameters.
    return new AnalyticsModule_ProvideInternalAnalyticsServiceFactory(module, contextProvider, analyticsApiProvider, analyticsServiceProvider, commandsServiceProvider);
  }

  public static InternalAnalyticsService provideInternalAnalyticsService(AnalyticsModule module,
      Context context, AnalyticsApi analyticsApi, AnalyticsService analyticsService,
      CommandsService commandsService) {
    // A null return from the module is turned into a NullPointerException, so callers only see a
    // non-null service.
    return Preconditions.checkNotNullFromProvides(module.provideInternalAnalyticsService(context, analyticsApi, analyticsService, commandsService));
  }
}
