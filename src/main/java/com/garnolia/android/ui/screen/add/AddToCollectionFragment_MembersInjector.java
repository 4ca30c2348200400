/*
 * Fills the injectable fields of an AddToCollectionFragment that already exists; it does not
 * create the fragment. The constructor and create() store four providers. injectMembers resolves
 * each provider and assigns the result through a static inject method, in the order MixesService,
 * UrlInfoService, AnalyticsService, PermissionHelper. The static methods write the fragment's
 * fields directly, so those fields must be accessible from this package.
 */
package com.garnolia.android.ui.screen.add;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.UrlInfoService;
import com.garnolia.android.util.permissions.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class has been auto-generated
 */
public final class AddToCollectionFragment_MembersInjector implements MembersInjector<AddToCollectionFragment> {
  private final Provider<MixesService> mixesServiceProvider;

  private final Provider<UrlInfoService> urlInfoServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  public AddToCollectionFragment_MembersInjector(Provider<MixesService> mixesServiceProvider,
      Provider<UrlInfoService> urlInfoServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.mixesServiceProvider = mixesServiceProvider;
    this.urlInfoServiceProvider = urlInfoServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<AddToCollectionFragment> create(
      Provider<MixesService> mixesServiceProvider, Provider<UrlInfoService> urlInfoServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new AddToCollectionFragment_MembersInjector(
        mixesServiceProvider, urlInfoServiceProvider, analyticsServiceProvider, permissionHelperProvider);
  }

  @Override
  public void injectMembers(AddToCollectionFragment instance) {
    injectMixesService(instance, mixesServiceProvider.get());
    injectUrlInfoService(instance, urlInfoServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * Each static inject method sets exactly one field and can be called on its own, leaving the
   * other three fields unchanged.
   */
  public static void injectMixesService(AddToCollectionFragment instance,
      MixesService mixesService) {
    instance.mixesService = mixesService;
  }

  public static void injectUrlInfoService(AddToCollectionFragment instance,
      UrlInfoService urlInfoService) {
    instance.urlInfoService = urlInfoService;
  }

  public static void injectAnalyticsService(AddToCollectionFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectPermissionHelper(AddToCollectionFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
