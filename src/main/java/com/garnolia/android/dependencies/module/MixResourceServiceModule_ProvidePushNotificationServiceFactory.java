/*
 * Returns the PushNotificationService from
 * MixResourceServiceModule.providePushNotificationService. It needs no other dependencies, so
 * get() only forwards to the module and null-checks the result.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.notifications.PushNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MixResourceServiceModule_ProvidePushNotificationServiceFactory implements Factory<PushNotificationService> {
  private final MixResourceServiceModule module;

  public MixResourceServiceModule_ProvidePushNotificationServiceFactory(
      MixResourceServiceModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationService get() {
    // This is a new module call each time, since the factory stores no instance.
    return providePushNotificationService(module);
  }

  public static MixResourceServiceModule_ProvidePushNotificationServiceFactory create(
      MixResourceServiceModule module) {
    return new MixResourceServiceModule_ProvidePushNotificationServiceFactory(module);
  }

  public static PushNotificationService providePushNotificationService(
      MixResourceServiceModule module) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePushNotificationService());
  }
}
