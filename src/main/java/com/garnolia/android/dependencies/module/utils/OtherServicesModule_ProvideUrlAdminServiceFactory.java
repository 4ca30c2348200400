/*
 * Supplies a UrlAdminService by passing a Context and an AdminService, each taken from its
 * Provider on demand, to OtherServicesModule.provideUrlAdminService. The factory stores only the
 * module and the two providers. Every get() resolves both again and calls the module method anew.
 */
package com.garnolia.android.dependencies.module.utils;

import android.content.Context;

import com.garnolia.android.network.api.service.AdminService;
import com.garnolia.android.service.admin.UrlAdminService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideUrlAdminServiceFactory implements Factory<UrlAdminService> {
  private final OtherServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdminService> adminServiceProvider;

  public OtherServicesModule_ProvideUrlAdminServiceFactory(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<AdminService> adminServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public UrlAdminService get() {
    // Context is resolved before AdminService, following argument order. A failure in the first
    // skips the second.
    return provideUrlAdminService(module, contextProvider.get(), adminServiceProvider.get());
  }

  public static OtherServicesModule_ProvideUrlAdminServiceFactory create(
      OtherServicesModule module, Provider<Context> contextProvider,
      Provider<AdminService> adminServiceProvider) {
    // create only wraps the constructor, so both ways of building the factory give the same
    // result.
    return new OtherServicesModule_ProvideUrlAdminServiceFactory(module, contextProvider, adminServiceProvider);
  }

  public static UrlAdminService provideUrlAdminService(OtherServicesModule instance,
      Context context, AdminService adminService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlAdminService(context, adminService));
  }
}
