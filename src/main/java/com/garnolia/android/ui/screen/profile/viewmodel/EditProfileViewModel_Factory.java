/*
 * Builds EditProfileViewModel objects for Dagger from four providers stored in final fields. get()
 * asks every provider for its value and passes them to newInstance, which calls the constructor in
 * the order session service, user service, analytics service, resources service. Unlike the
 * profile view model factories, this one takes no IntoService repository, and it adds user and
 * analytics services. create wraps the four providers. newInstance can also be called on its own
 * with ready service instances, bypassing the providers.
 */
package com.garnolia.android.ui.screen.profile.viewmodel;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public EditProfileViewModel_Factory(Provider<SessionService> sessionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Argument order here has to match newInstance and the view model constructor; the four types
    // differ, so a mismatch shows up as a compile error rather than a wrong wiring.
    return newInstance(sessionServiceProvider.get(), userServiceProvider.get(), analyticsServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<SessionService> sessionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new EditProfileViewModel_Factory(sessionServiceProvider, userServiceProvider, analyticsServiceProvider, resourcesServiceProvider);
  }

  /**
   * Takes already built services, so a caller that holds the four objects can build the view model
   * without creating any provider.
   */
  public static EditProfileViewModel newInstance(SessionService sessionService,
      UserService userService, AnalyticsService analyticsService,
      ResourcesService resourcesService) {
    return new EditProfileViewModel(sessionService, userService, analyticsService, resourcesService);
  }
}
