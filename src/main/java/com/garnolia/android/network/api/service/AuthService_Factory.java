/*
 * Builds AuthService objects for Dagger from two providers, one for AuthApi and one for
 * SessionService. get() resolves both and hands them to newInstance, which can also be called
 * directly with ready instances.
 */
package com.garnolia.android.network.api.service;

import com.garnolia.android.network.api.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthService_Factory implements Factory<AuthService> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public AuthService_Factory(Provider<AuthApi> authApiProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.authApiProvider = authApiProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public AuthService get() {
    // authApiProvider is resolved before sessionServiceProvider, since Java evaluates arguments
    // left to right; if either throws, no AuthService is built.
    return newInstance(authApiProvider.get(), sessionServiceProvider.get());
  }

  public static AuthService_Factory create(Provider<AuthApi> authApiProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new AuthService_Factory(authApiProvider, sessionServiceProvider);
  }

  public static AuthService newInstance(AuthApi authApi, SessionService sessionService) {
    return new AuthService(authApi, sessionService);
  }
}
