/*
 * Supplies CountsService instances by passing one IntoService to
 * OtherServicesModule.provideCountsService. The IntoService is held as a provider and resolved
 * only in get(), which forwards to the static provideCountsService; that method checks the
 * module's result for null.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.counts.CountsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideCountsServiceFactory implements Factory<CountsService> {
  private final OtherServicesModule module;

  private final Provider<IntoService> intoServiceProvider;

  public OtherServicesModule_ProvideCountsServiceFactory(OtherServicesModule module,
      Provider<IntoService> intoServiceProvider) {
    this.module = module;
    this.intoServiceProvider = intoServiceProvider;
  }

  @Override
  public CountsService get() {
    // A fresh provider lookup and module call happen on every invocation; this class stores no
    // CountsService.
    return provideCountsService(module, intoServiceProvider.get());
  }

  public static OtherServicesModule_ProvideCountsServiceFactory create(OtherServicesModule module,
      Provider<IntoService> intoServiceProvider) {
    return new OtherServicesModule_ProvideCountsServiceFactory(module, intoServiceProvider);
  }

  public static CountsService provideCountsService(OtherServicesModule module,
      IntoService intoService) {
    // Throws NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(module.provideCountsService(intoService));
  }
}
