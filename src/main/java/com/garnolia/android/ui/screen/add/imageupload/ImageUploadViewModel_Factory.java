/*
 * Creates ImageUploadViewModel objects from an Application provider and an AddLinkService
 * provider. get pulls one value from each provider and hands them to newInstance, which calls the
 * constructor with the application first.
 */
package com.garnolia.android.ui.screen.add.imageupload;

import android.app.Application;

import com.garnolia.android.service.add.AddLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploadViewModel_Factory implements Factory<ImageUploadViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<AddLinkService> addLinkServiceProvider;

  public ImageUploadViewModel_Factory(Provider<Application> appProvider,
      Provider<AddLinkService> addLinkServiceProvider) {
    this.appProvider = appProvider;
    this.addLinkServiceProvider = addLinkServiceProvider;
  }

  @Override
  public ImageUploadViewModel get() {
    // Both providers are resolved again on each call, and a new view model is returned.
    return newInstance(appProvider.get(), addLinkServiceProvider.get());
  }

  public static ImageUploadViewModel_Factory create(Provider<Application> appProvider,
      Provider<AddLinkService> addLinkServiceProvider) {
    return new ImageUploadViewModel_Factory(appProvider, addLinkServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static ImageUploadViewModel newInstance(Application app, AddLinkService addLinkService) {
    return new ImageUploadViewModel(app, addLinkService);
  }
}
