/*
 * Supplies a UrlRelatedLikersService built from an IntoService and a ResourcesService by calling
 * OtherServicesModule.provideUrlRelatedLikersService. Both dependencies arrive as Providers and
 * are resolved only inside get(), so constructing the factory creates neither of them. No instance
 * is kept: each get() resolves both providers again and asks the module for a new result, which is
 * checked for null before it is returned.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.discover.UrlRelatedLikersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideUrlRelatedLikersServiceFactory implements Factory<UrlRelatedLikersService> {
  private final OtherServicesModule module;

  private final Provider<IntoService> intoServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public OtherServicesModule_ProvideUrlRelatedLikersServiceFactory(OtherServicesModule module,
      Provider<IntoService> intoServiceProvider, Provider<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.intoServiceProvider = intoServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public UrlRelatedLikersService get() {
    // IntoService is resolved before ResourcesService, so an exception from the first means the
    // second is never requested.
    return provideUrlRelatedLikersService(module, intoServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static OtherServicesModule_ProvideUrlRelatedLikersServiceFactory create(
      OtherServicesModule module, Provider<IntoService> intoServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new OtherServicesModule_ProvideUrlRelatedLikersServiceFactory(module, intoServiceProvider, resourcesServiceProvider);
  }

  public static UrlRelatedLikersService provideUrlRelatedLikersService(OtherServicesModule instance,
      IntoService intoService, ResourcesService resourcesService) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlRelatedLikersService(intoService, resourcesService));
  }
}
