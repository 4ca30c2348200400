/*
 * Fills three fields of an AccountActionsView (session, resources and device services) from
 * Providers captured at construction. injectMembers asks each provider for one value and passes it
 * to the matching static setter, which assigns the view's field directly. Unlike the fragment
 * injectors, there is no base-class step. The view should not use these fields before
 * injectMembers has run on it.
 */
package com.garnolia.android.ui.screen.settings.views;

import com.garnolia.android.network.api.service.DeviceService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only its three providers; it keeps no reference to any view it has injected.
 */
public final class AccountActionsView_MembersInjector implements MembersInjector<AccountActionsView> {
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public AccountActionsView_MembersInjector(Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<AccountActionsView> create(
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new AccountActionsView_MembersInjector(sessionServiceProvider, resourcesServiceProvider, deviceServiceProvider);
  }

  /**
   * Fields are filled in the order session, resources, device; each comes from a separate provider
   * call, so one view may receive shared or fresh instances depending on each binding.
   */
  @Override
  public void injectMembers(AccountActionsView instance) {
    injectSessionService(instance, sessionServiceProvider.get());
    injectResourcesService(instance, resourcesServiceProvider.get());
    injectDeviceService(instance, deviceServiceProvider.get());
  }

  /**
   * Direct field writes mean sessionService, resourcesService and deviceService must not be
   * private in AccountActionsView; null arguments are stored as given.
   */
  public static void injectSessionService(AccountActionsView instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectResourcesService(AccountActionsView instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }

  public static void injectDeviceService(AccountActionsView instance,
      DeviceService deviceService) {
    instance.deviceService = deviceService;
  }
}
