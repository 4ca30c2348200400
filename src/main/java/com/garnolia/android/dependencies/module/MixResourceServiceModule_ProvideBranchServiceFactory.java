/*
 * Builds a BranchService from a Context and a LinkHandlingService by calling
 * MixResourceServiceModule.provideBranchService. The LinkHandlingService it consumes is the type
 * produced by MixResourceServiceModule_ProvideLinkHandlingServiceFactory, which itself needs an
 * IntoService. As a result, one get() here can set off that further chain of lookups. Nothing is
 * cached, so repeated get() calls repeat the whole chain.
 */
package com.garnolia.android.dependencies.module;

import android.content.Context;

import com.garnolia.android.deeplink.LinkHandlingService;
import com.garnolia.android.deeplink.branch.BranchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixResourceServiceModule_ProvideBranchServiceFactory implements Factory<BranchService> {
  private final MixResourceServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the LinkHandlingService passed to the module; resolving it may in turn resolve an
   * IntoService and a Context.
   */
  private final Provider<LinkHandlingService> linkHandlingServiceProvider;

  public MixResourceServiceModule_ProvideBranchServiceFactory(MixResourceServiceModule module,
      Provider<Context> contextProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.linkHandlingServiceProvider = linkHandlingServiceProvider;
  }

  @Override
  public BranchService get() {
    // The context is fetched first and the link handling service second, then the module builds
    // the result.
    return provideBranchService(module, contextProvider.get(), linkHandlingServiceProvider.get());
  }

  public static MixResourceServiceModule_ProvideBranchServiceFactory create(
      MixResourceServiceModule module, Provider<Context> contextProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider) {
    return new MixResourceServiceModule_ProvideBranchServiceFactory(module, contextProvider, linkHandlingServiceProvider);
  }

  public static BranchService provideBranchService(MixResourceServiceModule module, Context context,
      LinkHandlingService linkHandlingService) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideBranchService(context, linkHandlingService));
  }
}
