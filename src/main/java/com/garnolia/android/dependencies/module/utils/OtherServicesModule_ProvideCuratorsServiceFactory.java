/*
 * Supplies CuratorsService instances built by OtherServicesModule.provideCuratorsService from a
 * Context, an IntoService and a ResourcesService. The factory stores the module and three
 * providers and resolves nothing until get() runs; get() then hands the three values to the static
 * provideCuratorsService, which can also be called directly and turns a null result into
 * NullPointerException.
 */
package com.garnolia.android.dependencies.module.utils;

import android.content.Context;

import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.curators.CuratorsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideCuratorsServiceFactory implements Factory<CuratorsService> {
  private final OtherServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IntoService> intoServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public OtherServicesModule_ProvideCuratorsServiceFactory(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<IntoService> intoServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intoServiceProvider = intoServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public CuratorsService get() {
    // Providers are read in the order context, intoService, resourcesService on every call, and
    // the module is asked again each time because no result is kept here.
    return provideCuratorsService(module, contextProvider.get(), intoServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static OtherServicesModule_ProvideCuratorsServiceFactory create(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<IntoService> intoServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new OtherServicesModule_ProvideCuratorsServiceFactory(module, contextProvider, intoServiceProvider, resourcesServiceProvider);
  }

  public static CuratorsService provideCuratorsService(OtherServicesModule module, Context context,
      IntoService intoService, ResourcesService resourcesService) {
    // Null from the module ends in NullPointerException rather than a returned null.
    return Preconditions.checkNotNullFromProvides(module.provideCuratorsService(context, intoService, resourcesService));
  }
}
