/*
 * Produces an IntoConfigService by passing an IntoConfigApi and a Context, both taken from
 * providers, to IntoResourceServiceModule.provideIntoConfigService. Unlike most factories in this
 * package, the API comes before the context in its constructor, create and provide signatures, and
 * that order must match the module method. get() resolves both providers anew on each call, and
 * the static helper lets code with ready values skip them.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.garnolia.android.network.api.api.into.IntoConfigApi;
import com.garnolia.android.network.api.service.into.IntoConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntoResourceServiceModule_ProvideIntoConfigServiceFactory implements Factory<IntoConfigService> {
  private final IntoResourceServiceModule module;

  private final Provider<IntoConfigApi> intoConfigApiProvider;

  private final Provider<Context> contextProvider;

  public IntoResourceServiceModule_ProvideIntoConfigServiceFactory(IntoResourceServiceModule module,
      Provider<IntoConfigApi> intoConfigApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.intoConfigApiProvider = intoConfigApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntoConfigService get() {
    // intoConfigApiProvider is asked before contextProvider, because arguments are evaluated left
    // to right.
    return provideIntoConfigService(module, intoConfigApiProvider.get(), contextProvider.get());
  }

  public static IntoResourceServiceModule_ProvideIntoConfigServiceFactory create(
      IntoResourceServiceModule module, Provider<IntoConfigApi> intoConfigApiProvider,
      Provider<Context> contextProvider) {
    // Argument order follows the constructor: API provider first, then context provider.
    return new IntoResourceServiceModule_ProvideIntoConfigServiceFactory(module, intoConfigApiProvider, contextProvider);
  }

  public static IntoConfigService provideIntoConfigService(IntoResourceServiceModule module,
      IntoConfigApi intoConfigApi, Context context) {
    // A null from the module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(module.provideIntoConfigService(intoConfigApi, context));
  }
}
