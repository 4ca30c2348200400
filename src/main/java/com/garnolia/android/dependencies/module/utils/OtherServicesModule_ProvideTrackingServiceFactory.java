/*
 * Builds a TrackingService from a Context, CommandsService, IntoService, ShareService and
 * NotificationsService by handing them to OtherServicesModule.provideTrackingService. Each of the
 * five is held as a Provider and resolved only when get() runs, not at construction. Because of
 * this, the factory can be built before any of them can produce a value. Nothing is cached here:
 * every get() resolves all five providers again and calls the module method anew.
 */
package com.garnolia.android.dependencies.module.utils;

import android.content.Context;

import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.ShareService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.notifications.NotificationsService;
import com.garnolia.android.service.tracking.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideTrackingServiceFactory implements Factory<TrackingService> {
  private final OtherServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  private final Provider<IntoService> intoServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  public OtherServicesModule_ProvideTrackingServiceFactory(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<CommandsService> commandsServiceProvider,
      Provider<IntoService> intoServiceProvider, Provider<ShareService> shareServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commandsServiceProvider = commandsServiceProvider;
    this.intoServiceProvider = intoServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public TrackingService get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // Context first and NotificationsService last. If one of them throws, the later ones are never
    // asked.
    return provideTrackingService(module, contextProvider.get(), commandsServiceProvider.get(), intoServiceProvider.get(), shareServiceProvider.get(), notificationsServiceProvider.get());
  }

  public static OtherServicesModule_ProvideTrackingServiceFactory create(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<CommandsService> commandsServiceProvider,
      Provider<IntoService> intoServiceProvider, Provider<ShareService> shareServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    return new OtherServicesModule_ProvideTrackingServiceFactory(module, contextProvider, commandsServiceProvider, intoServiceProvider, shareServiceProvider, notificationsServiceProvider);
  }

  /**
   * This method is static, so it can build the service from values that are already resolved,
   * without a factory instance.
   */
  public static TrackingService provideTrackingService(OtherServicesModule instance,
      Context context, CommandsService commandsService, IntoService intoService,
      ShareService shareService, NotificationsService notificationsService) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // handed on as the injected value.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingService(context, commandsService, intoService, shareService, notificationsService));
  }
}
