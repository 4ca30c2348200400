/*
 * Supplies a UserColorsService by passing a Context to
 * OtherServicesModule.provideUserColorService. The Context is taken from its Provider at call
 * time, not when the factory is built. Each get() reads the provider again and calls the module
 * method again, and this class holds no instance of its own between calls.
 */
package com.garnolia.android.dependencies.module.utils;

import android.content.Context;

import com.garnolia.android.service.other.UserColorsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideUserColorServiceFactory implements Factory<UserColorsService> {
  private final OtherServicesModule module;

  private final Provider<Context> contextProvider;

  public OtherServicesModule_ProvideUserColorServiceFactory(OtherServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserColorsService get() {
    return provideUserColorService(module, contextProvider.get());
  }

  public static OtherServicesModule_ProvideUserColorServiceFactory create(
      OtherServicesModule module, Provider<Context> contextProvider) {
    return new OtherServicesModule_ProvideUserColorServiceFactory(module, contextProvider);
  }

  public static UserColorsService provideUserColorService(OtherServicesModule instance,
      Context context) {
    // A null return from provideUserColorService throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserColorService(context));
  }
}
