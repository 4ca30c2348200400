/*
 * Dagger Factory that produces a CommandsService from an Android Context and a CommandsApi. Its
 * output can feed InternalAnalyticsService_Factory, whose get asks a Provider<CommandsService> for
 * the fourth constructor argument.
 */
package com.garnolia.android.network.analytics.internal;

import android.content.Context;

import com.garnolia.android.network.analytics.internal.api.CommandsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandsService_Factory implements Factory<CommandsService> {
  private final Provider<Context> androidContextProvider;

  private final Provider<CommandsApi> commandsApiProvider;

  public CommandsService_Factory(Provider<Context> androidContextProvider,
      Provider<CommandsApi> commandsApiProvider) {
    this.androidContextProvider = androidContextProvider;
    this.commandsApiProvider = commandsApiProvider;
  }

  /**
   * The factory keeps no reference to what it builds, so two calls return two distinct
   * CommandsService objects.
   */
  @Override
  public CommandsService get() {
    return newInstance(androidContextProvider.get(), commandsApiProvider.get());
  }

  public static CommandsService_Factory create(Provider<Context> androidContextProvider,
      Provider<CommandsApi> commandsApiProvider) {
    return new CommandsService_Factory(androidContextProvider, commandsApiProvider);
  }

  public static CommandsService newInstance(Context androidContext, CommandsApi commandsApi) {
    return new CommandsService(androidContext, commandsApi);
  }
}
