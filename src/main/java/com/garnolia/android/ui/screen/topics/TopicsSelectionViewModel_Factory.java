/*
 * Creates TopicsSelectionViewModel objects from four dependencies: an IntoService passed as the
 * repository, a SessionService, a ResourcesService and an OnboardingService. Each is kept as a
 * Provider and resolved only when get runs, so building the factory itself fetches nothing. The
 * static newInstance does the same construction for callers that already hold the services.
 */
package com.garnolia.android.ui.screen.topics;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.network.api.service.into.OnboardingService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsSelectionViewModel_Factory implements Factory<TopicsSelectionViewModel> {
  /**
   * Named for the role the IntoService plays in the view model, where it is passed as the
   * repository argument.
   */
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  public TopicsSelectionViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public TopicsSelectionViewModel get() {
    // Builds one new view model per call; the providers are read left to right, and a failure in
    // any one stops construction before the later ones are asked.
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get(), onboardingServiceProvider.get());
  }

  public static TopicsSelectionViewModel_Factory create(
      Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    return new TopicsSelectionViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider, onboardingServiceProvider);
  }

  public static TopicsSelectionViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService,
      OnboardingService onboardingService) {
    return new TopicsSelectionViewModel(repository, sessionService, resourcesService, onboardingService);
  }
}
