/*
 * Dagger factory for media3's DefaultDataSource.Factory: each get resolves a Context and a
 * DefaultHttpDataSource.Factory and gives both to PlayerModule.provideDefaultDataSourceFactory.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the default data source factory, layered over the HTTP data source factory.
 */
public final class PlayerModule_ProvideDefaultDataSourceFactoryFactory implements Factory<DefaultDataSource.Factory> {
  private final PlayerModule module;

  /**
   * Resolved again at each get rather than kept.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<DefaultHttpDataSource.Factory> dataSourceFactoryProvider;

  public PlayerModule_ProvideDefaultDataSourceFactoryFactory(PlayerModule module, Provider<Context> ctxProvider, Provider<DefaultHttpDataSource.Factory> dataSourceFactoryProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public DefaultDataSource.Factory get() {
    // Both providers are called once per get, Context first. No instance is kept, so two gets make
    // two module calls.
    return provideDefaultDataSourceFactory(module, ctxProvider.get(), dataSourceFactoryProvider.get());
  }

  /**
   * Only stores the three references; no provider is called until get.
   */
  public static PlayerModule_ProvideDefaultDataSourceFactoryFactory create(PlayerModule module, Provider<Context> ctxProvider, Provider<DefaultHttpDataSource.Factory> dataSourceFactoryProvider) {
    return new PlayerModule_ProvideDefaultDataSourceFactoryFactory(module, ctxProvider, dataSourceFactoryProvider);
  }

  public static DefaultDataSource.Factory provideDefaultDataSourceFactory(PlayerModule instance, Context ctx, DefaultHttpDataSource.Factory dataSourceFactory) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDataSourceFactory(ctx, dataSourceFactory));
  }
}
