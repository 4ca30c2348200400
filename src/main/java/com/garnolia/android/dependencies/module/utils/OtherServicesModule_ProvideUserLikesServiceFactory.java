/*
 * Supplies a UserLikesService from OtherServicesModule.provideUserLikesService, which takes no
 * arguments. Only the module is stored, and every get() calls the module method again instead of
 * returning a kept instance.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.service.likes.UserLikesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherServicesModule_ProvideUserLikesServiceFactory implements Factory<UserLikesService> {
  private final OtherServicesModule module;

  public OtherServicesModule_ProvideUserLikesServiceFactory(OtherServicesModule module) {
    this.module = module;
  }

  @Override
  public UserLikesService get() {
    return provideUserLikesService(module);
  }

  public static OtherServicesModule_ProvideUserLikesServiceFactory create(
      OtherServicesModule module) {
    return new OtherServicesModule_ProvideUserLikesServiceFactory(module);
  }

  public static UserLikesService provideUserLikesService(OtherServicesModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLikesService());
  }
}
