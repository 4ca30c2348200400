/*
 * Assembles a FollowableService from an Android Context plus a UserService, a MixesService and an
 * InterestsService. The constructor and create() only store the four providers. get() resolves
 * them in the order context, user, mixes, interests and hands the results to newInstance, which
 * calls the FollowableService constructor. No instance is cached, so each get() produces a new
 * FollowableService and asks every provider again.
 */
package com.garnolia.android.network.api.service.capability;

import android.content.Context;

import com.garnolia.android.network.api.service.InterestsService;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class has been auto-generated
 */
public final class FollowableService_Factory implements Factory<FollowableService> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MixesService> mixesServiceProvider;

  private final Provider<InterestsService> interestsServiceProvider;

  public FollowableService_Factory(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<MixesService> mixesServiceProvider,
      Provider<InterestsService> interestsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.mixesServiceProvider = mixesServiceProvider;
    this.interestsServiceProvider = interestsServiceProvider;
  }

  @Override
  public FollowableService get() {
    return newInstance(contextProvider.get(), userServiceProvider.get(), mixesServiceProvider.get(), interestsServiceProvider.get());
  }

  public static FollowableService_Factory create(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<MixesService> mixesServiceProvider,
      Provider<InterestsService> interestsServiceProvider) {
    return new FollowableService_Factory(contextProvider, userServiceProvider, mixesServiceProvider, interestsServiceProvider);
  }

  /**
   * Lets a caller that already holds all four objects build the service directly, without going
   * through providers.
   */
  public static FollowableService newInstance(Context context, UserService userService,
      MixesService mixesService, InterestsService interestsService) {
    return new FollowableService(context, userService, mixesService, interestsService);
  }
}
