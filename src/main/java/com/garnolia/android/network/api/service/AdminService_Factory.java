/*
 * Supplies AdminService objects to Dagger: get() takes an AdminApi from the held provider and
 * passes it to newInstance, which calls the AdminService constructor.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.api.api.AdminApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminService_Factory implements Factory<AdminService> {
  private final Provider<AdminApi> adminApiProvider;

  public AdminService_Factory(Provider<AdminApi> adminApiProvider) {
    this.adminApiProvider = adminApiProvider;
  }

  @Override
  public AdminService get() {
    // Each call builds a new AdminService, because this factory keeps no instance between calls.
    return newInstance(adminApiProvider.get());
  }

  public static AdminService_Factory create(Provider<AdminApi> adminApiProvider) {
    return new AdminService_Factory(adminApiProvider);
  }

  public static AdminService newInstance(AdminApi adminApi) {
    return new AdminService(adminApi);
  }
}
