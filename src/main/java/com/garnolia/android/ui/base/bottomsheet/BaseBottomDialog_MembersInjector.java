/*
 * Fills the injectable fields of a BaseBottomDialog. Each injectMembers call asks both providers
 * for one value and writes the results straight into the dialog's fields. The resources service
 * goes through BaseFragmentPageBottomDialog_MembersInjector's static setter, so that inherited
 * field is set first and by the same code as for the parent type; the view-model factory is set
 * here last.
 */
package com.garnolia.android.ui.base.bottomsheet;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseBottomDialog_MembersInjector<BINDING extends ViewDataBinding, VIEW_MODEL extends ViewModel> implements MembersInjector<BaseBottomDialog<BINDING, VIEW_MODEL>> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseBottomDialog_MembersInjector(Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends ViewModel> MembersInjector<BaseBottomDialog<BINDING, VIEW_MODEL>> create(
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseBottomDialog_MembersInjector<BINDING, VIEW_MODEL>(resourcesServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseBottomDialog<BINDING, VIEW_MODEL> instance) {
    // Passing a BaseBottomDialog here compiles only because it is a subtype of
    // BaseFragmentPageBottomDialog, so changing that static setter's signature breaks this line.
    BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that other code can set this one field without building an injector; the value is
   * written as given, null included.
   */
  public static <BINDING extends ViewDataBinding, VIEW_MODEL extends ViewModel> void injectViewModelFactory(
      BaseBottomDialog<BINDING, VIEW_MODEL> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
