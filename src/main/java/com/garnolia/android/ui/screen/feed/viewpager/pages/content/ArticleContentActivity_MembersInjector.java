/*
 * Gives an ArticleContentActivity its report, mixes, posts, commands and analytics services from
 * five Dagger Providers held in final fields. Construction, directly or through create, only
 * stores the providers. Each injectMembers call then asks every provider once, in that declared
 * order, and passes each value to a public static setter that writes the activity's field
 * directly. A setter can also be called alone to replace one field, for instance to supply a
 * different service object.
 */
package com.garnolia.android.ui.screen.feed.viewpager.pages.content;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.PostsService;
import com.garnolia.android.network.api.service.ReportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleContentActivity_MembersInjector implements MembersInjector<ArticleContentActivity> {
  /**
   * The fields and constructor parameters follow the same report-first order that injectMembers
   * uses, unlike ArticleFragment_MembersInjector, which starts with analytics.
   */
  private final Provider<ReportService> reportServiceProvider;

  private final Provider<MixesService> mixesServiceProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ArticleContentActivity_MembersInjector(Provider<ReportService> reportServiceProvider,
      Provider<MixesService> mixesServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.reportServiceProvider = reportServiceProvider;
    this.mixesServiceProvider = mixesServiceProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<ArticleContentActivity> create(
      Provider<ReportService> reportServiceProvider,
      Provider<MixesService> mixesServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Arguments are forwarded positionally, so create's parameter order must stay aligned with the
    // constructor's.
    return new ArticleContentActivity_MembersInjector(reportServiceProvider, mixesServiceProvider, postsServiceProvider, commandsServiceProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(ArticleContentActivity instance) {
    // A failing get stops the sequence: earlier fields keep their new values, and later ones keep
    // whatever they held before.
    injectReportService(instance, reportServiceProvider.get());
    injectMixesService(instance, mixesServiceProvider.get());
    injectPostsService(instance, postsServiceProvider.get());
    injectCommandsService(instance, commandsServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectReportService(ArticleContentActivity instance,
      ReportService reportService) {
    // Plain assignment: null is stored as is, and a null instance throws NullPointerException
    // here, only after reportServiceProvider.get() has already run in injectMembers.
    instance.reportService = reportService;
  }

  public static void injectMixesService(ArticleContentActivity instance,
      MixesService mixesService) {
    instance.mixesService = mixesService;
  }

  public static void injectPostsService(ArticleContentActivity instance,
      PostsService postsService) {
    instance.postsService = postsService;
  }

  public static void injectCommandsService(ArticleContentActivity instance,
      CommandsService commandsService) {
    instance.commandsService = commandsService;
  }

  public static void injectAnalyticsService(ArticleContentActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
