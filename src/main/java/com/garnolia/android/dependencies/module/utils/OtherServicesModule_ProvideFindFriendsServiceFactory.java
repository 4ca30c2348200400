/*
 * Supplies FindFriendsService instances by giving an IntoService and a ResourcesService to
 * OtherServicesModule.provideFindFriendsService. Both inputs stay behind providers until get()
 * runs; get() resolves them and calls the static provideFindFriendsService, which performs the
 * module call and the null check for every path.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.discover.FindFriendsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideFindFriendsServiceFactory implements Factory<FindFriendsService> {
  private final OtherServicesModule module;

  private final Provider<IntoService> intoServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public OtherServicesModule_ProvideFindFriendsServiceFactory(OtherServicesModule module,
      Provider<IntoService> intoServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.intoServiceProvider = intoServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public FindFriendsService get() {
    // intoService is resolved before resourcesService, and both are resolved again on each call,
    // since this class keeps no FindFriendsService between calls.
    return provideFindFriendsService(module, intoServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static OtherServicesModule_ProvideFindFriendsServiceFactory create(OtherServicesModule module,
      Provider<IntoService> intoServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new OtherServicesModule_ProvideFindFriendsServiceFactory(module, intoServiceProvider, resourcesServiceProvider);
  }

  public static FindFriendsService provideFindFriendsService(OtherServicesModule module,
      IntoService intoService, ResourcesService resourcesService) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideFindFriendsService(intoService, resourcesService));
  }
}
