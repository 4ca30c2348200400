/*
 * Supplies AddLinkService instances by passing an Application, a UrlService, an IntoService and a
 * CommandsService to OtherServicesModule.provideAddLinkService. The constructor and create only
 * store the module and the four providers; nothing is resolved until get() runs. get() pulls one
 * value from each provider and hands them to the static provideAddLinkService, which is also
 * usable on its own when the arguments already exist.
 */
package com.garnolia.android.dependencies.module.utils;

import android.app.Application;

import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.UrlService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.add.AddLinkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideAddLinkServiceFactory implements Factory<AddLinkService> {
  private final OtherServicesModule module;

  private final Provider<Application> appProvider;

  private final Provider<UrlService> urlServiceProvider;

  /**
   * Supplies the IntoService argument; its value is passed in the intoService position of the
   * module call.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  public OtherServicesModule_ProvideAddLinkServiceFactory(OtherServicesModule module,
      Provider<Application> appProvider, Provider<UrlService> urlServiceProvider,
      Provider<IntoService> repositoryProvider, Provider<CommandsService> commandsServiceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.commandsServiceProvider = commandsServiceProvider;
  }

  @Override
  public AddLinkService get() {
    // Providers are asked in argument order, app first and commandsService last, on every call;
    // this class caches nothing between calls.
    return provideAddLinkService(module, appProvider.get(), urlServiceProvider.get(), repositoryProvider.get(), commandsServiceProvider.get());
  }

  public static OtherServicesModule_ProvideAddLinkServiceFactory create(OtherServicesModule module,
      Provider<Application> appProvider, Provider<UrlService> urlServiceProvider,
      Provider<IntoService> repositoryProvider, Provider<CommandsService> commandsServiceProvider) {
    return new OtherServicesModule_ProvideAddLinkServiceFactory(module, appProvider, urlServiceProvider, repositoryProvider, commandsServiceProvider);
  }

  public static AddLinkService provideAddLinkService(OtherServicesModule module, Application app,
      UrlService urlService, IntoService intoService, CommandsService commandsService) {
    // A null from the module method throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideAddLinkService(app, urlService, intoService, commandsService));
  }
}
