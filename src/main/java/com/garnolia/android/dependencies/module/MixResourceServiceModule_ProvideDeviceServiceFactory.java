/*
 * Wraps a DeviceApi from its provider into a DeviceService through
 * MixResourceServiceModule.provideDeviceService. Each get() asks the provider and calls the module
 * again. A null result causes a NullPointerException instead of being returned.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.DeviceApi;
import com.garnolia.android.network.api.service.DeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideDeviceServiceFactory implements Factory<DeviceService> {
  private final MixResourceServiceModule module;

  private final Provider<DeviceApi> deviceApiProvider;

  public MixResourceServiceModule_ProvideDeviceServiceFactory(MixResourceServiceModule module,
      Provider<DeviceApi> deviceApiProvider) {
    this.module = module;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceService get() {
    // The only dependency is resolved inside get(), so nothing touches deviceApiProvider until a
    // service is requested.
    return provideDeviceService(module, deviceApiProvider.get());
  }

  public static MixResourceServiceModule_ProvideDeviceServiceFactory create(
      MixResourceServiceModule module, Provider<DeviceApi> deviceApiProvider) {
    return new MixResourceServiceModule_ProvideDeviceServiceFactory(module, deviceApiProvider);
  }

  public static DeviceService provideDeviceService(MixResourceServiceModule module,
      DeviceApi deviceApi) {
    // Callers that already hold a DeviceApi can use this static method directly and bypass the
    // provider.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceService(deviceApi));
  }
}
