/*
 * Supplies DiscoverService instances from OtherServicesModule.provideDiscoverService, which takes
 * a Context, an IntoService and a ResourcesService. Only the module and three providers are
 * stored, so constructing the factory builds none of the inputs; get() resolves them and delegates
 * to the static provideDiscoverService, which callers holding ready values can use directly and
 * which refuses a null result.
 */
package com.garnolia.android.dependencies.module.utils;

import android.content.Context;

import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.discover.DiscoverService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideDiscoverServiceFactory implements Factory<DiscoverService> {
  private final OtherServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IntoService> intoServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public OtherServicesModule_ProvideDiscoverServiceFactory(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<IntoService> intoServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intoServiceProvider = intoServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public DiscoverService get() {
    // Each call reads context, then intoService, then resourcesService, and asks the module for a
    // new DiscoverService; nothing is cached by this class.
    return provideDiscoverService(module, contextProvider.get(), intoServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static OtherServicesModule_ProvideDiscoverServiceFactory create(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<IntoService> intoServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new OtherServicesModule_ProvideDiscoverServiceFactory(module, contextProvider, intoServiceProvider, resourcesServiceProvider);
  }

  public static DiscoverService provideDiscoverService(OtherServicesModule module, Context context,
      IntoService intoService, ResourcesService resourcesService) {
    // Throws NullPointerException if provideDiscoverService on the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDiscoverService(context, intoService, resourcesService));
  }
}
