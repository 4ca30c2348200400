/*
 * Dagger factory for the StandaloneDatabaseProvider: each get pulls a Context from its provider
 * and calls PlayerModule.provideDatabaseProvider with it, rejecting a null result.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the database provider that the video cache keeps its index in.
 */
public final class PlayerModule_ProvideDatabaseProviderFactory implements Factory<StandaloneDatabaseProvider> {
  private final PlayerModule module;

  /**
   * Resolved inside get, not at construction.
   */
  private final Provider<Context> ctxProvider;

  public PlayerModule_ProvideDatabaseProviderFactory(PlayerModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public StandaloneDatabaseProvider get() {
    // A new provideDatabaseProvider call is made on every get; nothing is cached in this class.
    return provideDatabaseProvider(module, ctxProvider.get());
  }

  public static PlayerModule_ProvideDatabaseProviderFactory create(PlayerModule module, Provider<Context> ctxProvider) {
    return new PlayerModule_ProvideDatabaseProviderFactory(module, ctxProvider);
  }

  public static StandaloneDatabaseProvider provideDatabaseProvider(PlayerModule instance, Context ctx) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseProvider(ctx));
  }
}
