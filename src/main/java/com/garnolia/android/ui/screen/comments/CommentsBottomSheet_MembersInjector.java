/*
 * Fills the dependency fields of a CommentsBottomSheet that already exists, taking one value from
 * each of four providers stored at construction. injectMembers is the entry point. It first passes
 * the resources service and the view-model factory to the static setters of the two base dialog
 * injectors, which own those inherited fields, and then sets the sheet's own two service fields
 * through the static setters below.
 */
package com.garnolia.android.ui.screen.comments;

import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.comments.CommentsService;
import com.garnolia.android.service.counts.CountsService;
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog_MembersInjector;
import com.garnolia.android.ui.base.bottomsheet.BaseFragmentPageBottomDialog_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsBottomSheet_MembersInjector implements MembersInjector<CommentsBottomSheet> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommentsService> commentsCountServiceProvider;

  private final Provider<CountsService> countsServiceProvider;

  /**
   * Only stores the providers and checks none of them, so a null provider shows up as a
   * NullPointerException in injectMembers rather than here.
   */
  public CommentsBottomSheet_MembersInjector(
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommentsService> commentsCountServiceProvider,
      Provider<CountsService> countsServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commentsCountServiceProvider = commentsCountServiceProvider;
    this.countsServiceProvider = countsServiceProvider;
  }

  public static MembersInjector<CommentsBottomSheet> create(
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommentsService> commentsCountServiceProvider,
      Provider<CountsService> countsServiceProvider) {
    return new CommentsBottomSheet_MembersInjector(
        resourcesServiceProvider,
        viewModelFactoryProvider,
        commentsCountServiceProvider,
        countsServiceProvider);
  }

  /**
   * Each call asks every provider again, so whether two sheets share a service depends on how that
   * provider was bound; the base-class fields are set before the sheet's own.
   */
  @Override
  public void injectMembers(CommentsBottomSheet instance) {
    BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommentsCountService(instance, commentsCountServiceProvider.get());
    injectCountsService(instance, countsServiceProvider.get());
  }

  /**
   * Assigns the field directly, so CommentsBottomSheet must keep commentsCountService reachable
   * from this package; making it private would stop this class from compiling.
   */
  public static void injectCommentsCountService(CommentsBottomSheet instance,
      CommentsService commentsCountService) {
    instance.commentsCountService = commentsCountService;
  }

  /**
   * Same direct assignment as above; a null argument is stored as it is.
   */
  public static void injectCountsService(CommentsBottomSheet instance,
      CountsService countsService) {
    instance.countsService = countsService;
  }
}
