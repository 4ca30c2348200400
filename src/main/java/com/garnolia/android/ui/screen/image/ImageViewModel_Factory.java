/*
 * Builds ImageViewModel instances for Dagger. get() resolves the AuthService provider on every
 * call and passes the result to newInstance, so each get() returns a new view model, while
 * newInstance lets a caller supply an AuthService directly.
 */
package com.garnolia.android.ui.screen.image;

import com.garnolia.android.network.api.service.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewModel_Factory implements Factory<ImageViewModel> {
  private final Provider<AuthService> authServiceProvider;

  public ImageViewModel_Factory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public ImageViewModel get() {
    return newInstance(authServiceProvider.get());
  }

  public static ImageViewModel_Factory create(Provider<AuthService> authServiceProvider) {
    return new ImageViewModel_Factory(authServiceProvider);
  }

  public static ImageViewModel newInstance(AuthService authService) {
    return new ImageViewModel(authService);
  }
}
