/*
 * Produces DeviceApi on each get call by reading Retrofit from its provider and calling
 * APIModule.provideDeviceApi. The static create wires the factory, and provideDeviceApi can be
 * called directly with a module and a Retrofit.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideDeviceApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideDeviceApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideDeviceApiFactory(module, retrofitProvider);
  }

  public static DeviceApi provideDeviceApi(APIModule instance, Retrofit retrofit) {
    // The null check makes a null result from the module throw here rather than reach an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApi(retrofit));
  }
}
