/*
 * Exposes the Application returned by AndroidModule.provideApplication, and raises a
 * NullPointerException if the module gives null.
 */
package com.garnolia.android.dependencies.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideApplicationFactory implements Factory<Application> {
  private final AndroidModule module;

  public AndroidModule_ProvideApplicationFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // With no providers to resolve, get() is simply a fresh call into the module each time.
    return provideApplication(module);
  }

  public static AndroidModule_ProvideApplicationFactory create(AndroidModule module) {
    return new AndroidModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApplication());
  }
}
