package com.garnolia.android.dependencies.component

import android.app.Application

import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory

import com.garnolia.android.deeplink.LinkHandlingService
import com.garnolia.android.deeplink.branch.BranchService
import com.garnolia.android.dependencies.qualifiers.MixApi
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.client.ClientAnalyticsService
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.AdminService
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.network.api.service.CommentsApiService
import com.garnolia.android.network.api.service.ConfigService
import com.garnolia.android.network.api.service.DeviceService
import com.garnolia.android.network.api.service.ReportService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.ShareService
import com.garnolia.android.network.api.service.UrlService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.network.api.service.into.OnboardingService
import com.garnolia.android.network.notifications.PushNotificationService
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
import com.garnolia.android.util.permissions.PermissionHelper
import com.squareup.moshi.Moshi

/**
 * Provision contract shared by AppComponent and ActivitiesComponent. Removing a method here hides
 * that binding from ActivitiesComponent, and any class it injects that needs the type stops
 * compiling; adding one requires a binding in one of AppComponent's modules.
 */
interface CommonDependencies {

    fun app(): Application
    fun sessionService(): SessionService
    fun analyticsService(): AnalyticsService
    fun clientAnalyticsService(): ClientAnalyticsService
    fun commentsService(): CommentsService
    fun commandsService(): CommandsService
    fun trackingService(): TrackingService
    fun authService(): AuthService
    fun userService(): UserService
    fun resourcesService(): ResourcesService
    fun adminService(): AdminService
    fun urlService(): UrlService
    fun curatorsService(): CuratorsService
    fun addLinkService(): AddLinkService
    fun commentsApiService(): CommentsApiService
    fun shareService(): ShareService
    fun cookieService(): CookieService
    fun reportService(): ReportService
    fun deviceService(): DeviceService
    fun urlAdminService(): UrlAdminService
    fun findFriendsService(): FindFriendsService
    fun userColorsService(): UserColorsService
    fun discoverService(): DiscoverService
    fun countsService(): CountsService
    fun preferencesService(): PreferencesService
    fun permissionHelper(): PermissionHelper
    fun shareUrlService(): ShareUrlService
    fun videoExtractionService(): VideoExtractionService
    fun urlSaveService(): UrlSaveService
    fun urlLikesService(): UrlLikesService
    fun urlRelatedLikersService(): UrlRelatedLikersService
    fun userLikesService(): UserLikesService
    fun notificationsService(): NotificationsService
    /**
     * Media3 cache and renderer factories are exposed here so player classes injected through
     * ActivitiesComponent can use them.
     */
    fun cacheSourceFactory(): CacheDataSource.Factory
    fun renderersFactory(): DefaultRenderersFactory
    fun preLoadMediaService(): PreLoadMediaService
    fun onboardingService(): OnboardingService
    fun intoService(): IntoService
    fun intoConfigService(): IntoConfigService
    fun blockedTopicsService(): BlockedTopicsService
    fun branchService(): BranchService
    fun linkHandlingService(): LinkHandlingService
    fun pushNotificationService(): PushNotificationService
    fun configService(): ConfigService
    /**
     * The MixApi qualifier is part of the binding key; the Moshi provided under this qualifier is
     * distinct from any unqualified Moshi, and consumers must request it with the same qualifier.
     */
    @MixApi
    fun moshi(): Moshi
}
