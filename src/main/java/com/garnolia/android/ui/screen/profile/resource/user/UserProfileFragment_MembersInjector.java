/*
 * Gives a UserProfileFragment its user, followable, analytics and commands services; unlike the
 * mix fragment, no MixesService is wired here. Four Providers are kept from construction.
 * injectMembers asks each of them for a value in that order and passes it to a static setter that
 * stores it in the fragment's field of the same name.
 */
package com.garnolia.android.ui.screen.profile.resource.user;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.network.api.service.capability.FollowableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<FollowableService> followableServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  /**
   * The Providers are kept as passed, with no validation, so a null one fails only when
   * injectMembers reaches its get call.
   */
  public UserProfileFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.followableServiceProvider = followableServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider) {
    return new UserProfileFragment_MembersInjector(userServiceProvider, followableServiceProvider, analyticsServiceProvider, commandsServiceProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // With a null instance, userServiceProvider.get still runs before the first assignment throws
    // a NullPointerException. If a later get fails, the fields set before it keep their new
    // values.
    injectUserService(instance, userServiceProvider.get());
    injectFollowableService(instance, followableServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectCommandsService(instance, commandsServiceProvider.get());
  }

  /**
   * Each setter replaces the field unconditionally with no check on the argument, so passing null
   * clears it.
   */
  public static void injectUserService(UserProfileFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectFollowableService(UserProfileFragment instance,
      FollowableService followableService) {
    instance.followableService = followableService;
  }

  public static void injectAnalyticsService(UserProfileFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectCommandsService(UserProfileFragment instance,
      CommandsService commandsService) {
    instance.commandsService = commandsService;
  }
}
