/*
 * Injects ten services into a generic ExtraUrlsActivity, and the BINDING and VIEW_MODEL parameters
 * do not change what gets injected. injectMembers works from the top of the class hierarchy down.
 * It sets the config service through BasePermissionsActivity_MembersInjector, the next four
 * services through BaseFragmentActivity_MembersInjector, and then the five fields of this level
 * through the local static helpers. Each provider is asked once per injection. The helpers are
 * public, so single fields can be set without a provider.
 */
package com.garnolia.android.ui.base.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.deeplink.LinkHandlingService;
import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.network.notifications.PushNotificationService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.cookie.CookieService;
import com.garnolia.android.service.notifications.NotificationsService;
import com.garnolia.android.service.tracking.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameters repeat ExtraUrlsActivity's own, so one injector class serves every binding
 * and view model pairing. The bounds must match the activity's bounds, or the MembersInjector type
 * would not fit.
 */
public final class ExtraUrlsActivity_MembersInjector<BINDING extends ViewDataBinding, VIEW_MODEL extends ViewModel>
    implements MembersInjector<ExtraUrlsActivity<BINDING, VIEW_MODEL>> {
  private final Provider<IntoConfigService> intoConfigServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CookieService> cookieServiceProvider;

  private final Provider<ClientAnalyticsService> clientAnalyticsServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Holds a ViewModelProvider.Factory from androidx lifecycle. It is passed unchanged into the
   * activity's viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<LinkHandlingService> linkHandlingServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<IntoService> intoServiceProvider;

  /**
   * Each argument has a different Provider type, so a call with the arguments in the wrong order
   * fails to compile instead of wiring the wrong service.
   */
  public ExtraUrlsActivity_MembersInjector(
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CookieService> cookieServiceProvider,
      Provider<ClientAnalyticsService> clientAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<IntoService> intoServiceProvider) {
    this.intoConfigServiceProvider = intoConfigServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.cookieServiceProvider = cookieServiceProvider;
    this.clientAnalyticsServiceProvider = clientAnalyticsServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.linkHandlingServiceProvider = linkHandlingServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.intoServiceProvider = intoServiceProvider;
  }

  /**
   * Generic static factory. Callers fix BINDING and VIEW_MODEL by inference or by explicit type
   * arguments, and the returned injector is typed to exactly that ExtraUrlsActivity
   * parameterization.
   */
  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends ViewModel> MembersInjector<ExtraUrlsActivity<BINDING, VIEW_MODEL>> create(
      Provider<IntoConfigService> intoConfigServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CookieService> cookieServiceProvider,
      Provider<ClientAnalyticsService> clientAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<IntoService> intoServiceProvider) {
    return new ExtraUrlsActivity_MembersInjector<BINDING, VIEW_MODEL>(intoConfigServiceProvider, trackingServiceProvider, cookieServiceProvider, clientAnalyticsServiceProvider, resourcesServiceProvider, viewModelFactoryProvider, pushNotificationServiceProvider, linkHandlingServiceProvider, notificationsServiceProvider, intoServiceProvider);
  }

  @Override
  public void injectMembers(ExtraUrlsActivity<BINDING, VIEW_MODEL> instance) {
    // Parent-level fields are set first with the ancestor injectors' helpers. Those helpers accept
    // this instance because ExtraUrlsActivity is a subtype of both BasePermissionsActivity and
    // BaseFragmentActivity.
    BasePermissionsActivity_MembersInjector.injectIntoConfigService(instance, intoConfigServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectCookieService(instance, cookieServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectClientAnalyticsService(instance, clientAnalyticsServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    // The remaining calls fill the fields of ExtraUrlsActivity itself. Each step is a plain
    // assignment, but reordering these steps also reorders the provider get() calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectLinkHandlingService(instance, linkHandlingServiceProvider.get());
    injectNotificationsService(instance, notificationsServiceProvider.get());
    injectIntoService(instance, intoServiceProvider.get());
  }

  /**
   * These helpers are generic only so that they accept any parameterization of the activity. The
   * assignment does not depend on BINDING or VIEW_MODEL.
   */
  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends ViewModel> void injectViewModelFactory(
      ExtraUrlsActivity<BINDING, VIEW_MODEL> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends ViewModel> void injectPushNotificationService(
      ExtraUrlsActivity<BINDING, VIEW_MODEL> instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends ViewModel> void injectLinkHandlingService(
      ExtraUrlsActivity<BINDING, VIEW_MODEL> instance,
      LinkHandlingService linkHandlingService) {
    instance.linkHandlingService = linkHandlingService;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends ViewModel> void injectNotificationsService(
      ExtraUrlsActivity<BINDING, VIEW_MODEL> instance,
      NotificationsService notificationsService) {
    instance.notificationsService = notificationsService;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends ViewModel> void injectIntoService(
      ExtraUrlsActivity<BINDING, VIEW_MODEL> instance, IntoService intoService) {
    // After this last assignment all ten fields hold what their providers returned, including any
    // nulls, since nothing here checks the values.
    instance.intoService = intoService;
  }
}
