/*
 * Produces UrlInfoViewModel instances for Dagger from six service providers. The providers are
 * kept by the constructor or the static create method. Each get() resolves all six, in the order
 * of the view model's constructor parameters, and passes them to newInstance, which calls that
 * constructor. Adding or reordering a constructor parameter of UrlInfoViewModel requires matching
 * changes to the fields, create, get and newInstance together.
 */
package com.garnolia.android.ui.screen.urlinfo;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.cookie.CookieService;
import com.garnolia.android.service.discover.DiscoverService;
import com.garnolia.android.service.discover.UrlRelatedLikersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlInfoViewModel_Factory implements Factory<UrlInfoViewModel> {
    /**
     * Supplies the IntoService that becomes the view model's first constructor argument, named
     * repository.
     */
    private final Provider<IntoService> repositoryProvider;

    private final Provider<SessionService> sessionServiceProvider;

    private final Provider<ResourcesService> resourcesServiceProvider;

    private final Provider<UrlRelatedLikersService> relatedLikersServiceProvider;

    private final Provider<DiscoverService> discoverServiceProvider;

    private final Provider<CookieService> cookieServiceProvider;

    public UrlInfoViewModel_Factory(Provider<IntoService> repositoryProvider,
                                    Provider<SessionService> sessionServiceProvider,
                                    Provider<ResourcesService> resourcesServiceProvider,
                                    Provider<UrlRelatedLikersService> relatedLikersServiceProvider,
                                    Provider<DiscoverService> discoverServiceProvider,
                                    Provider<CookieService> cookieServiceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.resourcesServiceProvider = resourcesServiceProvider;
        this.relatedLikersServiceProvider = relatedLikersServiceProvider;
        this.discoverServiceProvider = discoverServiceProvider;
        this.cookieServiceProvider = cookieServiceProvider;
    }

    /**
     * Nothing is cached here: every call constructs a new UrlInfoViewModel, so any reuse has to
     * come from the caller.
     */
    @Override
    public UrlInfoViewModel get() {
        // Java evaluates arguments left to right, so the providers are resolved in field order,
        // repository first and cookie service last.
        return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get(), relatedLikersServiceProvider.get(), discoverServiceProvider.get(), cookieServiceProvider.get());
    }

    /**
     * Behaves exactly like the constructor; it gives callers a static entry point that takes the
     * same six providers in the same order.
     */
    public static UrlInfoViewModel_Factory create(
            Provider<IntoService> repositoryProvider, Provider<SessionService> sessionServiceProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<UrlRelatedLikersService> relatedLikersServiceProvider, Provider<DiscoverService> discoverServiceProvider, Provider<CookieService> cookieServiceProvider) {
        return new UrlInfoViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider, relatedLikersServiceProvider, discoverServiceProvider, cookieServiceProvider);
    }

    /**
     * Lets code that already holds the six services build a view model without going through
     * providers.
     */
    public static UrlInfoViewModel newInstance(
            IntoService repository, SessionService sessionService, ResourcesService resourcesService, UrlRelatedLikersService relatedLikersService, DiscoverService discoverService, CookieService cookieService) {
        return new UrlInfoViewModel(repository, sessionService, resourcesService, relatedLikersService, discoverService, cookieService);
    }
}
