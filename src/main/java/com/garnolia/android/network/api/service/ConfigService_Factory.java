/*
 * Builds ConfigService objects for Dagger from three providers: an Android Context, a
 * SharedPreferences store and a ConfigApi. get() resolves all three and passes them to
 * newInstance, which calls the constructor in that same order.
 */
package com.garnolia.android.network.api.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnolia.android.network.api.api.ConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigService_Factory implements Factory<ConfigService> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigApi> configApiProvider;

  public ConfigService_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigApi> configApiProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configApiProvider = configApiProvider;
  }

  @Override
  public ConfigService get() {
    // Resolution runs context, then sharedPreferences, then configApi. If one provider throws, the
    // later ones are not asked and no ConfigService is returned.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), configApiProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get() runs.
   */
  public static ConfigService_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigApi> configApiProvider) {
    return new ConfigService_Factory(contextProvider, sharedPreferencesProvider, configApiProvider);
  }

  public static ConfigService newInstance(Context context, SharedPreferences sharedPreferences,
      ConfigApi configApi) {
    return new ConfigService(context, sharedPreferences, configApi);
  }
}
