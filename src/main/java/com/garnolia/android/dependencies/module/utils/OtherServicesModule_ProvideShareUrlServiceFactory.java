/*
 * Supplies a ShareUrlService by delegating to OtherServicesModule.provideShareUrlService. The
 * module method takes no dependencies, and get() keeps no cached instance, so each call runs the
 * module method again.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.service.share.ShareUrlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherServicesModule_ProvideShareUrlServiceFactory implements Factory<ShareUrlService> {
  private final OtherServicesModule module;

  public OtherServicesModule_ProvideShareUrlServiceFactory(OtherServicesModule module) {
    this.module = module;
  }

  @Override
  public ShareUrlService get() {
    return provideShareUrlService(module);
  }

  public static OtherServicesModule_ProvideShareUrlServiceFactory create(
      OtherServicesModule module) {
    return new OtherServicesModule_ProvideShareUrlServiceFactory(module);
  }

  public static ShareUrlService provideShareUrlService(OtherServicesModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideShareUrlService());
  }
}
