/*
 * Builds a new BranchService on each get call, pulling a Context and a LinkHandlingService from
 * their providers every time. The static create lets a component wire up the factory, and
 * newInstance constructs the service directly from values the caller already has.
 */
package com.garnolia.android.deeplink.branch;

import android.content.Context;

import com.garnolia.android.deeplink.LinkHandlingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchService_Factory implements Factory<BranchService> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkHandlingService> linkHandlingServiceProvider;

  public BranchService_Factory(Provider<Context> contextProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider) {
    this.contextProvider = contextProvider;
    this.linkHandlingServiceProvider = linkHandlingServiceProvider;
  }

  @Override
  public BranchService get() {
    // Both providers are read on every call, so whether those dependencies are shared depends on
    // the providers, not on this factory.
    return newInstance(contextProvider.get(), linkHandlingServiceProvider.get());
  }

  public static BranchService_Factory create(Provider<Context> contextProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider) {
    return new BranchService_Factory(contextProvider, linkHandlingServiceProvider);
  }

  public static BranchService newInstance(Context context,
      LinkHandlingService linkHandlingService) {
    return new BranchService(context, linkHandlingService);
  }
}
