/*
 * Supplies an ArticleFragment with four services (analytics, commands, posts and mixes) from
 * Dagger Providers kept in final fields. The providers are only stored at construction.
 * injectMembers obtains one value from each, in that order, and writes it through the matching
 * public static setter. Other code can also call a setter to set one field alone.
 */
package com.garnolia.android.ui.screen.feed.viewpager.pages.article;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.PostsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<MixesService> mixesServiceProvider;

  public ArticleFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<MixesService> mixesServiceProvider) {
    // create forwards its arguments positionally to this constructor, so the two parameter lists
    // must stay in the same order.
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.mixesServiceProvider = mixesServiceProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<MixesService> mixesServiceProvider) {
    return new ArticleFragment_MembersInjector(analyticsServiceProvider, commandsServiceProvider, postsServiceProvider, mixesServiceProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // Each get runs once per call, so injecting the same fragment again replaces all four fields
    // with whatever the providers return at that time.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectCommandsService(instance, commandsServiceProvider.get());
    injectPostsService(instance, postsServiceProvider.get());
    injectMixesService(instance, mixesServiceProvider.get());
  }

  public static void injectAnalyticsService(ArticleFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectCommandsService(ArticleFragment instance,
      CommandsService commandsService) {
    instance.commandsService = commandsService;
  }

  public static void injectPostsService(ArticleFragment instance, PostsService postsService) {
    // No check is made on the value; the fragment receives exactly what the provider returned.
    instance.postsService = postsService;
  }

  public static void injectMixesService(ArticleFragment instance, MixesService mixesService) {
    instance.mixesService = mixesService;
  }
}
