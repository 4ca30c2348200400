/*
 * Keeps a pair of page contexts (the page the user is on and the page they came from) and attaches
 * both to analytics commands and repository calls about content, users and media playback.
 * Navigation code calls onChangePageContext, onPageChange, updateSearchContext or resetPageContext
 * to move the pair forward; each track method reads both fields on the caller's thread and then
 * does its work in a new IO coroutine. Most senders first check that the session has a non-zero
 * user ID, and log instead of sending when it does not. getCurrentPageContext turns a pair into
 * the Common.CommandContext that many commands carry.
 */
package com.garnolia.android.service.tracking

import android.content.Context

import com.google.protobuf.StringValue
import com.google.protobuf.UInt64Value
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.ShareService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.ui.base.model.ContentDwellParameters
import com.garnolia.android.ui.base.model.ZoomParameters
import com.garnolia.android.util.extension.buildWith
import com.garnolia.android.util.extension.getPbStringValue
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.streamType
import com.garnolia.android.util.extension.subscribeWithOnlyErrorLogging

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mix.data.commands.Common
import mix.data.globals.Constants
import mix.data.globals.Types

/**
 * One instance holds the navigation state for the whole app scope, so every screen shares the same
 * current and referrer contexts.
 */
@AppScope
@Singleton
class TrackingService(
    val androidContext: Context,
    val commandsService: CommandsService,
    val repository: IntoService,
    val shareService: ShareService,
    val notificationsService: NotificationsService,
) {

    @Volatile
    var referrerContext: Types.PageContext = Types.PageContext.newBuilder().build()

    /**
     * Replaced on each navigation call; updateSearchContext changes only this field.
     */
    @Volatile
    var currentContext: Types.PageContext = Types.PageContext.newBuilder().build()

    /**
     * Moves forward to a ready-built context; the outgoing current context becomes the referrer.
     */
    fun onChangePageContext(pageContext: Types.PageContext) {
        // Protobuf messages compare by value, so re-entering an equal page returns early and keeps
        // the older referrer. Example: A then B then B leaves referrer A and current B.
        if (currentContext == pageContext) {
            return
        }

        referrerContext = currentContext
        currentContext = pageContext
    }

    /**
     * Builds the new context from the resource, then, if a deeplink is attached to the resource or
     * its parent, replaces the referrer with a DEEP_LINK context built from that link.
     */
    fun onChangePageContext(
        resource: APIResource,
        pageType: Types.PageContext.PageType,
        parent: FeedParent? = null
    ) {
        val newPageContext = resource.buildPageContext(pageType, parent)

        // Same de-duplication as the other overload: an equal context changes neither field and
        // does not consume a pending deeplink.
        if (currentContext == newPageContext) {
            return
        }

        if (currentContext.urlId.toString() != "feed_view_state") {
            referrerContext = currentContext
        }

        currentContext = newPageContext

        // handle deeplink
        var deeplink = resource.deeplink
        // The resource's own deeplink takes precedence; the parent's is used only when the
        // resource has none.
        if (deeplink == null && parent != null) {
            deeplink = parent.deeplink
        }

        // When a deeplink exists, the referrer set a few lines above is overwritten, so the link
        // rather than the previous screen is reported as where the user came from.
        if (deeplink != null) {
            val builder = Types.PageContext.newBuilder()
                .setPage(Types.PageContext.PageType.DEEP_LINK)
            builder.externalReferrerBuilder.value = deeplink.toString()

            // recId and recBatchId are optional query parameters; when one is absent the matching
            // wrapper field stays unset.
            val recId = deeplink.getQueryParameter("recId")
            if (recId != null) {
                builder.recIdBuilder.value = recId
            }

            val recBatchId = deeplink.getQueryParameter("recBatchId")
            if (recBatchId != null) {
                builder.recBatchIdBuilder.value = recBatchId
            }

            referrerContext = builder.build()

            // clear the deeplink once it has been used as referrer
            resource.deeplink = null
            // Clearing both holders means the deeplink becomes the referrer exactly once; the next
            // navigation from the same objects uses the normal previous-page referrer.
            parent?.deeplink = null
        }
    }

    /**
     * Unlike onChangePageContext, there is no equality check, so calling it twice for the same
     * page makes that page its own referrer.
     */
    fun onPageChange(
        pageType: Types.PageContext.PageType,
        pageSection: String?,
        parent: FeedParent? = null,
        searchText: String? = null
    ) {
        referrerContext = currentContext

        val builder = Types.PageContext.newBuilder()
            .setPage(pageType)

        pageSection?.apply {
            builder.pageSection = StringValue.of(pageSection)
        }

        searchText?.let {
            builder.searchQuery = getPbStringValue(searchText)
        }

        // Only a Node parent adds stream and category data; its key fills the stream type,
        // category slug and node fields together. Any other parent, or null, leaves them unset.
        if (parent is Node) {
            builder.streamType = parent.key.streamType()
            builder.categorySlugKey = StringValue.of(parent.key)
            builder.node = StringValue.of(parent.key)
        }

        currentContext = builder.build()
    }

    /**
     * Both fields go back to equal empty messages, the same state as a fresh instance.
     */
    fun resetPageContext() {
        referrerContext = Types.PageContext.newBuilder().build()
        currentContext = Types.PageContext.newBuilder().build()
    }

    /**
     * Sends three things in order: url seen, share reads, and the content view. A caller that has
     * already logged the view passes isContentViewTracked = true to skip only the third.
     */
    fun trackUrl(
        url: Url,
        contentViewType: Constants.ContentViewType,
        isContentViewTracked: Boolean = false
    ) {
        // Both contexts are copied into locals before launching, so the coroutine reports the
        // pages as they were at call time even if navigation changes the fields first.
        val pageContext = currentContext
        val referrerContext = referrerContext

        // Each call creates its own CoroutineScope, so the work is not tied to any screen's
        // lifecycle and is not cancelled when the screen goes away.
        CoroutineScope(Dispatchers.IO).launch {
            // Both checks must pass: a null ID and an ID of 0 are each treated as having no
            // signed-in user.
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                urlSeen(url.urlId, pageContext, referrerContext)
                urlRead(url)
                if (!isContentViewTracked) {
                    commandsService.trackContentView(
                        url.urlId,
                        contentViewType,
                        pageContext,
                        referrerContext
                    )
                }
            } else {
                logWarn("Skipped trackContentView - Missing userID")
                logError("Skipped trackContentView - Missing userID")
            }
        }
    }

    /**
     * Converts the snapshot pair into a CommandContext and sends it with the url ID. Errors only
     * get logged, so a failed call does not stop the rest of trackUrl.
     */
    private fun urlSeen(
        urlId: String,
        pageContext: Types.PageContext,
        referrerContext: Types.PageContext
    ) {
        repository.urlSeen(urlId, getCurrentPageContext(pageContext, referrerContext))
            .subscribeWithOnlyErrorLogging()
    }

    /**
     * Collects the non-null share IDs on the url and marks each share as read.
     */
    private fun urlRead(urlResource: Url) {
        val shareIDs = ArrayList<String>()
        urlResource.shares?.forEach {
            it.shareID?.let { shareId -> shareIDs.add(shareId) }
        }

        // Each ID is converted with toInt, which throws NumberFormatException for text that is not
        // an Int. That exception would surface inside the launching coroutine.
        shareIDs.forEach {
            val shareRead = shareService.markShareAsRead(it.toInt())
                .map {
                    // Runs inside map, so unread notification data is refreshed only after the
                    // mark-as-read call emits; the mapped value is discarded as Unit.
                    notificationsService.getUnreadMeta()
                    Unit
                }
            shareRead.subscribeWithOnlyErrorLogging()
        }
    }

    /**
     * Same snapshot, user-check and log pattern as trackUrl, sending only the content-info view.
     */
    fun trackContentInfoView(urlId: String) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                commandsService.trackContentInfoView(urlId, pageContext, referrerContext)
            } else {
                logWarn("Skipped trackContentInfoView - Missing userID")
                logError("Skipped trackContentInfoView - Missing userID")
            }
        }
    }

    /**
     * Snapshots only the current context. The user check, if any, and referrer handling happen in
     * trackBrowserContentViewSuspend, which also receives this service.
     */
    fun trackBrowserContentView(url: Url, parent: FeedParent?) {
        val pageContext = currentContext

        CoroutineScope(Dispatchers.IO).launch {
            trackBrowserContentViewSuspend(url, parent, this@TrackingService, pageContext)
        }
    }

    /**
     * sharedId is optional and passed through unchanged; the raw page contexts go to rateUrl, not
     * a CommandContext.
     */
    fun trackRateUrl(
        urlId: String,
        type: Constants.RateUrlType,
        sharedId: Long? = null
    ) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                commandsService.rateUrl(
                    urlId,
                    type,
                    pageContext,
                    referrerContext,
                    sharedId
                )
            } else {
                logWarn("Skipped rateUrl - Missing userID")
                logError("Skipped rateUrl - Missing userID")
            }
        }
    }

    /**
     * The list and the from/to bounds are forwarded untouched together with the snapshot pair.
     */
    fun trackGridViews(
        list: List<Pair<Long, Int>>,
        from: Int,
        to: Int
    ) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                commandsService.trackGridViews(list, pageContext, referrerContext, from, to)
            } else {
                logWarn("Skipped trackGridViews - Missing userID")
                logError("Skipped trackGridViews - Missing userID")
            }
        }
    }

    /**
     * Reports the profile view with a context built for the viewed user. The snapshot of the field
     * goes along as the second context.
     */
    fun trackUserProfileView(user: User, parent: FeedParent?) {
        val pageContext = currentContext
        // This local named currentContext shadows the field, so the field itself is not changed
        // here.
        val currentContext = user.buildPageContext(
            page = Types.PageContext.PageType.USER_PROFILE_PAGES,
            parent = parent
        )

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                commandsService.trackUserProfileView(
                    user.userId.toLong(),
                    user.name,
                    currentContext,
                    pageContext
                )
            } else {
                logWarn("trackUserProfileView - Missing userID")
                logError("Skipped trackUserProfileView - Missing userID")
            }
        }
    }

    fun trackUserNotificationsView(user: User, parent: FeedParent?) {
        user.buildPageContext(
            page = Types.PageContext.PageType.SHARE_INBOX,
            parent = parent
        )

        // The launched work takes no arguments and gets no snapshot of the contexts.
        CoroutineScope(Dispatchers.IO).launch {
            trackUserNotificationsViewSuspend()
        }
    }

    fun trackSearchPage(user: User) {
        user.buildPageContext(
            page = Types.PageContext.PageType.SEARCH_PAGE,
            parent = null
        )

        CoroutineScope(Dispatchers.IO).launch {
            trackSearchPageSuspend()
        }
    }

    /**
     * Only the referrer is snapshotted here; url, pageType, parent and this service go to
     * trackContentDwellSuspend, which works out the current context and calls back into the
     * internal overload.
     */
    fun trackContentDwell(
        url: Url,
        parent: FeedParent?,
        pageType: Types.PageContext.PageType,
        params: ContentDwellParameters
    ) {
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            trackContentDwellSuspend(
                url = url,
                pageType = pageType,
                parent = parent,
                service = this@TrackingService,
                referrer = referrerContext,
                contentDwellParams = params
            )
        }
    }

    /**
     * Decides whether a dwell event should be sent and, when it is, also sends time played with
     * the same contexts.
     */
    internal suspend fun trackContentDwell(
        urlId: String,
        currentContext: Types.PageContext,
        referrerContext: Types.PageContext,
        contentDwellParameters: ContentDwellParameters
    ) {
        // Two cases are dropped as not being a real visit. Equal contexts is the first. The second
        // is a CONTENT_INFO_PAGE current context whose referrer is the CONTENT_VIEW of the same
        // urlId; for example, opening info for url 42 and going back to it.
        if (currentContext == referrerContext) {
            logWarn("Skipped trackContentDwell - As current and referrer is same - $urlId")
        } else if (currentContext.urlId == referrerContext.urlId &&
            currentContext.page == Types.PageContext.PageType.CONTENT_INFO_PAGE &&
            referrerContext.page == Types.PageContext.PageType.CONTENT_VIEW
        ) {
            logWarn("Skipped trackContentDwell - just came back from url info - $urlId")
        } else if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
            // Dwell is sent before time played. Both receive the same parameter object, so their
            // time values match.
            commandsService.trackContentDwell(
                urlId,
                contentDwellParameters.timeSpentMillis,
                contentDwellParameters.contentTimeTotalMillis,
                contentDwellParameters.mediaType,
                currentContext,
                referrerContext,
                contentDwellParameters.maxProgressPercentage
            )

            // Runs only after the dwell command returns, on the same coroutine.
            trackContentTimePlayed(
                urlId,
                currentContext,
                referrerContext,
                contentDwellParameters
            )
        } else {
            logWarn("Skipped trackContentDwell - Missing userID")
            logError("Skipped trackContentDwell - Missing userID")
        }
    }

    /**
     * zoomParameters may be null; it is passed with both snapshots to trackZoomSuspend.
     */
    fun trackZoom(zoomParameters: ZoomParameters?) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            trackZoomSuspend(zoomParameters, this@TrackingService, pageContext, referrerContext)
        }
    }

    /**
     * Sends the private share event for the url with the snapshot pair.
     */
    fun trackShare(urlId: String, type: Constants.ShareType) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                commandsService.trackExternalUrlPrivateShareEvent(
                    urlId,
                    type,
                    pageContext,
                    referrerContext
                )
            } else {
                logWarn("Skipped trackExternalUrlPrivateShareEvent - Missing userID")
                logError("Skipped trackExternalUrlPrivateShareEvent - Missing userID")
            }
        }
    }

    /**
     * Called only from the internal trackContentDwell, which has already checked the user. The
     * check is repeated here.
     */
    private suspend fun trackContentTimePlayed(
        urlId: String,
        currentContext: Types.PageContext,
        referrerContext: Types.PageContext,
        contentDwellParameters: ContentDwellParameters
    ) {
        if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
            if (contentDwellParameters.timeSpentMillis < 0) {
                logWarn("Skipped trackContentTimePlayed - $urlId - ${contentDwellParameters.timeSpentMillis}")
                logError("Skipped trackContentTimePlayed - Negative value")
            }

            // time played is only tracked for GIF and video content
            if (contentDwellParameters.mediaType == Constants.MediaType.GIF ||
                contentDwellParameters.mediaType == Constants.MediaType.VIDEO
            ) {
                // Sends the combined CommandContext instead of the two raw page contexts that
                // trackContentDwell receives.
                commandsService.trackContentTimePlayed(
                    urlId,
                    contentDwellParameters.isAutoPlay,
                    contentDwellParameters.timeSpentMillis,
                    contentDwellParameters.contentTimeTotalMillis,
                    contentDwellParameters.replayCount,
                    contentDwellParameters.mediaType,
                    getCurrentPageContext(currentContext, referrerContext)
                )
            }
        } else {
            logWarn("Skipped trackContentTimePlayed - Missing userID")
            logError("Skipped trackContentTimePlayed - Missing userID")
        }
    }

    /**
     * Sends the selected index, the highest index seen and the number of items in the viewport for
     * one url.
     */
    fun trackContentSelection(
        urlId: String,
        userId: Long,
        selectedIndex: Int,
        maxIndexSeen: Int,
        numItemsInViewport: Int
    ) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                // Built inside the coroutine from the snapshots, so this uses the pages as they
                // were at call time, not the fields as they are now.
                val currentPageContext = getCurrentPageContext(pageContext, referrerContext)
                commandsService.trackContentSelection(
                    urlId,
                    userId,
                    selectedIndex,
                    maxIndexSeen,
                    numItemsInViewport,
                    currentPageContext
                )
            } else {
                logWarn("Skipped trackContentSelection - Missing userID")
                logError("Skipped trackContentSelection - Missing userID")
            }
        }
    }

    /**
     * Sends both seek positions in milliseconds along with play state and media type.
     */
    fun trackContentSeek(
        urlId: String,
        fromMillis: Long,
        toMillis: Long,
        autoPlay: Boolean,
        timeSpentMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: Constants.MediaType
    ) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                val currentPageContext = getCurrentPageContext(pageContext, referrerContext)

                commandsService.trackContentSeek(
                    urlId,
                    fromMillis,
                    toMillis,
                    autoPlay,
                    timeSpentMillis,
                    contentTimeTotalMillis,
                    replayCount,
                    mediaType,
                    currentPageContext
                )
            } else {
                logWarn("Skipped trackContentSeek - Missing userID")
                logError("Skipped trackContentSeek - Missing userID")
            }
        }
    }

    /**
     * Pause, play, ended, mute and the two error senders below all use the same
     * snapshot-then-CommandContext flow. They differ only in the arguments passed to
     * commandsService.
     */
    fun trackContentPause(
        urlId: String,
        autoPlay: Boolean,
        timeOffsetMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: Constants.MediaType
    ) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                val currentPageContext = getCurrentPageContext(pageContext, referrerContext)

                commandsService.trackContentPause(
                    urlId,
                    autoPlay,
                    timeOffsetMillis,
                    contentTimeTotalMillis,
                    replayCount,
                    mediaType,
                    currentPageContext
                )
            } else {
                logWarn("Skipped trackContentPause - Missing userID")
                logError("Skipped trackContentPause - Missing userID")
            }
        }
    }

    /**
     * timeOffsetMillis is the position handed in by the caller; it is forwarded as is.
     */
    fun trackContentPlay(
        urlId: String,
        autoPlay: Boolean,
        timeOffsetMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: Constants.MediaType
    ) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                val currentPageContext = getCurrentPageContext(pageContext, referrerContext)

                commandsService.trackContentPlay(
                    urlId,
                    autoPlay,
                    timeOffsetMillis,
                    contentTimeTotalMillis,
                    replayCount,
                    mediaType,
                    currentPageContext
                )
            } else {
                logWarn("Skipped trackContentPlay - Missing userID")
                logError("Skipped trackContentPlay - Missing userID")
            }
        }
    }

    /**
     * No offset is sent here; only the total content time and replay count.
     */
    fun trackContentEnded(
        urlId: String,
        autoPlay: Boolean,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: Constants.MediaType
    ) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                val currentPageContext = getCurrentPageContext(pageContext, referrerContext)

                commandsService.trackContentEnded(
                    urlId,
                    autoPlay,
                    contentTimeTotalMillis,
                    replayCount,
                    mediaType,
                    currentPageContext
                )
            } else {
                logWarn("Skipped trackContentEnded - Missing userID")
                logError("Skipped trackContentEnded - Missing userID")
            }
        }
    }

    /**
     * isMuted carries the new mute state reported by the caller.
     */
    fun trackContentMute(
        urlId: String,
        isMuted: Boolean,
        autoPlay: Boolean,
        mediaType: Constants.MediaType
    ) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                val currentPageContext = getCurrentPageContext(pageContext, referrerContext)

                commandsService.trackContentMute(
                    urlId,
                    isMuted,
                    autoPlay,
                    mediaType,
                    currentPageContext
                )
            } else {
                logWarn("Skipped trackContentMute - Missing userID")
                logError("Skipped trackContentMute - Missing userID")
            }
        }
    }

    /**
     * Carries an error reason along with the same playback fields as pause and play.
     */
    fun trackContentPlayError(
        urlId: String,
        autoPlay: Boolean,
        timeOffsetMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        errorReason: Constants.ContentLoadErrorReason,
        mediaType: Constants.MediaType
    ) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                val currentPageContext = getCurrentPageContext(pageContext, referrerContext)

                commandsService.trackContentPlayError(
                    urlId,
                    autoPlay,
                    timeOffsetMillis,
                    contentTimeTotalMillis,
                    replayCount,
                    errorReason,
                    mediaType,
                    currentPageContext
                )
            } else {
                logWarn("Skipped trackContentPlayError - Missing userID")
                logError("Skipped trackContentPlayError - Missing userID")
            }
        }
    }

    /**
     * Only the url, the auto-load flag and the error reason go out, with no playback timing.
     */
    fun trackContentLoadError(
        urlId: String,
        isAutoLoad: Boolean,
        errorReason: Constants.ContentLoadErrorReason
    ) {
        val pageContext = currentContext
        val referrerContext = referrerContext

        CoroutineScope(Dispatchers.IO).launch {
            if (SessionService.currentUserId != null && SessionService.currentUserIdOrZero != 0L) {
                val currentPageContext = getCurrentPageContext(pageContext, referrerContext)

                commandsService.trackContentLoadError(
                    urlId,
                    isAutoLoad,
                    errorReason,
                    currentPageContext
                )
            } else {
                logWarn("Skipped trackContentLoadError - Missing userID")
                logError("Skipped trackContentLoadError - Missing userID")
            }
        }
    }

    // referrerContext is left unchanged here
    fun updateSearchContext(
        pageType: Types.PageContext.PageType,
        pageSection: String?,
        parent: FeedParent? = null,
        searchText: String? = null,
        rank: Int? = null
    ) {
        // The current context is rebuilt from scratch, so fields from the previous current context
        // that are not given again are dropped.
        val builder = Types.PageContext.newBuilder()
            .setPage(pageType)

        pageSection?.apply {
            builder.pageSection = StringValue.of(pageSection)
        }

        searchText?.let {
            builder.searchQuery = getPbStringValue(searchText)
        }

        // A present rank is widened to Long and stored as a UInt64 wrapper.
        rank?.let {
            builder.searchResultRank = UInt64Value.of(it.toLong())
        }

        if (parent is Node) {
            builder.streamType = parent.key.streamType()
            builder.categorySlugKey = StringValue.of(parent.key)
            builder.node = StringValue.of(parent.key)
        }

        currentContext = builder.build()
    }

    /**
     * A RateUrl builder is made only so its context sub-builder can be filled by buildWith from
     * androidContext and the two page contexts.
     */
    private fun getContextBuilder(
        pageContext: Types.PageContext,
        referrerContext: Types.PageContext
    ): mix.data.commands.Url.RateUrl.Builder {
        val builder = mix.data.commands.Url.RateUrl.newBuilder()
        builder.contextBuilder.buildWith(
            androidContext,
            pageContext,
            referrerContext
        )
        return builder
    }

    /**
     * Uses the live fields, which may change between the two reads; callers that need a stable
     * pair use the overload with explicit contexts.
     */
    fun getCurrentPageContext(): Common.CommandContext {
        return getContextBuilder(currentContext, referrerContext).build().context
    }

    /**
     * Builds the RateUrl message and returns only its context part.
     */
    fun getCurrentPageContext(
        pageContext: Types.PageContext,
        referrerContext: Types.PageContext
    ): Common.CommandContext {
        return getContextBuilder(pageContext, referrerContext).build().context
    }

}
