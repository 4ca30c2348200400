/*
 * Builds WebsiteViewModel instances for Dagger from three held providers, one per constructor
 * dependency. get() takes one value from each provider and passes them to newInstance, which calls
 * the constructor. create offers a static way to build the factory from the same providers.
 */
package com.garnolia.android.ui.screen.website;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebsiteViewModel_Factory implements Factory<WebsiteViewModel> {
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public WebsiteViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public WebsiteViewModel get() {
    // Providers are read in constructor order (repository, session, resources), and a fresh view
    // model is returned on each call.
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static WebsiteViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new WebsiteViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider);
  }

  public static WebsiteViewModel newInstance(IntoService repository, SessionService sessionService,
      ResourcesService resourcesService) {
    // The argument order must match WebsiteViewModel's constructor; this lets code with ready
    // services skip the providers.
    return new WebsiteViewModel(repository, sessionService, resourcesService);
  }
}
