/*
 * Supplies the app's shared service objects to Dagger: each @Provides method builds one service
 * from its arguments, and @AppScope makes the component keep a single instance of it. Arguments
 * come either from other methods in this class or from other bindings in the graph, such as
 * Context, IntoService and CommandsService. The methods form a dependency graph, not a call
 * sequence; Dagger orders construction itself, so ResourcesService is built before
 * DiscoverService, CuratorsService and every other service that takes it. A dependency cycle among
 * these methods would fail when the Dagger graph is compiled.
 */
package com.garnolia.android.dependencies.module.utils

import android.app.Application
import android.content.Context

import androidx.media3.datasource.cache.CacheDataSource

import com.garnolia.android.dependencies.qualifiers.AnyOkHttp
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.client.ClientAnalyticsService
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.AdminService
import com.garnolia.android.network.api.service.CommentsApiService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.ShareService
import com.garnolia.android.network.api.service.UrlService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.add.AddLinkService
import com.garnolia.android.service.admin.UrlAdminService
import com.garnolia.android.service.comments.CommentsService
import com.garnolia.android.service.cookie.CookieService
import com.garnolia.android.service.counts.CountsService
import com.garnolia.android.service.curators.CuratorsService
import com.garnolia.android.service.discover.DiscoverService
import com.garnolia.android.service.discover.FindFriendsService
import com.garnolia.android.service.discover.UrlRelatedLikersService
import com.garnolia.android.service.likes.UrlLikesService
import com.garnolia.android.service.likes.UserLikesService
import com.garnolia.android.service.media.PreLoadMediaService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.service.other.UserColorsService
import com.garnolia.android.service.preferences.PreferencesService
import com.garnolia.android.service.save.UrlSaveService
import com.garnolia.android.service.share.ShareUrlService
import com.garnolia.android.service.topics.BlockedTopicsService
import com.garnolia.android.service.tracking.TrackingService
import com.garnolia.android.service.video.VideoExtractionService
import com.garnolia.android.service.video.WebViewExtractionService

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient
import com.garnolia.android.service.other.ExternalShareService

@Suppress("UNUSED")
@Module
class OtherServicesModule {
    /**
     * Needs three services from this class: VideoExtractionService, UrlRelatedLikersService (which
     * itself needs ResourcesService) and CountsService. Requesting this service therefore builds a
     * large part of this module's graph first.
     */
    @Provides
    @AppScope
    fun providePreLoadMediaService(
        videoExtractionService: VideoExtractionService,
        urlRelatedLikersService: UrlRelatedLikersService,
        countsService: CountsService
    ): PreLoadMediaService = PreLoadMediaService(
        videoExtractionService,
        urlRelatedLikersService,
        countsService
    )

    @Provides
    @AppScope
    fun provideVideoExtractionService(
        cacheSourceFactory: CacheDataSource.Factory,
        @AnyOkHttp okHttpClient: OkHttpClient
    ): VideoExtractionService = VideoExtractionService(cacheSourceFactory, okHttpClient)

    /**
     * Takes the Context binding, not Application; Dagger treats the two as separate keys, as
     * provideAddLinkService shows by asking for Application.
     */
    @Provides
    @AppScope
    fun provideWebViewExtractionService(context: Context): WebViewExtractionService =
        WebViewExtractionService(context)

    @Provides
    @AppScope
    fun provideUrlLikesService(): UrlLikesService = UrlLikesService()

    @Provides
    @AppScope
    fun provideUrlSaveService(): UrlSaveService = UrlSaveService()

    @Provides
    @AppScope
    fun provideShareUrlService(): ShareUrlService = ShareUrlService()

    @Provides
    @AppScope
    fun provideUserLikesService(): UserLikesService = UserLikesService()

    /**
     * Context is passed by the named parameter ctx, so renaming that constructor parameter would
     * break this call.
     */
    @Provides
    @AppScope
    fun provideUserColorService(context: Context): UserColorsService =
        UserColorsService(ctx = context)

    @Provides
    @AppScope
    fun provideDiscoverService(
        context: Context,
        intoService: IntoService,
        resourcesService: ResourcesService
    ): DiscoverService = DiscoverService(context, intoService, resourcesService)

    @Provides
    @AppScope
    fun provideUrlAdminService(
        context: Context,
        adminService: AdminService
    ): UrlAdminService = UrlAdminService(context, adminService)

    @Provides
    @AppScope
    fun provideFindFriendsService(
        intoService: IntoService,
        resourcesService: ResourcesService
    ): FindFriendsService = FindFriendsService(intoService, resourcesService)

    /**
     * Needs NotificationsService, which comes from provideActivitiesService; Dagger matches
     * providers by return type, not by method name.
     */
    @Provides
    @AppScope
    fun provideTrackingService(
        context: Context,
        commandsService: CommandsService,
        intoService: IntoService,
        shareService: ShareService,
        notificationsService: NotificationsService
    ): TrackingService = TrackingService(
        context,
        commandsService,
        intoService,
        shareService,
        notificationsService
    )

    @Provides
    @AppScope
    fun provideResourcesService(
        userColorsService: UserColorsService,
        userLikesService: UserLikesService,
        urlLikesService: UrlLikesService,
        urlSaveService: UrlSaveService,
        trackingService: TrackingService,
        clientAnalyticsService: ClientAnalyticsService
    ): ResourcesService = ResourcesService(
        userColorsService,
        userLikesService,
        urlLikesService,
        urlSaveService,
        trackingService,
        clientAnalyticsService
    )

    @Provides
    @AppScope
    fun provideBlockedTopicsService(
        context: Context,
        intoService: IntoService,
        resourcesService: ResourcesService,
        sessionService: SessionService
    ): BlockedTopicsService = BlockedTopicsService(
        context,
        intoService,
        resourcesService,
        sessionService
    )

    @Provides
    @AppScope
    fun provideCuratorsService(
        context: Context,
        intoService: IntoService,
        resourcesService: ResourcesService
    ): CuratorsService = CuratorsService(context, intoService, resourcesService)

    /**
     * Despite the method name, this returns CommentsService; its commentsService parameter is the
     * CommentsApiService, not the service being provided.
     */
    @Provides
    @AppScope
    fun provideCommentsCountService(
        context: Context,
        commentsService: CommentsApiService,
        countsService: CountsService,
        resourcesService: ResourcesService
    ): CommentsService = CommentsService(context, commentsService, countsService, resourcesService)

    @Provides
    @AppScope
    fun provideCountsService(intoService: IntoService): CountsService =
        CountsService(intoService)

    @Provides
    @AppScope
    fun provideUrlRelatedLikersService(
        intoService: IntoService,
        resourcesService: ResourcesService
    ): UrlRelatedLikersService = UrlRelatedLikersService(intoService, resourcesService)

    /**
     * Returns NotificationsService whatever the method is called. TrackingService depends on it,
     * so it is built before TrackingService.
     */
    @Provides
    @AppScope
    fun provideActivitiesService(
        context: Context,
        intoService: IntoService,
        shareService: ShareService
    ): NotificationsService = NotificationsService(context, intoService, shareService)

    @Provides
    @AppScope
    fun providePreferencesService(context: Context): PreferencesService =
        PreferencesService(context)

    @Provides
    @AppScope
    fun provideCookieService(): CookieService = CookieService()

    /**
     * Asks for Application rather than Context, and receives IntoService under the parameter name
     * repository.
     */
    @Provides
    @AppScope
    fun provideAddLinkService(
        app: Application,
        urlService: UrlService,
        repository: IntoService,
        commandsService: CommandsService
    ): AddLinkService = AddLinkService(app, urlService, repository, commandsService)

    /**
     * Shares the single TrackingService with ResourcesService, so both record through the same
     * instance.
     */
    @Provides
    @AppScope
    fun provideClientAnalyticsService(
        analyticsService: AnalyticsService,
        trackingService: TrackingService
    ): ClientAnalyticsService = ClientAnalyticsService(analyticsService, trackingService)

    /**
     * Needs only AnalyticsService, so building it does not pull in ResourcesService or
     * TrackingService.
     */
    @Provides
    @AppScope
    fun provideExternalShareService(analyticsService: AnalyticsService): ExternalShareService =
        ExternalShareService(analyticsService)
}
