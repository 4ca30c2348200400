/*
 * Fills the dependency fields of a ReportBottomSheet after it has been created. injectMembers sets
 * the inherited resources service through BaseFragmentPageBottomDialog_MembersInjector, then the
 * inherited viewModelFactory through BaseBottomDialog_MembersInjector. Last, it sets the sheet's
 * own sessionService. Each of the three providers is read once per injectMembers call. create and
 * the constructor only store the providers.
 */
package com.garnolia.android.ui.screen.report;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog_MembersInjector;
import com.garnolia.android.ui.base.bottomsheet.BaseFragmentPageBottomDialog_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportBottomSheet_MembersInjector implements MembersInjector<ReportBottomSheet> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public ReportBottomSheet_MembersInjector(Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<ReportBottomSheet> create(
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new ReportBottomSheet_MembersInjector(resourcesServiceProvider, viewModelFactoryProvider, sessionServiceProvider);
  }

  @Override
  public void injectMembers(ReportBottomSheet instance) {
    // The two inherited fields are declared on different base dialog types, so they are written
    // through their own injectors' static setters rather than from here.
    BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The subclass's own field is set only after both inherited fields are filled.
    injectSessionService(instance, sessionServiceProvider.get());
  }

  public static void injectSessionService(ReportBottomSheet instance,
      SessionService sessionService) {
    // Direct field assignment, which needs sessionService to stay visible from this package.
    instance.sessionService = sessionService;
  }
}
