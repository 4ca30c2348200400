/*
 * ResourcesService is a single facade over six services: colours, follows, URL ratings, saves,
 * tracking and client analytics. Most methods forward their arguments unchanged to one of them. A
 * few combine them: rateUrl records tracking, an optional click event and then the rating itself,
 * and the share events pair a tracking call with an analytics call. Click events take their screen
 * name from trackingService.currentContext and default their context item to the current user.
 * Apart from defaultColor, read once at construction, the class keeps no state of its own.
 */
package com.garnolia.android.service

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.client.AnalyticsScreen
import com.garnolia.android.network.analytics.client.ClientAnalyticsAction
import com.garnolia.android.network.analytics.client.ClientAnalyticsService
import com.garnolia.android.network.analytics.client.ExternalShareStatus
import com.garnolia.android.network.analytics.client.TooltipAction
import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.network.analytics.client.model.UserAvatarEditMode
import com.garnolia.android.network.analytics.client.model.UserAvatarSource
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.likes.UrlLikesService
import com.garnolia.android.service.likes.UserLikesService
import com.garnolia.android.service.other.UserColorsService
import com.garnolia.android.service.save.UrlSaveService
import com.garnolia.android.service.tracking.TrackingService
import com.garnolia.android.ui.base.model.ContentDwellParameters
import com.garnolia.android.ui.base.model.ZoomParameters
import com.garnolia.android.ui.screen.tooltips.TooltipKey
import com.garnolia.android.util.extension.currentUserAnyFeedItem
import javax.inject.Singleton
import mix.data.globals.Constants
import mix.data.globals.Constants.ContentLoadErrorReason
import mix.data.globals.Constants.ContentViewType
import mix.data.globals.Constants.MediaType
import mix.data.globals.Constants.ShareType
import mix.data.globals.Types.PageContext
import mix.data.globals.Types.PageContext.PageType

/**
 * Every constructor parameter is a public val, so callers can reach each underlying service
 * directly as well as through these wrappers.
 */
@AppScope
@Singleton
class ResourcesService(
    val userColorsService: UserColorsService,
    val userLikesService: UserLikesService,
    val urlLikesService: UrlLikesService,
    val urlSaveService: UrlSaveService,
    val trackingService: TrackingService,
    val clientAnalyticsService: ClientAnalyticsService
) {
    /**
     * Evaluated once when the instance is built and stored; later reads do not call
     * userColorsService again.
     */
    val defaultColor: Int = userColorsService.getDefaultColor()

    // region UserColorsService

    fun getColor(key: String?) = userColorsService.getColor(key)

    /**
     * Either colour may be null; both are forwarded as given with no default applied here.
     */
    fun addColor(key: String, mutedColor: Int?, vibrantColor: Int?) {
        userColorsService.addColor(key, mutedColor, vibrantColor)
    }

    fun hasColor(key: String) = userColorsService.hasColor(key)

    // endregion

    // region UserLikesService

    fun isFollowing(key: String?): Boolean =
        key?.let { userLikesService.isFollowing(it) } ?: false

    fun unFollow(key: String) {
        userLikesService.unFollow(key)
    }

    fun follow(key: String) {
        userLikesService.follow(key)
    }

    /**
     * Sets the follow state to an explicit value, unlike follow, unFollow and toggleFollow, which
     * each imply the direction.
     */
    fun updateFollowStatus(key: String, isFollowing: Boolean) {
        userLikesService.updateFollowStatus(key = key, isFollowing = isFollowing)
    }

    fun toggleFollow(item: APIResource) {
        userLikesService.toggleFollow(item = item)
    }

    // endregion

    // region UrlLikesService

    fun getUrlRateType(url: String?) = urlLikesService.getUrlRateType(urlId = url)

    /**
     * Runs three steps in a fixed order: tracking, then a click analytics event unless the rating
     * came from a double tap, then the rating is applied through urlLikesService. sharedId
     * defaults to null and is used only by the tracking call.
     */
    fun rateUrl(
        url: Url,
        type: Constants.RateUrlType,
        isInto: Boolean,
        sharedId: Long? = null,
        isDoubleTap: Boolean = false
    ) {
        // Tracking happens on every call, including double taps.
        trackingService.trackRateUrl(url.urlId, type, sharedId)

        // A double tap skips only the click event; the tracking call and the rating itself still
        // happen.
        if (!isDoubleTap) {
            val action = when (type) {
                Constants.RateUrlType.RATE_URL_UP -> AnalyticsButton.urlLike
                Constants.RateUrlType.RATE_URL_DOWN -> AnalyticsButton.urlDislike
                // NONE means a rating was removed, and isInto tells which one: RATE_URL_NONE with
                // isInto = true maps to urlRemoveLike, and with isInto = false to
                // urlRemoveDislike.
                Constants.RateUrlType.RATE_URL_NONE -> if (isInto) AnalyticsButton.urlRemoveLike else AnalyticsButton.urlRemoveDislike
                else -> AnalyticsButton.unknown
            }
            // The screen is the string form of the current page in the tracking context, and the
            // context item is the current user built from the tracking service's Android context.
            clientAnalyticsService.click(
                ClientAnalyticsAction(
                    button = action,
                    screen = trackingService.currentContext.page.toString(),
                    item = url.anyFeedItem(),
                    contextItem = currentUserAnyFeedItem(trackingService.androidContext),
                    extraProperties = url.analyticsExtra()
                )
            )
        }

        // The rating is stored only after both events have been sent, so the events are emitted
        // even if this update later fails.
        urlLikesService.rateUrl(urlId = url.urlId, type = type)
    }

    /**
     * Sets the like and dislike flags directly, with no tracking or analytics, unlike rateUrl.
     */
    fun updateRateUrlStatus(urlId: String, isInto: Boolean, isDisliked: Boolean) {
        urlLikesService.updateRateUrlStatus(urlId = urlId, isInto = isInto, isDisliked = isDisliked)
    }

    // endregion

    // region TrackingService

    fun trackContentDwell(
        url: Url,
        parent: FeedParent?,
        pageType: PageType,
        params: ContentDwellParameters
    ) {
        trackingService.trackContentDwell(url, parent, pageType, params)
    }

    /**
     * Builds the new page context from a resource, page type and optional parent; the overload
     * below takes a ready-made PageContext instead.
     */
    fun onChangePageContext(
        resource: APIResource,
        pageType: PageType,
        parent: FeedParent? = null
    ) {
        trackingService.onChangePageContext(resource, pageType, parent)
    }

    fun onChangePageContext(pageContext: PageContext) {
        trackingService.onChangePageContext(pageContext)
    }

    /**
     * pageSection may be null, while parent and searchText default to null.
     */
    fun onPageChange(
        pageType: PageType,
        pageSection: String?,
        parent: FeedParent? = null,
        searchText: String? = null
    ) {
        trackingService.onPageChange(pageType, pageSection, parent, searchText)
    }

    fun resetPageContext() {
        trackingService.resetPageContext()
    }

    /**
     * The list and the from/to bounds are passed through unchecked; this wrapper does no range
     * validation.
     */
    fun trackGridViews(list: List<Pair<Long, Int>>, from: Int, to: Int) {
        trackingService.trackGridViews(list, from, to)
    }

    fun trackZoom(zoomParameters: ZoomParameters?) {
        trackingService.trackZoom(zoomParameters)
    }

    /**
     * isContentViewTracked defaults to false when a caller does not say.
     */
    fun trackUrl(
        url: Url,
        contentViewType: ContentViewType,
        isContentViewTracked: Boolean = false
    ) {
        trackingService.trackUrl(
            url = url,
            contentViewType = contentViewType,
            isContentViewTracked = isContentViewTracked
        )
    }

    fun trackContentInfoView(urlId: String) {
        trackingService.trackContentInfoView(urlId = urlId)
    }

    fun trackContentSelection(
        urlId: String,
        userId: Long,
        selectedIndex: Int,
        maxIndexSeen: Int,
        numItemsInViewport: Int
    ) {
        trackingService.trackContentSelection(
            urlId = urlId,
            userId = userId,
            selectedIndex = selectedIndex,
            maxIndexSeen = maxIndexSeen,
            numItemsInViewport = numItemsInViewport
        )
    }

    /**
     * This and the following media methods forward every argument by name; replayCount is nullable
     * and is passed on as null rather than replaced with a default.
     */
    fun trackContentSeek(
        urlId: String,
        fromMillis: Long,
        toMillis: Long,
        autoPlay: Boolean,
        timeSpentMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: MediaType
    ) {
        trackingService.trackContentSeek(
            urlId = urlId,
            fromMillis = fromMillis,
            toMillis = toMillis,
            autoPlay = autoPlay,
            timeSpentMillis = timeSpentMillis,
            contentTimeTotalMillis = contentTimeTotalMillis,
            replayCount = replayCount,
            mediaType = mediaType
        )
    }

    fun trackContentPause(
        urlId: String,
        autoPlay: Boolean,
        timeOffsetMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: MediaType
    ) {
        trackingService.trackContentPause(
            urlId = urlId,
            autoPlay = autoPlay,
            timeOffsetMillis = timeOffsetMillis,
            contentTimeTotalMillis = contentTimeTotalMillis,
            replayCount = replayCount,
            mediaType = mediaType
        )
    }

    fun trackContentPlay(
        urlId: String,
        autoPlay: Boolean,
        timeOffsetMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: MediaType
    ) {
        trackingService.trackContentPlay(
            urlId = urlId,
            autoPlay = autoPlay,
            timeOffsetMillis = timeOffsetMillis,
            contentTimeTotalMillis = contentTimeTotalMillis,
            replayCount = replayCount,
            mediaType = mediaType
        )
    }

    fun trackContentEnded(
        urlId: String,
        autoPlay: Boolean,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: MediaType
    ) {
        trackingService.trackContentEnded(
            urlId = urlId,
            autoPlay = autoPlay,
            contentTimeTotalMillis = contentTimeTotalMillis,
            replayCount = replayCount,
            mediaType = mediaType
        )
    }

    fun trackContentMute(
        urlId: String,
        isMuted: Boolean,
        autoPlay: Boolean,
        mediaType: MediaType
    ) {
        trackingService.trackContentMute(
            urlId = urlId,
            isMuted = isMuted,
            autoPlay = autoPlay,
            mediaType = mediaType
        )
    }

    /**
     * Takes the same playback fields as a pause or play event, plus the reason the content failed.
     */
    fun trackContentPlayError(
        urlId: String,
        autoPlay: Boolean,
        timeOffsetMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        errorReason: ContentLoadErrorReason,
        mediaType: MediaType
    ) {
        trackingService.trackContentPlayError(
            urlId = urlId,
            autoPlay = autoPlay,
            timeOffsetMillis = timeOffsetMillis,
            contentTimeTotalMillis = contentTimeTotalMillis,
            replayCount = replayCount,
            errorReason = errorReason,
            mediaType = mediaType
        )
    }

    /**
     * Unlike the playback events, a load error carries no time offset, replay count or media type.
     */
    fun trackContentLoadError(
        urlId: String,
        isAutoLoad: Boolean,
        errorReason: ContentLoadErrorReason
    ) {
        trackingService.trackContentLoadError(
            urlId = urlId,
            isAutoLoad = isAutoLoad,
            errorReason = errorReason
        )
    }

    // endregion

    // region UrlSaveService

    fun isSaved(urlId: String) = urlSaveService.isSaved(urlId = urlId)

    /**
     * isSaved is the desired state, not a toggle, and no tracking or analytics is recorded here.
     */
    fun saveUrl(urlId: String, isSaved: Boolean) {
        urlSaveService.saveUrl(urlId = urlId, isSaved = isSaved)
    }

    // endregion

    fun getCurrentPageContext() = trackingService.getCurrentPageContext()

    /** The property form of getCurrentPageContext, as callers read it. */
    val currentPageContext
        /**
         * The JvmName is needed because this getter would otherwise compile to
         * getCurrentPageContext(), clashing with the function of the same name and signature
         * above.
         */
        @JvmName("currentPageContextValue") get() = getCurrentPageContext()

    /**
     * Clears the save, follow and URL rating caches in that order; the colour and tracking
     * services are left untouched.
     */
    fun clearCache() {
        urlSaveService.clearCache()
        userLikesService.clearCache()
        urlLikesService.clearCache()
    }

    /**
     * Anonymous users, or any call with isSignUp set, log the authScreen button, and everyone else
     * logs sidebar. For example, a signed-in user with isSignUp = false logs sidebar. Apart from
     * the button, both branches build the same action.
     */
    fun profileButtonEvent(isSignUp: Boolean = false, resource: APIResource? = null) {
        if (SessionService.isAnonymousUser() || isSignUp) {
            clientAnalyticsService.click(
                ClientAnalyticsAction(
                    button = AnalyticsButton.authScreen,
                    screen = trackingService.currentContext.page.toString(),
                    item = resource?.let {
                        // The item carries only the resource's type and key; a null resource
                        // leaves both item and extraProperties null.
                        AnyFeedItem(
                            type = it.type,
                            key = it.key
                        )
                    },
                    contextItem = currentUserAnyFeedItem(trackingService.androidContext),
                    extraProperties = resource?.analyticsExtra()
                )
            )
        } else {
            clientAnalyticsService.click(
                ClientAnalyticsAction(
                    button = AnalyticsButton.sidebar,
                    screen = trackingService.currentContext.page.toString(),
                    item = resource?.let {
                        AnyFeedItem(
                            type = it.type,
                            key = it.key
                        )
                    },
                    contextItem = currentUserAnyFeedItem(trackingService.androidContext),
                    extraProperties = resource?.analyticsExtra()
                )
            )
        }
    }

    /**
     * Unlike viewError, a null contextItem is replaced here with the current user's item.
     */
    fun buttonEvent(
        button: AnalyticsButton,
        item: AnyFeedItem? = null,
        contextItem: AnyFeedItem? = null,
        extraProperties: Map<String, Any?>? = null
    ) {
        clientAnalyticsService.click(
            ClientAnalyticsAction(
                button = button,
                screen = trackingService.currentContext.page.toString(),
                item = item,
                contextItem = contextItem ?: currentUserAnyFeedItem(trackingService.androidContext),
                extraProperties = extraProperties
            )
        )
    }

    /**
     * The screen is fixed to AnalyticsScreen.page and pageType is always null; a null contextItem
     * is passed through unchanged.
     */
    fun viewError(
        item: AnyFeedItem?,
        contextItem: AnyFeedItem?,
        extraProperties: Map<String, Any?>? = null
    ) {
        clientAnalyticsService.viewError(
            screen = AnalyticsScreen.page,
            item = item,
            contextItem = contextItem,
            pageType = null,
            extraProperties = extraProperties
        )
    }

    fun profilePicEvent(source: UserAvatarSource, mode: UserAvatarEditMode) {
        clientAnalyticsService.avatarChanged(source, mode)
    }

    /**
     * A null url sends nothing. Otherwise the analytics event is sent before the tracking call,
     * the reverse of the order in externalShareEvent.
     */
    fun internalShareEvent(url: Url?) {
        url?.let {
            clientAnalyticsService.internalShare(resource = url)
            trackingService.trackShare(urlId = url.urlId, type = ShareType.INTERNAL_SHARE)
        }
    }

    /**
     * The status is always reported as success and the item type as the literal "url"; shareType
     * is the string form of the ShareType.
     */
    fun externalShareEvent(urlId: String, type: ShareType) {
        trackingService.trackShare(urlId = urlId, type = type)
        clientAnalyticsService.externalShare(
            status = ExternalShareStatus.success,
            shareType = type.toString(),
            urlId = urlId,
            type = "url"
        )
    }

    fun deeplinkOpenedEvent(deeplink: String) {
        clientAnalyticsService.deeplinkOpened(deeplink)
    }

    /**
     * pageType is forwarded under the name page. Every argument except screen defaults to null,
     * and screen defaults to AnalyticsScreen.page.
     */
    fun pageViewEvent(
        screen: AnalyticsScreen = AnalyticsScreen.page,
        item: AnyFeedItem? = null,
        contextItem: AnyFeedItem? = null,
        pageType: PageType? = null,
        extraProperties: Map<String, Any?>? = null
    ) {
        clientAnalyticsService.pageView(
            screen = screen,
            item = item,
            contextItem = contextItem,
            page = pageType,
            extraProperties = extraProperties
        )
    }

    /**
     * A null query sends no event.
     */
    fun search(
        query: String?,
        item: AnyFeedItem?,
        contextItem: AnyFeedItem?,
        extraProperties: Map<String, Any?>?
    ) {
        query ?: return

        // search_query is inserted first and the caller's extras are merged after it, so a caller
        // key of the same name wins. For example, query "a" with extras {search_query = "b"} sends
        // "b".
        val extra = mutableMapOf<String, Any?>("search_query" to query).apply {
            extraProperties?.let { putAll(extraProperties) }
        }
        clientAnalyticsService.search(item = item, contextItem = contextItem, extraProperties = extra)
    }

    fun tooltipEvent(
        type: TooltipKey,
        action: TooltipAction,
        extraProperties: Map<String, Any?>? = null
    ) {
        clientAnalyticsService.tooltip(type = type, action = action, extraProperties = extraProperties)
    }

    /**
     * Same arguments as onPageChange plus an optional rank, all forwarded positionally to
     * updateSearchContext.
     */
    fun updateSearchContext(
        pageType: PageType,
        pageSection: String?,
        parent: FeedParent? = null,
        searchText: String? = null,
        rank: Int? = null
    ) {
        trackingService.updateSearchContext(pageType, pageSection, parent, searchText, rank)
    }
}
