/*
 * Fills the injectable fields of a ShareBottomSheet from four Provider instances held since
 * construction. Each injectMembers call asks every provider for a value. It hands the resource
 * service and the view model factory to the static setters of the base bottom-sheet injectors,
 * then writes the session and URL-save services through its own static setters. Those setters
 * assign the fields directly, so the fields on ShareBottomSheet cannot be private.
 */
package com.garnolia.android.ui.screen.share;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.save.UrlSaveService;
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog_MembersInjector;
import com.garnolia.android.ui.base.bottomsheet.BaseFragmentPageBottomDialog_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareBottomSheet_MembersInjector implements MembersInjector<ShareBottomSheet> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<UrlSaveService> urlSaveServiceProvider;

  public ShareBottomSheet_MembersInjector(Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<UrlSaveService> urlSaveServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.urlSaveServiceProvider = urlSaveServiceProvider;
  }

  public static MembersInjector<ShareBottomSheet> create(
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<UrlSaveService> urlSaveServiceProvider) {
    return new ShareBottomSheet_MembersInjector(resourcesServiceProvider, viewModelFactoryProvider, sessionServiceProvider, urlSaveServiceProvider);
  }

  /**
   * Base-dialog fields are set before the sheet's own ones, and every provider is asked again on
   * each injection. Whether two sheets receive the same service object depends on how each
   * provider is bound.
   */
  @Override
  public void injectMembers(ShareBottomSheet instance) {
    BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
    injectUrlSaveService(instance, urlSaveServiceProvider.get());
  }

  /**
   * The value is stored without a null check, so a caller can also use this setter alone to
   * replace just this one field.
   */
  public static void injectSessionService(ShareBottomSheet instance, SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectUrlSaveService(ShareBottomSheet instance,
      UrlSaveService urlSaveService) {
    instance.urlSaveService = urlSaveService;
  }
}
