/*
 * Builds InboxViewModel instances for Dagger from three providers: one for the IntoService held as
 * repositoryProvider, one for SessionService and one for ResourcesService. get() resolves all
 * three on each call and hands them to newInstance, which calls the constructor, so every get()
 * yields a new view model.
 */
package com.garnolia.android.ui.screen.inbox;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<IntoService> repositoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public InboxViewModel_Factory(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public InboxViewModel get() {
    // The providers are called left to right in the constructor's parameter order. A provider that
    // throws stops construction before the later providers are asked, and no view model is
    // returned.
    return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static InboxViewModel_Factory create(Provider<IntoService> repositoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new InboxViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider);
  }

  public static InboxViewModel newInstance(IntoService repository,
      SessionService sessionService, ResourcesService resourcesService) {
    return new InboxViewModel(repository, sessionService, resourcesService);
  }
}
