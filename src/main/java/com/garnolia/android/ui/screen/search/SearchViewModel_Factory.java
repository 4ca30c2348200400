/*
 * Creates SearchViewModel instances from four Providers captured at construction. get() asks each
 * provider for one value, in constructor order, and passes them to newInstance, the one place here
 * that calls the SearchViewModel constructor. Because newInstance always uses new, every get()
 * call returns a separate view model.
 */
package com.garnolia.android.ui.screen.search;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.discover.DiscoverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Holds the IntoService source, which is passed as the view model's first constructor argument.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DiscoverService> discoverServiceProvider;

  public SearchViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DiscoverService> discoverServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.discoverServiceProvider = discoverServiceProvider;
  }

  /**
   * Resolves all four dependencies on every call, so a provider that creates fresh objects gives
   * each view model its own copies.
   */
  @Override
  public SearchViewModel get() {
    // The argument order here must match newInstance's parameter list, since every parameter has a
    // different type and a mismatch would not compile.
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get(), discoverServiceProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DiscoverService> discoverServiceProvider) {
    return new SearchViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider, discoverServiceProvider);
  }

  /**
   * Can be called directly with already-built services, skipping the providers entirely.
   */
  public static SearchViewModel newInstance(IntoService repository, SessionService sessionService,
      ResourcesService resourcesService, DiscoverService discoverService) {
    return new SearchViewModel(repository, sessionService, resourcesService, discoverService);
  }
}
