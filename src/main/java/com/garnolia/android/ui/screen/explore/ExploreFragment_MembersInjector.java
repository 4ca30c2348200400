/*
 * Fills an ExploreFragment's Moshi instance and its home, followable and analytics services from
 * four stored providers. Construction, whether direct or through create, only keeps the providers.
 * injectMembers resolves each one with a single get call, in the order Moshi, home, followable,
 * analytics, and passes the value to a static setter that assigns the fragment's field. The
 * setters are public and static, so a single field can be set without an injector.
 */
package com.garnolia.android.ui.screen.explore;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.service.HomeService;
import com.garnolia.android.network.api.service.capability.FollowableService;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<FollowableService> followableServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only stores references, so a null provider passed here fails later, when injectMembers calls
   * get on it, rather than at construction.
   */
  public ExploreFragment_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.followableServiceProvider = followableServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<ExploreFragment> create(Provider<Moshi> moshiProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ExploreFragment_MembersInjector(moshiProvider, homeServiceProvider, followableServiceProvider, analyticsServiceProvider);
  }

  /**
   * If the Moshi get throws, no field changes. If a later get throws, the fields before it stay
   * set, so a failed injection can leave the fragment partly filled.
   */
  @Override
  public void injectMembers(ExploreFragment instance) {
    injectMoshi(instance, moshiProvider.get());
    injectHomeService(instance, homeServiceProvider.get());
    injectFollowableService(instance, followableServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectMoshi(ExploreFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectHomeService(ExploreFragment instance, HomeService homeService) {
    instance.homeService = homeService;
  }

  public static void injectFollowableService(ExploreFragment instance,
      FollowableService followableService) {
    instance.followableService = followableService;
  }

  public static void injectAnalyticsService(ExploreFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
