/*
 * Sets the userService field of a UsersTabFragment. injectMembers asks the stored provider for a
 * value on every call and passes it to the static setter, which callers can also use directly with
 * a UserService they already hold.
 */
package com.garnolia.android.ui.screen.profile.shared.tabs.users;

import com.garnolia.android.network.api.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersTabFragment_MembersInjector implements MembersInjector<UsersTabFragment> {
  private final Provider<UserService> userServiceProvider;

  public UsersTabFragment_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UsersTabFragment> create(
      Provider<UserService> userServiceProvider) {
    return new UsersTabFragment_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UsersTabFragment instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(UsersTabFragment instance, UserService userService) {
    // A null instance throws NullPointerException here, and only after the provider has already
    // been asked for a value.
    instance.userService = userService;
  }
}
