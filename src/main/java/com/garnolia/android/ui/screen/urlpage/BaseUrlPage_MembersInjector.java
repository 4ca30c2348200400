/*
 * Fills the injectable fields of a BaseUrlPage using six providers held by this Dagger members
 * injector. Each injectMembers call resolves every provider. It then sets the three base-fragment
 * services through BaseFragment_MembersInjector and the view model factory through
 * BaseGestureFragment_MembersInjector's static helper. It finishes with the comments and counts
 * services declared on BaseUrlPage itself. The fields of each class level are therefore written by
 * the helper that belongs to that level rather than duplicated here.
 */
package com.garnolia.android.ui.screen.urlpage;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.comments.CommentsService;
import com.garnolia.android.service.counts.CountsService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameters carry the same bounds as BaseGestureFragment_MembersInjector, which lets the
 * instance be passed to that injector's generic helper.
 */
public final class BaseUrlPage_MembersInjector<
        BINDING extends ViewDataBinding, VIEW_MODEL extends UrlPageViewModel>
    implements MembersInjector<BaseUrlPage<BINDING, VIEW_MODEL>> {
  private final Provider<ClientAnalyticsService> analyticsServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies a CommentsService despite the name; its value is written to the field
   * commentsCountService.
   */
  private final Provider<CommentsService> commentsCountServiceProvider;

  private final Provider<CountsService> countsServiceProvider;

  public BaseUrlPage_MembersInjector(
      Provider<ClientAnalyticsService> analyticsServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommentsService> commentsCountServiceProvider,
      Provider<CountsService> countsServiceProvider) {
    // Constructor argument order matters because create forwards its providers positionally: the
    // comments provider comes fifth and the counts provider sixth.
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commentsCountServiceProvider = commentsCountServiceProvider;
    this.countsServiceProvider = countsServiceProvider;
  }

  public static <
          BINDING extends ViewDataBinding, VIEW_MODEL extends UrlPageViewModel>
      MembersInjector<BaseUrlPage<BINDING, VIEW_MODEL>> create(
          Provider<ClientAnalyticsService> analyticsServiceProvider,
          Provider<TrackingService> trackingServiceProvider,
          Provider<ResourcesService> resourcesServiceProvider,
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
          Provider<CommentsService> commentsCountServiceProvider,
          Provider<CountsService> countsServiceProvider) {
    return new BaseUrlPage_MembersInjector<>(
        analyticsServiceProvider,
        trackingServiceProvider,
        resourcesServiceProvider,
        viewModelFactoryProvider,
        commentsCountServiceProvider,
        countsServiceProvider);
  }



  @Override
  public void injectMembers(BaseUrlPage<BINDING, VIEW_MODEL> instance) {
    // Runs the fragment-level fields first, then the gesture-level field, then the page-level
    // ones; each get() runs once per injection.
    BaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    // Passing a BaseUrlPage where BaseGestureFragment is expected compiles only because
    // BaseUrlPage is a subtype of it with matching type arguments.
    BaseGestureFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    // Only this step and the next touch fields declared on BaseUrlPage.
    injectCommentsCountService(instance, commentsCountServiceProvider.get());
    injectCountsService(instance, countsServiceProvider.get());
  }

  /**
   * Static so other injectors or tests can set this one field without building an injector.
   */
  public static <
          BINDING extends ViewDataBinding, VIEW_MODEL extends UrlPageViewModel>
      void injectCommentsCountService(
          BaseUrlPage<BINDING, VIEW_MODEL> instance, CommentsService commentsCountService) {
    instance.commentsCountService = commentsCountService;
  }

  /**
   * Like the comments helper, this assigns the field directly, so countsService must be visible to
   * this package.
   */
  public static <
          BINDING extends ViewDataBinding, VIEW_MODEL extends UrlPageViewModel>
      void injectCountsService(
          BaseUrlPage<BINDING, VIEW_MODEL> instance, CountsService countsService) {
    instance.countsService = countsService;
  }
}
