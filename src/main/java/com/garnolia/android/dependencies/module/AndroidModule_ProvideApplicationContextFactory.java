/*
 * Exposes the Context returned by AndroidModule.provideApplicationContext, and fails with a
 * NullPointerException when the module returns null.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideApplicationContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The factory has no dependencies of its own, so each call goes straight to the module.
    return provideApplicationContext(module);
  }

  public static AndroidModule_ProvideApplicationContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApplicationContext());
  }
}
