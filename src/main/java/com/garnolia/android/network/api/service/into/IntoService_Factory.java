/*
 * Supplies IntoService objects to Dagger. get() reads an IntoApi from the stored provider and
 * hands it to newInstance(), which calls the one-argument constructor. create() only wraps the
 * provider.
 */
package com.garnolia.android.network.api.service.into;

import com.garnolia.android.network.api.api.into.IntoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntoService_Factory implements Factory<IntoService> {
  private final Provider<IntoApi> intoApiProvider;

  public IntoService_Factory(Provider<IntoApi> intoApiProvider) {
    this.intoApiProvider = intoApiProvider;
  }

  @Override
  public IntoService get() {
    // A new IntoService is built on every call, because this factory keeps no instance.
    return newInstance(intoApiProvider.get());
  }

  public static IntoService_Factory create(Provider<IntoApi> intoApiProvider) {
    return new IntoService_Factory(intoApiProvider);
  }

  public static IntoService newInstance(IntoApi intoApi) {
    return new IntoService(intoApi);
  }
}
