/*
 * Fills five service fields of a FeedFragment (posts, search, analytics, commands and report) from
 * Dagger Providers held since construction. injectMembers calls each provider's get once and
 * passes the result to the matching public static setter. Those setters write the fields directly,
 * so the fields must be reachable from this package. TabletFeedFragment_MembersInjector reuses the
 * setters for its own fragment type. Nothing here checks for null values.
 */
package com.garnolia.android.ui.screen.feed.phone;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.PostsService;
import com.garnolia.android.network.api.service.ReportService;
import com.garnolia.android.network.api.service.SearchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<PostsService> postsServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  private final Provider<ReportService> reportServiceProvider;

  public FeedFragment_MembersInjector(Provider<PostsService> postsServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<ReportService> reportServiceProvider) {
    // Providers are only stored here; no service is obtained until injectMembers runs.
    this.postsServiceProvider = postsServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
    this.reportServiceProvider = reportServiceProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<PostsService> postsServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<ReportService> reportServiceProvider) {
    return new FeedFragment_MembersInjector(postsServiceProvider, searchServiceProvider, analyticsServiceProvider, commandsServiceProvider, reportServiceProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // The order fixes when each provider's get runs, posts first and report last; if a get throws,
    // the fields already set keep their values and the later ones stay unassigned.
    injectPostsService(instance, postsServiceProvider.get());
    injectSearchService(instance, searchServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectCommandsService(instance, commandsServiceProvider.get());
    injectReportService(instance, reportServiceProvider.get());
  }

  public static void injectPostsService(FeedFragment instance, PostsService postsService) {
    // A direct field write with no check: a null service is stored as null, and a null instance
    // throws NullPointerException here, after the provider has already been asked.
    instance.postsService = postsService;
  }

  public static void injectSearchService(FeedFragment instance, SearchService searchService) {
    instance.searchService = searchService;
  }

  public static void injectAnalyticsService(FeedFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectCommandsService(FeedFragment instance, CommandsService commandsService) {
    instance.commandsService = commandsService;
  }

  public static void injectReportService(FeedFragment instance, ReportService reportService) {
    instance.reportService = reportService;
  }
}
