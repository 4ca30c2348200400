/*
 * Fills a TabletFeedFragment's six service fields from Dagger Providers: the five it shares with
 * FeedFragment and its own mixesService. injectMembers asks each provider once per call. It sets
 * the shared fields through FeedFragment_MembersInjector's public static methods, which accept
 * this instance only because TabletFeedFragment is a FeedFragment. mixesService goes through this
 * class's own setter. create and the constructor are the two ways to build an injector, and both
 * just store the providers.
 */
package com.garnolia.android.ui.screen.feed.tablet;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.PostsService;
import com.garnolia.android.network.api.service.ReportService;
import com.garnolia.android.network.api.service.SearchService;
import com.garnolia.android.ui.screen.feed.phone.FeedFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabletFeedFragment_MembersInjector implements MembersInjector<TabletFeedFragment> {
  private final Provider<PostsService> postsServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  private final Provider<ReportService> reportServiceProvider;

  /**
   * The only provider without a FeedFragment counterpart; it backs the tablet-only field.
   */
  private final Provider<MixesService> mixesServiceProvider;

  public TabletFeedFragment_MembersInjector(Provider<PostsService> postsServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<ReportService> reportServiceProvider,
      Provider<MixesService> mixesServiceProvider) {
    this.postsServiceProvider = postsServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
    this.reportServiceProvider = reportServiceProvider;
    this.mixesServiceProvider = mixesServiceProvider;
  }

  public static MembersInjector<TabletFeedFragment> create(
      Provider<PostsService> postsServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<ReportService> reportServiceProvider,
      Provider<MixesService> mixesServiceProvider) {
    return new TabletFeedFragment_MembersInjector(postsServiceProvider, searchServiceProvider, analyticsServiceProvider, commandsServiceProvider, reportServiceProvider, mixesServiceProvider);
  }

  @Override
  public void injectMembers(TabletFeedFragment instance) {
    // The inherited fields go first, in the same order FeedFragment_MembersInjector uses them, so
    // if any get throws, mixesService is left unassigned while the earlier fields keep their
    // values.
    FeedFragment_MembersInjector.injectPostsService(instance, postsServiceProvider.get());
    FeedFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
    FeedFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    FeedFragment_MembersInjector.injectCommandsService(instance, commandsServiceProvider.get());
    FeedFragment_MembersInjector.injectReportService(instance, reportServiceProvider.get());
    // Set last. This method does not call FeedFragment_MembersInjector.injectMembers, so a field
    // added to FeedFragment's injection needs its own matching call above.
    injectMixesService(instance, mixesServiceProvider.get());
  }

  public static void injectMixesService(TabletFeedFragment instance, MixesService mixesService) {
    instance.mixesService = mixesService;
  }
}
