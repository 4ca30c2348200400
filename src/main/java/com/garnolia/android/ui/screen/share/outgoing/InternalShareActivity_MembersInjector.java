/*
 * Sets five service fields on an InternalShareActivity: analytics, commands, external share, share
 * and URL info. The constructor, or the static create factory that only forwards to it, keeps one
 * Provider per field. injectMembers pulls a value from each provider in that fixed order and
 * passes it to the matching static inject method. Those static methods assign the field directly,
 * so a caller can also use one alone to set a single field.
 */
package com.garnolia.android.ui.screen.share.outgoing;

import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.api.service.ShareService;
import com.garnolia.android.network.api.service.UrlInfoService;
import com.garnolia.android.service.other.ExternalShareService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalShareActivity_MembersInjector implements MembersInjector<InternalShareActivity> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  private final Provider<ExternalShareService> externalShareServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<UrlInfoService> urlInfoServiceProvider;

  /**
   * Providers are stored as given with no null check; a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public InternalShareActivity_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<ExternalShareService> externalShareServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<UrlInfoService> urlInfoServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.commandsServiceProvider = commandsServiceProvider;
    this.externalShareServiceProvider = externalShareServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.urlInfoServiceProvider = urlInfoServiceProvider;
  }

  public static MembersInjector<InternalShareActivity> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<ExternalShareService> externalShareServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<UrlInfoService> urlInfoServiceProvider) {
    return new InternalShareActivity_MembersInjector(analyticsServiceProvider, commandsServiceProvider, externalShareServiceProvider, shareServiceProvider, urlInfoServiceProvider);
  }

  @Override
  public void injectMembers(InternalShareActivity instance) {
    // Fields are filled one after another; if a get() call throws, the fields before it are
    // already set and the later ones keep their old values.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectCommandsService(instance, commandsServiceProvider.get());
    injectExternalShareService(instance, externalShareServiceProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectUrlInfoService(instance, urlInfoServiceProvider.get());
  }

  /**
   * Assigns with no checks, so passing null sets the field to null.
   */
  public static void injectAnalyticsService(InternalShareActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectCommandsService(InternalShareActivity instance,
      CommandsService commandsService) {
    instance.commandsService = commandsService;
  }

  public static void injectExternalShareService(InternalShareActivity instance,
      ExternalShareService externalShareService) {
    instance.externalShareService = externalShareService;
  }

  public static void injectShareService(InternalShareActivity instance,
      ShareService shareService) {
    instance.shareService = shareService;
  }

  public static void injectUrlInfoService(InternalShareActivity instance,
      UrlInfoService urlInfoService) {
    instance.urlInfoService = urlInfoService;
  }
}
