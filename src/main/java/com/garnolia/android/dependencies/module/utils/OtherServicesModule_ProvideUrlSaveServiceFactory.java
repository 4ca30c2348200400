/*
 * Supplies a UrlSaveService from OtherServicesModule.provideUrlSaveService, which needs no inputs.
 * The factory keeps only the module reference, and each get() calls the module method again rather
 * than reusing an earlier result.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.service.save.UrlSaveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherServicesModule_ProvideUrlSaveServiceFactory implements Factory<UrlSaveService> {
  private final OtherServicesModule module;

  public OtherServicesModule_ProvideUrlSaveServiceFactory(OtherServicesModule module) {
    this.module = module;
  }

  @Override
  public UrlSaveService get() {
    return provideUrlSaveService(module);
  }

  public static OtherServicesModule_ProvideUrlSaveServiceFactory create(
      OtherServicesModule module) {
    return new OtherServicesModule_ProvideUrlSaveServiceFactory(module);
  }

  public static UrlSaveService provideUrlSaveService(OtherServicesModule instance) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlSaveService());
  }
}
