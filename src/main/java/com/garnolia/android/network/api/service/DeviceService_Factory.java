/*
 * Builds DeviceService objects for Dagger: get() takes a DeviceApi from its provider and passes it
 * to newInstance, which calls the DeviceService constructor.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.api.api.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceService_Factory implements Factory<DeviceService> {
  private final Provider<DeviceApi> deviceApiProvider;

  public DeviceService_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceService get() {
    return newInstance(deviceApiProvider.get());
  }

  /**
   * create only stores the provider, and the DeviceApi is not fetched until get() is called.
   */
  public static DeviceService_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new DeviceService_Factory(deviceApiProvider);
  }

  public static DeviceService newInstance(DeviceApi deviceApi) {
    return new DeviceService(deviceApi);
  }
}
