/*
 * Sets the single injectable field of a BaseFragmentPageBottomDialog: injectMembers takes one
 * value from the stored provider and assigns it directly to the dialog.
 */
package com.garnolia.android.ui.base.bottomsheet;

import androidx.databinding.ViewDataBinding;

import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseFragmentPageBottomDialog_MembersInjector<BINDING extends ViewDataBinding> implements MembersInjector<BaseFragmentPageBottomDialog<BINDING>> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public BaseFragmentPageBottomDialog_MembersInjector(
      Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static <BINDING extends ViewDataBinding> MembersInjector<BaseFragmentPageBottomDialog<BINDING>> create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new BaseFragmentPageBottomDialog_MembersInjector<BINDING>(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(BaseFragmentPageBottomDialog<BINDING> instance) {
    // A null provider passed to the constructor is not caught there; it surfaces here as a
    // NullPointerException on the first injection.
    injectResourcesService(instance, resourcesServiceProvider.get());
  }

  /**
   * BaseBottomDialog_MembersInjector also calls this setter for its subtype, so its signature must
   * stay compatible with that call.
   */
  public static <BINDING extends ViewDataBinding> void injectResourcesService(
      BaseFragmentPageBottomDialog<BINDING> instance, ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }
}
