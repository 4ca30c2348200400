/*
 * Sets the userService, mixesService and interestsService fields of a ProfileActivity. The three
 * Providers kept from construction are each asked for one value per injectMembers call, and the
 * static setters write those values straight into the fields.
 */
package com.garnolia.android.ui.screen.profile.base;

import com.garnolia.android.network.api.service.InterestsService;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<MixesService> mixesServiceProvider;

  private final Provider<InterestsService> interestsServiceProvider;

  /**
   * No argument is checked for null here; a null Provider surfaces as a NullPointerException at
   * injection time instead.
   */
  public ProfileActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<MixesService> mixesServiceProvider,
      Provider<InterestsService> interestsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.mixesServiceProvider = mixesServiceProvider;
    this.interestsServiceProvider = interestsServiceProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<UserService> userServiceProvider,
      Provider<MixesService> mixesServiceProvider,
      Provider<InterestsService> interestsServiceProvider) {
    return new ProfileActivity_MembersInjector(userServiceProvider, mixesServiceProvider, interestsServiceProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Calling injectMembers again asks every Provider anew and overwrites the fields with what
    // they return, in the order user, mixes, interests. A failure in a later get leaves the
    // earlier fields already assigned.
    injectUserService(instance, userServiceProvider.get());
    injectMixesService(instance, mixesServiceProvider.get());
    injectInterestsService(instance, interestsServiceProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field with a value of its own, bypassing the
   * Provider.
   */
  public static void injectUserService(ProfileActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectMixesService(ProfileActivity instance, MixesService mixesService) {
    instance.mixesService = mixesService;
  }

  public static void injectInterestsService(ProfileActivity instance,
      InterestsService interestsService) {
    instance.interestsService = interestsService;
  }
}
