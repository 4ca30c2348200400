/*
 * Supplies NotificationsService instances to the dependency graph by calling
 * OtherServicesModule.provideActivitiesService with a Context, an IntoService and a ShareService.
 * The three inputs are held as providers and resolved only when get() runs, so building this
 * factory builds none of them. get() forwards to the static provideActivitiesService, which can
 * also be called directly with ready-made arguments and rejects a null result.
 */
package com.garnolia.android.dependencies.module.utils;

import android.content.Context;

import com.garnolia.android.network.api.service.ShareService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.notifications.NotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherServicesModule_ProvideActivitiesServiceFactory implements Factory<NotificationsService> {
  private final OtherServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IntoService> intoServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  public OtherServicesModule_ProvideActivitiesServiceFactory(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<IntoService> intoServiceProvider,
      Provider<ShareService> shareServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intoServiceProvider = intoServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
  }

  @Override
  public NotificationsService get() {
    // Each call resolves all three providers again, left to right, and asks the module for a new
    // result; this class keeps no instance of its own.
    return provideActivitiesService(module, contextProvider.get(), intoServiceProvider.get(), shareServiceProvider.get());
  }

  public static OtherServicesModule_ProvideActivitiesServiceFactory create(OtherServicesModule module,
      Provider<Context> contextProvider, Provider<IntoService> intoServiceProvider,
      Provider<ShareService> shareServiceProvider) {
    return new OtherServicesModule_ProvideActivitiesServiceFactory(module, contextProvider, intoServiceProvider, shareServiceProvider);
  }

  public static NotificationsService provideActivitiesService(OtherServicesModule module,
      Context context, IntoService intoService, ShareService shareService) {
    // Throws NullPointerException if the module method returns null, so callers never receive null
    // from here.
    return Preconditions.checkNotNullFromProvides(module.provideActivitiesService(context, intoService, shareService));
  }
}
