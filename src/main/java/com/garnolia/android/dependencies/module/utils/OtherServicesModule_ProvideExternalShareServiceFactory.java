/*
 * Builds an ExternalShareService through OtherServicesModule rather than by calling a constructor.
 * get() first asks the analytics provider for an AnalyticsService, then passes it to the static
 * helper, which calls the module's provide method and rejects a null result. Nothing is cached
 * here, so each get() asks the module again.
 */
package com.garnolia.android.dependencies.module.utils;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.service.other.ExternalShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class has been auto-generated
 */
public final class OtherServicesModule_ProvideExternalShareServiceFactory implements Factory<ExternalShareService> {
  private final OtherServicesModule module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public OtherServicesModule_ProvideExternalShareServiceFactory(OtherServicesModule module,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ExternalShareService get() {
    return provideExternalShareService(module, analyticsServiceProvider.get());
  }

  public static OtherServicesModule_ProvideExternalShareServiceFactory create(
      OtherServicesModule module, Provider<AnalyticsService> analyticsServiceProvider) {
    return new OtherServicesModule_ProvideExternalShareServiceFactory(module, analyticsServiceProvider);
  }

  /**
   * Static, so a caller that already holds an AnalyticsService can use the module without a
   * provider; a null return throws NullPointerException with the message shown.
   */
  public static ExternalShareService provideExternalShareService(OtherServicesModule instance,
      AnalyticsService analyticsService) {
    return Preconditions.checkNotNull(
        instance.provideExternalShareService(analyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
