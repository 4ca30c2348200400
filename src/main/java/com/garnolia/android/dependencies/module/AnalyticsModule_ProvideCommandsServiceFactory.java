/*
 * Builds a CommandsService from an Android Context and a CommandsApi, both pulled from providers,
 * by delegating to AnalyticsModule.provideCommandsService. Its CommandsApi input is the same type
 * that AnalyticsModule_ProvideCommandsApiFactory supplies. The static create and provide methods
 * let other code build the factory or run the module method without going through get().
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.analytics.internal.api.CommandsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideCommandsServiceFactory implements Factory<CommandsService> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommandsApi> commandsApiProvider;

  public AnalyticsModule_ProvideCommandsServiceFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<CommandsApi> commandsApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commandsApiProvider = commandsApiProvider;
  }

  @Override
  public CommandsService get() {
    // Java evaluates arguments left to right, so contextProvider is asked before
    // commandsApiProvider. Each call repeats both lookups and the module call, because this class
    // keeps no instance.
    return provideCommandsService(module, contextProvider.get(), commandsApiProvider.get());
  }

  public static AnalyticsModule_ProvideCommandsServiceFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<CommandsApi> commandsApiProvider) {
    return new AnalyticsModule_ProvideCommandsServiceFactory(module, contextProvider, commandsApiProvider);
  }

  public static CommandsService provideCommandsService(AnalyticsModule module, Context context,
      CommandsApi commandsApi) {
    // A null result from the module becomes a NullPointerException here rather than a null handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(module.provideCommandsService(context, commandsApi));
  }
}
