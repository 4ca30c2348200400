/*
 * Supplies CropImageViewModel instances built from a single SessionService provider; get()
 * resolves that provider and passes the result to newInstance, which calls the constructor.
 */
package com.garnolia.android.ui.screen.cropimage;

import com.garnolia.android.network.api.service.SessionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropImageViewModel_Factory implements Factory<CropImageViewModel> {
  private final Provider<SessionService> sessionServiceProvider;

  public CropImageViewModel_Factory(Provider<SessionService> sessionServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
  }

  /**
   * Makes a fresh view model on each call and asks the provider exactly once for it.
   */
  @Override
  public CropImageViewModel get() {
    return newInstance(sessionServiceProvider.get());
  }

  public static CropImageViewModel_Factory create(
      Provider<SessionService> sessionServiceProvider) {
    return new CropImageViewModel_Factory(sessionServiceProvider);
  }

  public static CropImageViewModel newInstance(SessionService sessionService) {
    return new CropImageViewModel(sessionService);
  }
}
