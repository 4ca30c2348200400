/*
 * Fills ShareCommentView's resourcesService and userService fields by direct assignment after the
 * view already exists, because these dependencies are not constructor arguments. injectMembers
 * takes one value from each provider and passes it to the matching static injector. The static
 * injectors can also be called on their own to set a single field.
 */
package com.garnolia.android.ui.screen.urlpage.sharecomment;

import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.service.ResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCommentView_MembersInjector implements MembersInjector<ShareCommentView> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ShareCommentView_MembersInjector(Provider<ResourcesService> resourcesServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ShareCommentView> create(
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new ShareCommentView_MembersInjector(resourcesServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ShareCommentView instance) {
    // Resources is assigned before the user service; each call overwrites whatever value the field
    // held before.
    injectResourcesService(instance, resourcesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectResourcesService(ShareCommentView instance,
      ResourcesService resourcesService) {
    // Direct assignment from this class needs the field to be non-private in ShareCommentView,
    // which sits in the same package.
    instance.resourcesService = resourcesService;
  }

  public static void injectUserService(ShareCommentView instance, UserService userService) {
    instance.userService = userService;
  }
}
