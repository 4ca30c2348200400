/*
 * Supplies a UrlLikesService by calling OtherServicesModule.provideUrlLikesService, which takes no
 * dependencies. get() holds no cached result, so each call runs the module method once more.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.service.likes.UrlLikesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherServicesModule_ProvideUrlLikesServiceFactory implements Factory<UrlLikesService> {
  private final OtherServicesModule module;

  public OtherServicesModule_ProvideUrlLikesServiceFactory(OtherServicesModule module) {
    this.module = module;
  }

  @Override
  public UrlLikesService get() {
    return provideUrlLikesService(module);
  }

  public static OtherServicesModule_ProvideUrlLikesServiceFactory create(
      OtherServicesModule module) {
    return new OtherServicesModule_ProvideUrlLikesServiceFactory(module);
  }

  public static UrlLikesService provideUrlLikesService(OtherServicesModule instance) {
    // Wraps the module result in checkNotNullFromProvides, so a null return fails at once with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlLikesService());
  }
}
