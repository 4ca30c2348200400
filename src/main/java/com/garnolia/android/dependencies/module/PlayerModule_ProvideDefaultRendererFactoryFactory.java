/*
 * Builds the player's DefaultRenderersFactory by handing a Context to the module's provide method.
 * The Context is taken from ctxProvider inside each get() call, not at construction. So this
 * factory can exist before the Context binding is resolved, and each result uses whatever Context
 * the provider returns at that moment.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the player's renderers factory, built on the application Context.
 */
public final class PlayerModule_ProvideDefaultRendererFactoryFactory implements Factory<DefaultRenderersFactory> {
  private final PlayerModule module;

  private final Provider<Context> ctxProvider;

  public PlayerModule_ProvideDefaultRendererFactoryFactory(PlayerModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DefaultRenderersFactory get() {
    return provideDefaultRendererFactory(module, ctxProvider.get());
  }

  public static PlayerModule_ProvideDefaultRendererFactoryFactory create(PlayerModule module, Provider<Context> ctxProvider) {
    return new PlayerModule_ProvideDefaultRendererFactoryFactory(module, ctxProvider);
  }

  public static DefaultRenderersFactory provideDefaultRendererFactory(PlayerModule instance, Context ctx) {
    // A null from the module fails here with NullPointerException instead of reaching the player.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultRendererFactory(ctx));
  }
}
