/*
 * Creates a ConfigService from a Context, a SharedPreferences and a ConfigApi, which it obtains
 * from providers and forwards to MixResourceServiceModule.provideConfigService. SharedPreferences
 * is supplied separately from the Context rather than derived here, so whichever provider backs it
 * decides which preferences the service gets. get() resolves all three providers in argument order
 * on each call. The static methods give the same construction without holding a factory.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnolia.android.network.api.api.ConfigApi;
import com.garnolia.android.network.api.service.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final MixResourceServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the SharedPreferences instance passed to the module as its own dependency,
   * independent of contextProvider.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigApi> configApiProvider;

  public MixResourceServiceModule_ProvideConfigServiceFactory(MixResourceServiceModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigApi> configApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configApiProvider = configApiProvider;
  }

  @Override
  public ConfigService get() {
    // Lookups run context, then preferences, then API, and a fresh module call follows every time.
    return provideConfigService(module, contextProvider.get(), sharedPreferencesProvider.get(), configApiProvider.get());
  }

  public static MixResourceServiceModule_ProvideConfigServiceFactory create(
      MixResourceServiceModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigApi> configApiProvider) {
    return new MixResourceServiceModule_ProvideConfigServiceFactory(module, contextProvider, sharedPreferencesProvider, configApiProvider);
  }

  public static ConfigService provideConfigService(MixResourceServiceModule module, Context context,
      SharedPreferences sharedPreferences, ConfigApi configApi) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideConfigService(context, sharedPreferences, configApi));
  }
}
