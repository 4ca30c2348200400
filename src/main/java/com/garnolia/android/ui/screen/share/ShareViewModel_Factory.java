/*
 * Builds ShareViewModel instances for Dagger from four providers. get() fetches one value from
 * each provider and passes them to newInstance, which calls the view model's constructor with the
 * arguments in the same order. Nothing is cached here, so each get() call yields a new view model.
 */
package com.garnolia.android.ui.screen.share;

import com.garnolia.android.network.api.service.ShareService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.share.ShareUrlService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<IntoService> repositoryProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<ShareUrlService> shareUrlServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public ShareViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<ShareUrlService> shareUrlServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.shareUrlServiceProvider = shareUrlServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried as IntoService,
   * ShareService, ShareUrlService, then ResourcesService, which matches the constructor's
   * parameter order.
   */
  @Override
  public ShareViewModel get() {
    return newInstance(repositoryProvider.get(), shareServiceProvider.get(), shareUrlServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<ShareUrlService> shareUrlServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new ShareViewModel_Factory(repositoryProvider, shareServiceProvider, shareUrlServiceProvider, resourcesServiceProvider);
  }

  /**
   * Because this method is static, code that already holds the four services can build the view
   * model without wrapping them in providers. None of the arguments is checked for null.
   */
  public static ShareViewModel newInstance(IntoService repository, ShareService shareService,
      ShareUrlService shareUrlService, ResourcesService resourcesService) {
    return new ShareViewModel(repository, shareService, shareUrlService, resourcesService);
  }
}
