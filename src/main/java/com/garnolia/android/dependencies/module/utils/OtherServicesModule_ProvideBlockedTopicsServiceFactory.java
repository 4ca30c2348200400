/*
 * Supplies BlockedTopicsService instances built by OtherServicesModule.provideBlockedTopicsService
 * from a Context, an IntoService, a ResourcesService and a SessionService. The four inputs sit
 * behind providers, so creating the factory triggers no construction; only get() resolves them,
 * then delegates to the static provideBlockedTopicsService. That static method is the single path
 * to the module and the place where a null result is refused, so get() and direct callers share
 * the same check.
 */
package com.garnolia.android.dependencies.module.utils;

import android.content.Context;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.topics.BlockedTopicsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideBlockedTopicsServiceFactory implements Factory<BlockedTopicsService> {
  private final OtherServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IntoService> intoServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public OtherServicesModule_ProvideBlockedTopicsServiceFactory(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<IntoService> intoServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intoServiceProvider = intoServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public BlockedTopicsService get() {
    // Every call resolves the four providers afresh, in the order context, intoService,
    // resourcesService, sessionService, and returns whatever the module builds; no result is kept
    // here.
    return provideBlockedTopicsService(module, contextProvider.get(), intoServiceProvider.get(), resourcesServiceProvider.get(), sessionServiceProvider.get());
  }

  public static OtherServicesModule_ProvideBlockedTopicsServiceFactory create(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<IntoService> intoServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new OtherServicesModule_ProvideBlockedTopicsServiceFactory(module, contextProvider, intoServiceProvider, resourcesServiceProvider, sessionServiceProvider);
  }

  public static BlockedTopicsService provideBlockedTopicsService(OtherServicesModule module,
      Context context, IntoService intoService, ResourcesService resourcesService,
      SessionService sessionService) {
    // NullPointerException is thrown when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBlockedTopicsService(context, intoService, resourcesService, sessionService));
  }
}
