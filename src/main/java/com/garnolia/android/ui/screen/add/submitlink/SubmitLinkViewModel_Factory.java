/*
 * Produces SubmitLinkViewModel objects for Dagger. It keeps one provider for the Application and
 * one for AddLinkService, resolves both on every get call, and passes them to the constructor
 * through newInstance.
 */
package com.garnolia.android.ui.screen.add.submitlink;

import android.app.Application;

import com.garnolia.android.service.add.AddLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitLinkViewModel_Factory implements Factory<SubmitLinkViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<AddLinkService> addLinkServiceProvider;

  public SubmitLinkViewModel_Factory(Provider<Application> appProvider,
      Provider<AddLinkService> addLinkServiceProvider) {
    this.appProvider = appProvider;
    this.addLinkServiceProvider = addLinkServiceProvider;
  }

  @Override
  public SubmitLinkViewModel get() {
    // There is no caching here: each call constructs a separate view model.
    return newInstance(appProvider.get(), addLinkServiceProvider.get());
  }

  public static SubmitLinkViewModel_Factory create(Provider<Application> appProvider,
      Provider<AddLinkService> addLinkServiceProvider) {
    return new SubmitLinkViewModel_Factory(appProvider, addLinkServiceProvider);
  }

  /**
   * A direct construction path for code that already has the application and the service in hand.
   */
  public static SubmitLinkViewModel newInstance(Application app, AddLinkService addLinkService) {
    return new SubmitLinkViewModel(app, addLinkService);
  }
}
