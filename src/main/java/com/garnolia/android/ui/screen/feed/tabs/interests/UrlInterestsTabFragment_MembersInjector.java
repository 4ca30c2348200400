/*
 * Assigns an UrlInterestsTabFragment's analyticsService and followableService from two Dagger
 * Providers stored at construction. Each injectMembers call asks both providers once, analytics
 * first, and passes the values to public static setters that write the fields directly.
 */
package com.garnolia.android.ui.screen.feed.tabs.interests;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.service.capability.FollowableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlInterestsTabFragment_MembersInjector implements MembersInjector<UrlInterestsTabFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Declared as the FollowableService capability type, so the fragment's field receives whatever
   * the binding supplies, seen only through that type.
   */
  private final Provider<FollowableService> followableServiceProvider;

  public UrlInterestsTabFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FollowableService> followableServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.followableServiceProvider = followableServiceProvider;
  }

  public static MembersInjector<UrlInterestsTabFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FollowableService> followableServiceProvider) {
    return new UrlInterestsTabFragment_MembersInjector(analyticsServiceProvider, followableServiceProvider);
  }

  @Override
  public void injectMembers(UrlInterestsTabFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    // If the analytics provider throws on the line above, this line never runs and
    // followableService stays unassigned.
    injectFollowableService(instance, followableServiceProvider.get());
  }

  public static void injectAnalyticsService(UrlInterestsTabFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectFollowableService(UrlInterestsTabFragment instance,
      FollowableService followableService) {
    instance.followableService = followableService;
  }
}
