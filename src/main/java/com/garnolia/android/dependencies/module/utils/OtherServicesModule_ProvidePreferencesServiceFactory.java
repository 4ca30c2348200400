/*
 * Supplies PreferencesService instances by passing a Context to
 * OtherServicesModule.providePreferencesService. The Context is held as a provider and resolved
 * only inside get(), which forwards to the static providePreferencesService that also guards
 * against a null result.
 */
package com.garnolia.android.dependencies.module.utils;

import android.content.Context;

import com.garnolia.android.service.preferences.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvidePreferencesServiceFactory implements Factory<PreferencesService> {
  private final OtherServicesModule module;

  private final Provider<Context> contextProvider;

  public OtherServicesModule_ProvidePreferencesServiceFactory(OtherServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesService get() {
    // Reads the Context provider and calls the module on every invocation; this class keeps no
    // PreferencesService.
    return providePreferencesService(module, contextProvider.get());
  }

  public static OtherServicesModule_ProvidePreferencesServiceFactory create(OtherServicesModule module,
      Provider<Context> contextProvider) {
    return new OtherServicesModule_ProvidePreferencesServiceFactory(module, contextProvider);
  }

  public static PreferencesService providePreferencesService(OtherServicesModule module,
      Context context) {
    // Throws NullPointerException on a null from the module.
    return Preconditions.checkNotNullFromProvides(module.providePreferencesService(context));
  }
}
