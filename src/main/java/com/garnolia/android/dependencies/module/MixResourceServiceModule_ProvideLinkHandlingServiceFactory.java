/*
 * Builds a LinkHandlingService from a Context and an IntoService by calling
 * MixResourceServiceModule.provideLinkHandlingService. Its product is the input that
 * MixResourceServiceModule_ProvideBranchServiceFactory needs, which places this factory one step
 * earlier in that chain. Both providers are resolved only inside get() and again on each call. The
 * static provide method performs the same construction for callers holding the resolved values.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.garnolia.android.deeplink.LinkHandlingService;
import com.garnolia.android.network.api.service.into.IntoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideLinkHandlingServiceFactory implements Factory<LinkHandlingService> {
  private final MixResourceServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IntoService> intoServiceProvider;

  public MixResourceServiceModule_ProvideLinkHandlingServiceFactory(
      MixResourceServiceModule module, Provider<Context> contextProvider,
      Provider<IntoService> intoServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intoServiceProvider = intoServiceProvider;
  }

  @Override
  public LinkHandlingService get() {
    // contextProvider is asked first and intoServiceProvider second, and then the module builds
    // the service.
    return provideLinkHandlingService(module, contextProvider.get(), intoServiceProvider.get());
  }

  public static MixResourceServiceModule_ProvideLinkHandlingServiceFactory create(
      MixResourceServiceModule module, Provider<Context> contextProvider,
      Provider<IntoService> intoServiceProvider) {
    return new MixResourceServiceModule_ProvideLinkHandlingServiceFactory(module, contextProvider, intoServiceProvider);
  }

  public static LinkHandlingService provideLinkHandlingService(MixResourceServiceModule module,
      Context context, IntoService intoService) {
    // The module must not return null, or this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLinkHandlingService(context, intoService));
  }
}
