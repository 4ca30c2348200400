/*
 * Builds FeedInfoViewModel for dagger from five providers covering the IntoService repository,
 * resources, sharing, notifications and URL-related likers. create and the constructor only store
 * the providers; get reads each one once per call and hands the five values to newInstance, which
 * calls the view model constructor with them in the same order. Nothing is cached, so repeated get
 * calls return distinct view models.
 */
package com.garnolia.android.ui.screen.feedinfo;

import com.garnolia.android.network.api.service.ShareService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.discover.UrlRelatedLikersService;
import com.garnolia.android.service.notifications.NotificationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedInfoViewModel_Factory implements Factory<FeedInfoViewModel> {
  /**
   * Named as a repository but typed as IntoService; its value becomes the constructor's first
   * argument.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<UrlRelatedLikersService> urlRelatedLikersServiceProvider;

  public FeedInfoViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<UrlRelatedLikersService> urlRelatedLikersServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.urlRelatedLikersServiceProvider = urlRelatedLikersServiceProvider;
  }

  @Override
  public FeedInfoViewModel get() {
    // Argument order must follow FeedInfoViewModel's constructor; the five types all differ, so a
    // misordered call fails to compile instead of passing the wrong service.
    return newInstance(repositoryProvider.get(), resourcesServiceProvider.get(), shareServiceProvider.get(), notificationsServiceProvider.get(), urlRelatedLikersServiceProvider.get());
  }

  public static FeedInfoViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<UrlRelatedLikersService> urlRelatedLikersServiceProvider) {
    return new FeedInfoViewModel_Factory(repositoryProvider, resourcesServiceProvider, shareServiceProvider, notificationsServiceProvider, urlRelatedLikersServiceProvider);
  }

  /**
   * Lets a caller that already holds all five services build the view model directly, skipping the
   * providers.
   */
  public static FeedInfoViewModel newInstance(IntoService repository,
      ResourcesService resourcesService, ShareService shareService,
      NotificationsService notificationsService, UrlRelatedLikersService urlRelatedLikersService) {
    return new FeedInfoViewModel(repository, resourcesService, shareService, notificationsService, urlRelatedLikersService);
  }
}
