/*
 * Builds AddLinkViewModel instances for Dagger from four providers: the Application,
 * CommandsService, AddLinkService and LinkHandlingService. get resolves all four providers on each
 * call and passes them in that order to newInstance, which runs the view model's constructor.
 * create is a static wrapper around the constructor.
 */
package com.garnolia.android.ui.screen.add.addlink;

import android.app.Application;

import com.garnolia.android.deeplink.LinkHandlingService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.service.add.AddLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLinkViewModel_Factory implements Factory<AddLinkViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<CommandsService> commandsServiceProvider;

  private final Provider<AddLinkService> addLinkServiceProvider;

  private final Provider<LinkHandlingService> linkHandlingServiceProvider;

  public AddLinkViewModel_Factory(Provider<Application> appProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<AddLinkService> addLinkServiceProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider) {
    this.appProvider = appProvider;
    this.commandsServiceProvider = commandsServiceProvider;
    this.addLinkServiceProvider = addLinkServiceProvider;
    this.linkHandlingServiceProvider = linkHandlingServiceProvider;
  }

  @Override
  public AddLinkViewModel get() {
    // Nothing is cached, so each get call builds a new view model. The argument order must match
    // the AddLinkViewModel constructor.
    return newInstance(appProvider.get(), commandsServiceProvider.get(), addLinkServiceProvider.get(), linkHandlingServiceProvider.get());
  }

  public static AddLinkViewModel_Factory create(Provider<Application> appProvider,
      Provider<CommandsService> commandsServiceProvider,
      Provider<AddLinkService> addLinkServiceProvider,
      Provider<LinkHandlingService> linkHandlingServiceProvider) {
    return new AddLinkViewModel_Factory(appProvider, commandsServiceProvider, addLinkServiceProvider, linkHandlingServiceProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without going
   * through providers.
   */
  public static AddLinkViewModel newInstance(Application app, CommandsService commandsService,
      AddLinkService addLinkService, LinkHandlingService linkHandlingService) {
    return new AddLinkViewModel(app, commandsService, addLinkService, linkHandlingService);
  }
}
