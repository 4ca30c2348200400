/*
 * Wires five services into a MixProfileFragment: mixes, user, followable, analytics and commands.
 * Construction only records one Provider per service, and no value is obtained until injectMembers
 * runs. It then calls get on each Provider once and passes the result to the static setter that
 * assigns the fragment's field. The setters are public and static, so a single field can be set
 * the same way with a value supplied directly.
 */
package com.garnolia.android.ui.screen.profile.resource.mix;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.network.api.service.capability.FollowableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixProfileFragment_MembersInjector implements MembersInjector<MixProfileFragment> {
  private final Provider<MixesService> mixesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FollowableService> followableServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  /**
   * The constructor and create take the same five Providers in the same order; create only returns
   * the new object typed as the MembersInjector interface.
   */
  public MixProfileFragment_MembersInjector(Provider<MixesService> mixesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider) {
    this.mixesServiceProvider = mixesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.followableServiceProvider = followableServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
  }

  public static MembersInjector<MixProfileFragment> create(
      Provider<MixesService> mixesServiceProvider, Provider<UserService> userServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider) {
    return new MixProfileFragment_MembersInjector(mixesServiceProvider, userServiceProvider, followableServiceProvider, analyticsServiceProvider, commandsServiceProvider);
  }

  @Override
  public void injectMembers(MixProfileFragment instance) {
    // There are five get calls per injection, in field declaration order. A Provider that returns
    // a new object each time gives every injection its own instance, while one that returns a
    // shared object hands back the same one. If the third get throws, mixesService and userService
    // are already set and the last three are not.
    injectMixesService(instance, mixesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectFollowableService(instance, followableServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectCommandsService(instance, commandsServiceProvider.get());
  }

  /**
   * Writes the field without reading it first, so any earlier value is replaced, including by null
   * if null is passed.
   */
  public static void injectMixesService(MixProfileFragment instance, MixesService mixesService) {
    instance.mixesService = mixesService;
  }

  public static void injectUserService(MixProfileFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectFollowableService(MixProfileFragment instance,
      FollowableService followableService) {
    instance.followableService = followableService;
  }

  public static void injectAnalyticsService(MixProfileFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectCommandsService(MixProfileFragment instance,
      CommandsService commandsService) {
    instance.commandsService = commandsService;
  }
}
