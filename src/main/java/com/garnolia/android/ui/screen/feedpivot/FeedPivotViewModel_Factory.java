/*
 * Builds FeedPivotViewModel for dagger from four providers: IntoService, SessionService,
 * ResourcesService and DiscoverService. The factory only stores providers; get reads each once and
 * passes the values to newInstance, which calls the constructor. As a result each get yields a
 * fresh view model, and a failing provider surfaces at get time rather than at create.
 */
package com.garnolia.android.ui.screen.feedpivot;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.discover.DiscoverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPivotViewModel_Factory implements Factory<FeedPivotViewModel> {
  /**
   * Named as a repository but typed as IntoService; its value is the constructor's first argument.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DiscoverService> discoverServiceProvider;

  public FeedPivotViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DiscoverService> discoverServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.discoverServiceProvider = discoverServiceProvider;
  }

  @Override
  public FeedPivotViewModel get() {
    // The four values are fetched left to right in constructor order, so a provider that throws
    // stops the later ones from being asked.
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get(), discoverServiceProvider.get());
  }

  public static FeedPivotViewModel_Factory create(
      Provider<IntoService> repositoryProvider, Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DiscoverService> discoverServiceProvider) {
    return new FeedPivotViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider, discoverServiceProvider);
  }

  /**
   * Lets a caller holding all four services build the view model directly, without providers.
   */
  public static FeedPivotViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService,
      DiscoverService discoverService) {
    return new FeedPivotViewModel(repository, sessionService, resourcesService, discoverService);
  }
}
