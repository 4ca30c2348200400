/*
 * Supplies a FollowableService built by MixResourceServiceModule.provideFollowableService from
 * four inputs, each taken from its own provider: a Context, a UserService, a MixesService and an
 * InterestsService. The constructor and create only store the module and the four providers, and
 * nothing is resolved until get(). Each get() call resolves all four dependencies again and calls
 * the module, keeping no result, and a null result is turned into a NullPointerException.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.garnolia.android.network.api.service.InterestsService;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.network.api.service.capability.FollowableService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideFollowableServiceFactory implements Factory<FollowableService> {
  private final MixResourceServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MixesService> mixesServiceProvider;

  private final Provider<InterestsService> interestsServiceProvider;

  public MixResourceServiceModule_ProvideFollowableServiceFactory(MixResourceServiceModule module,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider,
      Provider<MixesService> mixesServiceProvider,
      Provider<InterestsService> interestsServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.mixesServiceProvider = mixesServiceProvider;
    this.interestsServiceProvider = interestsServiceProvider;
  }

  @Override
  public FollowableService get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // user, mixes, interests; an exception from an earlier provider stops the later ones and the
    // module call.
    return provideFollowableService(module, contextProvider.get(), userServiceProvider.get(), mixesServiceProvider.get(), interestsServiceProvider.get());
  }

  public static MixResourceServiceModule_ProvideFollowableServiceFactory create(
      MixResourceServiceModule module, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<MixesService> mixesServiceProvider,
      Provider<InterestsService> interestsServiceProvider) {
    return new MixResourceServiceModule_ProvideFollowableServiceFactory(module, contextProvider, userServiceProvider, mixesServiceProvider, interestsServiceProvider);
  }

  public static FollowableService provideFollowableService(MixResourceServiceModule instance,
      Context context, UserService userService, MixesService mixesService,
      InterestsService interestsService) {
    // Rejects a null module result with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFollowableService(context, userService, mixesService, interestsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
