/*
 * Supplies ResourcesService instances built by OtherServicesModule.provideResourcesService from
 * six services: UserColorsService, UserLikesService, UrlLikesService, UrlSaveService,
 * TrackingService and ClientAnalyticsService. Each is held as a provider, so constructing the
 * factory or calling create builds none of them; get() resolves all six and hands them to the
 * static provideResourcesService. That static method is the only place this class calls the
 * module, and it refuses a null result for get() and direct callers alike. Several other factories
 * in this package take a ResourcesService provider, so a ResourcesService built here can in turn
 * become an input to those services.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.likes.UrlLikesService;
import com.garnolia.android.service.likes.UserLikesService;
import com.garnolia.android.service.other.UserColorsService;
import com.garnolia.android.service.save.UrlSaveService;
import com.garnolia.android.service.tracking.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideResourcesServiceFactory implements Factory<ResourcesService> {
  private final OtherServicesModule module;

  private final Provider<UserColorsService> userColorsServiceProvider;

  private final Provider<UserLikesService> userLikesServiceProvider;

  private final Provider<UrlLikesService> urlLikesServiceProvider;

  private final Provider<UrlSaveService> urlSaveServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ClientAnalyticsService> clientAnalyticsServiceProvider;

  public OtherServicesModule_ProvideResourcesServiceFactory(OtherServicesModule module,
      Provider<UserColorsService> userColorsServiceProvider,
      Provider<UserLikesService> userLikesServiceProvider,
      Provider<UrlLikesService> urlLikesServiceProvider,
      Provider<UrlSaveService> urlSaveServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ClientAnalyticsService> clientAnalyticsServiceProvider) {
    this.module = module;
    this.userColorsServiceProvider = userColorsServiceProvider;
    this.userLikesServiceProvider = userLikesServiceProvider;
    this.urlLikesServiceProvider = urlLikesServiceProvider;
    this.urlSaveServiceProvider = urlSaveServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.clientAnalyticsServiceProvider = clientAnalyticsServiceProvider;
  }

  @Override
  public ResourcesService get() {
    // All six providers are resolved left to right on every call, so any cost or side effect of
    // building them recurs each time unless those providers reuse instances; the result is not
    // stored here.
    return provideResourcesService(module, userColorsServiceProvider.get(), userLikesServiceProvider.get(), urlLikesServiceProvider.get(), urlSaveServiceProvider.get(), trackingServiceProvider.get(), clientAnalyticsServiceProvider.get());
  }

  public static OtherServicesModule_ProvideResourcesServiceFactory create(OtherServicesModule module,
      Provider<UserColorsService> userColorsServiceProvider,
      Provider<UserLikesService> userLikesServiceProvider,
      Provider<UrlLikesService> urlLikesServiceProvider,
      Provider<UrlSaveService> urlSaveServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ClientAnalyticsService> clientAnalyticsServiceProvider) {
    return new OtherServicesModule_ProvideResourcesServiceFactory(module, userColorsServiceProvider, userLikesServiceProvider, urlLikesServiceProvider, urlSaveServiceProvider, trackingServiceProvider, clientAnalyticsServiceProvider);
  }

  public static ResourcesService provideResourcesService(OtherServicesModule module,
      UserColorsService userColorsService, UserLikesService userLikesService,
      UrlLikesService urlLikesService, UrlSaveService urlSaveService,
      TrackingService trackingService, ClientAnalyticsService clientAnalyticsService) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideResourcesService(userColorsService, userLikesService, urlLikesService, urlSaveService, trackingService, clientAnalyticsService));
  }
}
