/*
 * Builds IntoConfigService objects for Dagger by taking an IntoConfigApi and an Android Context
 * from two providers and passing both to the service constructor. create() only wraps the
 * providers in a factory. newInstance() builds the service from values the caller already holds,
 * and get() also goes through it.
 */
package com.garnolia.android.network.api.service.into;

import android.content.Context;

import com.garnolia.android.network.api.api.into.IntoConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntoConfigService_Factory implements Factory<IntoConfigService> {
  private final Provider<IntoConfigApi> intoConfigApiProvider;

  private final Provider<Context> contextProvider;

  public IntoConfigService_Factory(Provider<IntoConfigApi> intoConfigApiProvider,
      Provider<Context> contextProvider) {
    this.intoConfigApiProvider = intoConfigApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntoConfigService get() {
    // Both providers are asked again on every call, so any sharing of the api or context comes
    // from the providers and not from this factory.
    return newInstance(intoConfigApiProvider.get(), contextProvider.get());
  }

  public static IntoConfigService_Factory create(Provider<IntoConfigApi> intoConfigApiProvider,
      Provider<Context> contextProvider) {
    return new IntoConfigService_Factory(intoConfigApiProvider, contextProvider);
  }

  public static IntoConfigService newInstance(IntoConfigApi intoConfigApi, Context context) {
    return new IntoConfigService(intoConfigApi, context);
  }
}
