/*
 * Fills four dependency fields of an AddToCollectionActivity from providers held by this injector,
 * following Dagger's MembersInjector contract. The constructor, or the equivalent static create,
 * only stores the four providers, and nothing is resolved until injectMembers runs. That method
 * calls get on each provider once and hands the result to the matching static setter. The setters
 * write straight into the activity's fields, so those fields must be reachable from this package.
 * They can also be called on their own to set a single field without building an injector.
 */
package com.garnolia.android.ui.screen.add.extension;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.UrlInfoService;
import com.garnolia.android.util.permissions.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddToCollectionActivity_MembersInjector implements MembersInjector<AddToCollectionActivity> {
  private final Provider<MixesService> mixesServiceProvider;

  private final Provider<UrlInfoService> urlInfoServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Stores the providers without calling them, so building the injector never depends on any
   * service being ready yet.
   */
  public AddToCollectionActivity_MembersInjector(Provider<MixesService> mixesServiceProvider,
      Provider<UrlInfoService> urlInfoServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.mixesServiceProvider = mixesServiceProvider;
    this.urlInfoServiceProvider = urlInfoServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<AddToCollectionActivity> create(
      Provider<MixesService> mixesServiceProvider, Provider<UrlInfoService> urlInfoServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new AddToCollectionActivity_MembersInjector(mixesServiceProvider, urlInfoServiceProvider, analyticsServiceProvider, permissionHelperProvider);
  }

  /**
   * Values are fetched again on every call, so injecting the same activity twice replaces all four
   * fields with whatever the providers return at that moment. If one get throws, the fields set
   * before it stay set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(AddToCollectionActivity instance) {
    injectMixesService(instance, mixesServiceProvider.get());
    injectUrlInfoService(instance, urlInfoServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  public static void injectMixesService(AddToCollectionActivity instance,
      MixesService mixesService) {
    instance.mixesService = mixesService;
  }

  public static void injectUrlInfoService(AddToCollectionActivity instance,
      UrlInfoService urlInfoService) {
    instance.urlInfoService = urlInfoService;
  }

  public static void injectAnalyticsService(AddToCollectionActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectPermissionHelper(AddToCollectionActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
