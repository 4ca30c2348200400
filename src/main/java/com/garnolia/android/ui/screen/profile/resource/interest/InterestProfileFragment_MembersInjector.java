/*
 * Supplies an InterestProfileFragment with four services: interests, analytics, followable and
 * commands. The four Providers are captured once at construction. Each injectMembers call pulls
 * one value from every Provider in turn and assigns it through the static setter of the same name,
 * which writes the fragment's field directly.
 */
package com.garnolia.android.ui.screen.profile.resource.interest;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.InterestsService;
import com.garnolia.android.network.api.service.capability.FollowableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestProfileFragment_MembersInjector implements MembersInjector<InterestProfileFragment> {
  private final Provider<InterestsService> interestsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<FollowableService> followableServiceProvider;

  /**
   * The target field here is commandService, singular, while the mix and user fragments use
   * commandsService.
   */
  private final Provider<CommandsService> commandServiceProvider;

  /**
   * Providers are stored as given; a null one is only noticed when injectMembers calls get on it.
   */
  public InterestProfileFragment_MembersInjector(
      Provider<InterestsService> interestsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<CommandsService> commandServiceProvider) {
    this.interestsServiceProvider = interestsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.followableServiceProvider = followableServiceProvider;
    this.commandServiceProvider = commandServiceProvider;
  }

  public static MembersInjector<InterestProfileFragment> create(
      Provider<InterestsService> interestsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<CommandsService> commandServiceProvider) {
    return new InterestProfileFragment_MembersInjector(interestsServiceProvider, analyticsServiceProvider, followableServiceProvider, commandServiceProvider);
  }

  @Override
  public void injectMembers(InterestProfileFragment instance) {
    // Assignments run top to bottom. An exception from a later get, for example from
    // analyticsServiceProvider, leaves interestsService already set and the remaining three
    // untouched.
    injectInterestsService(instance, interestsServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectFollowableService(instance, followableServiceProvider.get());
    injectCommandService(instance, commandServiceProvider.get());
  }

  public static void injectInterestsService(InterestProfileFragment instance,
      InterestsService interestsService) {
    instance.interestsService = interestsService;
  }

  public static void injectAnalyticsService(InterestProfileFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectFollowableService(InterestProfileFragment instance,
      FollowableService followableService) {
    instance.followableService = followableService;
  }

  /**
   * Can be called on its own to place a specific CommandsService without building a Provider.
   */
  public static void injectCommandService(InterestProfileFragment instance,
      CommandsService commandService) {
    instance.commandService = commandService;
  }
}
