/*
 * Builds RatingPromptViewModel objects for Dagger from four providers stored in final fields.
 * get() reads the IntoService, SessionService, ResourcesService and DiscoverService providers in
 * that order and passes the values to newInstance, which calls the view model constructor with the
 * same order. create wraps the four providers in a new factory. The factory caches nothing, so
 * every get() call builds a view model from whatever the providers return at that moment.
 */
package com.garnolia.android.ui.screen.ratingprompt;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.discover.DiscoverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPromptViewModel_Factory implements Factory<RatingPromptViewModel> {
  /**
   * Supplies the constructor's repository parameter, which is typed as IntoService.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * DiscoverService is the one dependency this view model adds beyond the three that the profile
   * view models share.
   */
  private final Provider<DiscoverService> discoverServiceProvider;

  public RatingPromptViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DiscoverService> discoverServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.discoverServiceProvider = discoverServiceProvider;
  }

  @Override
  public RatingPromptViewModel get() {
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get(), discoverServiceProvider.get());
  }

  public static RatingPromptViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DiscoverService> discoverServiceProvider) {
    return new RatingPromptViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider, discoverServiceProvider);
  }

  /**
   * Lets callers that already hold the four services build the view model without any provider.
   */
  public static RatingPromptViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService,
      DiscoverService discoverService) {
    return new RatingPromptViewModel(repository, sessionService, resourcesService, discoverService);
  }
}
