/*
 * Supplies a WebViewExtractionService by passing a Context to
 * OtherServicesModule.provideWebViewExtractionService, with the Context resolved from its Provider
 * inside get(). The Context is not read at construction, so the provider may be wired before it
 * can produce a value. Each get() reads it again and calls the module method anew.
 */
package com.garnolia.android.dependencies.module.utils;

import android.content.Context;

import com.garnolia.android.service.video.WebViewExtractionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideWebViewExtractionServiceFactory implements Factory<WebViewExtractionService> {
  private final OtherServicesModule module;

  private final Provider<Context> contextProvider;

  public OtherServicesModule_ProvideWebViewExtractionServiceFactory(OtherServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewExtractionService get() {
    return provideWebViewExtractionService(module, contextProvider.get());
  }

  public static OtherServicesModule_ProvideWebViewExtractionServiceFactory create(
      OtherServicesModule module, Provider<Context> contextProvider) {
    return new OtherServicesModule_ProvideWebViewExtractionServiceFactory(module, contextProvider);
  }

  public static WebViewExtractionService provideWebViewExtractionService(OtherServicesModule instance,
      Context context) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewExtractionService(context));
  }
}
