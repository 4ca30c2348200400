/*
 * Produces UrlPageViewModel instances for Dagger from seven service providers. The providers are
 * stored by the constructor or the static create method. Each get() resolves all seven and passes
 * them to newInstance, in the same order as the view model's constructor parameters, and
 * newInstance calls that constructor. Compared with the URL info view model factory, this one
 * shares the repository, session, resources and cookie providers and adds video extraction, URL
 * admin and notifications.
 */
package com.garnolia.android.ui.screen.urlpage;

import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.admin.UrlAdminService;
import com.garnolia.android.service.cookie.CookieService;
import com.garnolia.android.service.notifications.NotificationsService;
import com.garnolia.android.service.video.VideoExtractionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlPageViewModel_Factory implements Factory<UrlPageViewModel> {
    /**
     * Its IntoService value becomes the first constructor argument, named repository.
     */
    private final Provider<IntoService> repositoryProvider;

    private final Provider<SessionService> sessionServiceProvider;

    private final Provider<ResourcesService> resourcesServiceProvider;

    private final Provider<VideoExtractionService> videoExtractionServiceProvider;

    private final Provider<UrlAdminService> urlAdminServiceProvider;

    private final Provider<CookieService> cookieServiceProvider;

    /**
     * The last provider, so its service is the final constructor argument; a new dependency
     * inserted before it would shift every later position.
     */
    private final Provider<NotificationsService> notificationsServiceProvider;

    public UrlPageViewModel_Factory(Provider<IntoService> repositoryProvider,
                                    Provider<SessionService> sessionServiceProvider,
                                    Provider<ResourcesService> resourcesServiceProvider,
                                    Provider<VideoExtractionService> videoExtractionServiceProvider,
                                    Provider<UrlAdminService> urlAdminServiceProvider,
                                    Provider<CookieService> cookieServiceProvider,
                                    Provider<NotificationsService> notificationsServiceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.resourcesServiceProvider = resourcesServiceProvider;
        this.videoExtractionServiceProvider = videoExtractionServiceProvider;
        this.urlAdminServiceProvider = urlAdminServiceProvider;
        this.cookieServiceProvider = cookieServiceProvider;
        this.notificationsServiceProvider = notificationsServiceProvider;
    }

    /**
     * Each call resolves all seven providers and builds a fresh UrlPageViewModel; no instance is
     * remembered between calls.
     */
    @Override
    public UrlPageViewModel get() {
        // Provider failures propagate from here, and because arguments are evaluated left to
        // right, providers after the failing one are never consulted.
        return newInstance(repositoryProvider.get(), sessionServiceProvider.get(), resourcesServiceProvider.get(), videoExtractionServiceProvider.get(), urlAdminServiceProvider.get(), cookieServiceProvider.get(), notificationsServiceProvider.get());
    }

    /**
     * Equivalent to the constructor; callers pass the seven providers in field order.
     */
    public static UrlPageViewModel_Factory create(
            Provider<IntoService> repositoryProvider, Provider<SessionService> sessionServiceProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<VideoExtractionService> videoExtractionServiceProvider, Provider<UrlAdminService> urlAdminServiceProvider, Provider<CookieService> cookieServiceProvider, Provider<NotificationsService> notificationsServiceProvider) {
        return new UrlPageViewModel_Factory(repositoryProvider, sessionServiceProvider, resourcesServiceProvider, videoExtractionServiceProvider, urlAdminServiceProvider, cookieServiceProvider, notificationsServiceProvider);
    }

    /**
     * Lets callers that already hold the seven services build a view model directly; parameter
     * order mirrors the UrlPageViewModel constructor.
     */
    public static UrlPageViewModel newInstance(
            IntoService repository, SessionService sessionService, ResourcesService resourcesService, VideoExtractionService videoExtractionService, UrlAdminService urlAdminService, CookieService cookieService, NotificationsService notificationsService) {
        return new UrlPageViewModel(repository, sessionService, resourcesService, videoExtractionService, urlAdminService, cookieService, notificationsService);
    }
}
