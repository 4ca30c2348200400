/*
 * Gives a VerticalResourcesFragment its analytics, followable, home, interests and mixes services.
 * The five providers are held from construction, whether direct or through create. injectMembers
 * resolves each one with a single get call in that order and hands every value to a static setter
 * that writes the fragment's field directly. The field and setter use the singular name
 * interestService for the InterestsService type, so renaming the fragment's field requires the
 * same change in injectInterestService.
 */
package com.garnolia.android.ui.screen.explore;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.api.service.HomeService;
import com.garnolia.android.network.api.service.InterestsService;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.capability.FollowableService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type argument ties this injector to VerticalResourcesFragment alone. injectMembers accepts
 * only that class, so it cannot be applied to ExploreFragment even though both live in the same
 * package and share several services.
 */
public final class VerticalResourcesFragment_MembersInjector implements MembersInjector<VerticalResourcesFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<FollowableService> followableServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<InterestsService> interestServiceProvider;

  private final Provider<MixesService> mixesServiceProvider;

  /**
   * Parameters come in a different order from ExploreFragment's injector, with analytics first
   * here. Each parameter has its own Provider type, so a mismatched order fails to compile rather
   * than swapping services.
   */
  public VerticalResourcesFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<InterestsService> interestServiceProvider,
      Provider<MixesService> mixesServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.followableServiceProvider = followableServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.interestServiceProvider = interestServiceProvider;
    this.mixesServiceProvider = mixesServiceProvider;
  }

  public static MembersInjector<VerticalResourcesFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FollowableService> followableServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<InterestsService> interestServiceProvider,
      Provider<MixesService> mixesServiceProvider) {
    return new VerticalResourcesFragment_MembersInjector(analyticsServiceProvider, followableServiceProvider, homeServiceProvider, interestServiceProvider, mixesServiceProvider);
  }

  /**
   * Makes five get calls per injection. If the home provider throws, analytics and followable are
   * already assigned, while interests and mixes keep their previous values.
   */
  @Override
  public void injectMembers(VerticalResourcesFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectFollowableService(instance, followableServiceProvider.get());
    injectHomeService(instance, homeServiceProvider.get());
    injectInterestService(instance, interestServiceProvider.get());
    injectMixesService(instance, mixesServiceProvider.get());
  }

  public static void injectAnalyticsService(VerticalResourcesFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectFollowableService(VerticalResourcesFragment instance,
      FollowableService followableService) {
    instance.followableService = followableService;
  }

  public static void injectHomeService(VerticalResourcesFragment instance,
      HomeService homeService) {
    instance.homeService = homeService;
  }

  public static void injectInterestService(VerticalResourcesFragment instance,
      InterestsService interestService) {
    instance.interestService = interestService;
  }

  public static void injectMixesService(VerticalResourcesFragment instance,
      MixesService mixesService) {
    instance.mixesService = mixesService;
  }
}
