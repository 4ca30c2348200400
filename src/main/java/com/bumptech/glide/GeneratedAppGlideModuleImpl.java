/*
 * Passes every Glide configuration hook to one MixGlideModule instance, which the constructor
 * creates once. It also supplies the factory that Glide uses to build request managers for this
 * app.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garnolia.android.dependencies.module.utils.MixGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The app's AppGlideModule as Glide finds it by name: it applies MixGlideModule and makes
 * Glide.with return the generated GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MixGlideModule appGlideModule;

  /**
   * The context argument is not read, because the delegate module is built without it.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MixGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set excludes no library modules.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Returns a new factory on each call; the factory has no fields, so any instance can stand in
    // for another.
    return new GeneratedRequestManagerFactory();
  }
}
