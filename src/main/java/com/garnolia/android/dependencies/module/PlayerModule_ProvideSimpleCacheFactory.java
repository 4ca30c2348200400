/*
 * Produces the player's SimpleCache from the module, given a Context and a
 * StandaloneDatabaseProvider. Both inputs are pulled from their providers only when get() runs.
 * The constructor and create() just store the three references, so no module code runs until
 * get(). If the database binding returns one shared instance, every cache built here uses that
 * same database provider.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the video cache; each get() call builds a new SimpleCache over the cache directory.
 */
public final class PlayerModule_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
  private final PlayerModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<StandaloneDatabaseProvider> providerProvider;

  public PlayerModule_ProvideSimpleCacheFactory(PlayerModule module, Provider<Context> ctxProvider, Provider<StandaloneDatabaseProvider> providerProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public SimpleCache get() {
    return provideSimpleCache(module, ctxProvider.get(), providerProvider.get());
  }

  public static PlayerModule_ProvideSimpleCacheFactory create(PlayerModule module, Provider<Context> ctxProvider, Provider<StandaloneDatabaseProvider> providerProvider) {
    return new PlayerModule_ProvideSimpleCacheFactory(module, ctxProvider, providerProvider);
  }

  public static SimpleCache provideSimpleCache(PlayerModule instance, Context ctx, StandaloneDatabaseProvider provider) {
    // Turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleCache(ctx, provider));
  }
}
