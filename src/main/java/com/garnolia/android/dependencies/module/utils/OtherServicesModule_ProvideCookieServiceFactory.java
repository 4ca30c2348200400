/*
 * Supplies CookieService instances by calling the argument-free
 * OtherServicesModule.provideCookieService, either through get() or the static
 * provideCookieService, which throws NullPointerException if the module returns null.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.service.cookie.CookieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherServicesModule_ProvideCookieServiceFactory implements Factory<CookieService> {
  private final OtherServicesModule module;

  public OtherServicesModule_ProvideCookieServiceFactory(OtherServicesModule module) {
    this.module = module;
  }

  @Override
  public CookieService get() {
    // No dependencies to resolve; each call asks the module again since nothing is cached here.
    return provideCookieService(module);
  }

  public static OtherServicesModule_ProvideCookieServiceFactory create(OtherServicesModule module) {
    return new OtherServicesModule_ProvideCookieServiceFactory(module);
  }

  public static CookieService provideCookieService(OtherServicesModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCookieService());
  }
}
