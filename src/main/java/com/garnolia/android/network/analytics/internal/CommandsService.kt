/*
 * Sends user-activity tracking commands to the backend as protobuf messages. Each tracking method
 * either delegates to an overload or creates a fresh builder for one message type. It fills the
 * command context from the Android context and page contexts, or takes a caller-supplied
 * CommandContext, then sets the user id and the event's own fields. It posts a short label to
 * CommandEventsLayout and passes the built message to the matching CommandsApi call through invoke
 * or invokeSingle. Sending is asynchronous: every method returns Unit before the request
 * completes, and no failure reaches the caller. The only shared state is the companion's
 * latestSessionEventType, which trackUserSession writes.
 */
package com.garnolia.android.network.analytics.internal

import android.content.Context

import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.Message
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.analytics.internal.api.CommandsApi
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.model.ZoomParameters
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.home.view.CommandEventsLayout
import com.garnolia.android.util.extension.buildWith
import com.garnolia.android.util.extension.buildWithDefaults
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.subscribeWithErrorLogging

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import mix.data.commands.Common
import mix.data.commands.Report.ReportUrlMiscat
import mix.data.commands.Track.TrackContentDwell
import mix.data.commands.Track.TrackContentEnded
import mix.data.commands.Track.TrackContentInfoView
import mix.data.commands.Track.TrackContentLoadError
import mix.data.commands.Track.TrackContentMute
import mix.data.commands.Track.TrackContentPause
import mix.data.commands.Track.TrackContentPlay
import mix.data.commands.Track.TrackContentPlayError
import mix.data.commands.Track.TrackContentSeek
import mix.data.commands.Track.TrackContentSelection
import mix.data.commands.Track.TrackContentTimePlayed
import mix.data.commands.Track.TrackContentView
import mix.data.commands.Track.TrackContentZoom
import mix.data.commands.Track.TrackExternalMixShareEvent
import mix.data.commands.Track.TrackExternalUrlPrivateShareEvent
import mix.data.commands.Track.TrackExternalUserShareEvent
import mix.data.commands.Track.TrackGridViews
import mix.data.commands.Track.TrackMixProfileView
import mix.data.commands.Track.TrackTopicProfileView
import mix.data.commands.Track.TrackUserProfileView
import mix.data.commands.Track.TrackUserSession
import mix.data.commands.Url.RateUrl
import mix.data.globals.Constants
import mix.data.globals.Types

/**
 * Holds the Android context used to fill command contexts and the CommandsApi that sends the
 * messages. Both fields are read-only, so calls from different screens build independent messages;
 * only the companion field is shared.
 */
@AppScope
class CommandsService @Inject constructor(
    private val androidContext: Context,
    private val commandsApi: CommandsApi
) {
    companion object {
        /**
         * Lives in the companion, so it is process-wide and shared by every instance. It stays
         * null until the first trackUserSession call, and each such call overwrites it before
         * sending, so it holds the last type requested even if that request later fails.
         */
        var latestSessionEventType: Constants.SessionEventType? = null
    }

    /**
     * urlId is normally a decimal id. Ids starting with "pivot" are accepted and sent without a
     * url id. Any other non-numeric string makes toLong throw NumberFormatException before the
     * label is posted or anything is sent.
     */
    fun trackContentView(
        urlId: String,
        contentViewType: Constants.ContentViewType,
        currentContext: Types.PageContext,
        referrerContext: Types.PageContext
    ) {

        val request = TrackContentView.newBuilder()

        // Fills the command context from the Android context plus both proto page contexts, so the
        // message names the current screen and the one the user came from.
        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = currentContext, referrerContext = referrerContext)


        // Read from SessionService at call time rather than stored in this class, so each event
        // carries whichever user id is current when it is tracked.
        request.userId = SessionService.currentUserIdOrZero
        // "pivot" ids carry no numeric url id
        if (!urlId.startsWith("pivot"))
            // For example "12345" is sent as 12345, while "pivot_7" skips this line and leaves the
            // message's urlId at its default.
            request.urlId = urlId.toLong()
        request.viewType = contentViewType

        // The label is posted before the send, so it appears in the events overlay whether or not
        // the request later fails.
        CommandEventsLayout.acceptEvent("ContentView($urlId, ${currentContext.page})")

        // Each builder must be passed to the api method for its own message type; invoke's cast
        // does not let the compiler check that pairing.
        request.invoke(commandsApi::trackContentView)
        logDebug("TrackContentView[$contentViewType] - $urlId")
    }

    /**
     * The article feed's form: the article's url id, with the current page and its referrer
     * taken from the article feed's [pageContext].
     */
    fun trackContentView(
        post: Article,
        contentViewType: Constants.ContentViewType,
        pageContext: PageContext
    ) = trackContentView(post.urlId, contentViewType, pageContext.toProto(), pageContext.referrer.toProto())

    /**
     * Unlike trackContentView there is no "pivot" exemption: the id must parse as a Long, or the
     * call throws before anything is sent.
     */
    fun trackContentInfoView(
        urlId: String,
        currentContext: Types.PageContext,
        referrerContext: Types.PageContext
    ) {

        val request = TrackContentInfoView.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = currentContext, referrerContext = referrerContext)

        request.userId = SessionService.currentUserIdOrZero
        request.urlId = urlId.toLong()

        CommandEventsLayout.acceptEvent("ContentInfoView($urlId)")

        request.invoke(commandsApi::trackContentInfoView)
        logDebug("TrackContentInfoView - $urlId")
    }

    /**
     * The form the in-app share screen calls: the shared post and the screen's page context (and
     * its referrer), sent as an external share.
     */
    fun trackExternalUrlPrivateShareEvent(mixable: com.garnolia.android.model.core.capability.Mixable, pageContext: PageContext) =
        trackExternalUrlPrivateShareEvent(
            mixable.urlId,
            Constants.ShareType.EXTERNAL_SHARE,
            Types.PageContext.newBuilder().setPage(pageContext.pageName.protobufValue).build(),
            Types.PageContext.newBuilder()
                .setPage(pageContext.referrer?.pageName?.protobufValue ?: Types.PageContext.PageType.UNKNOWN_PAGE).build()
        )

    /**
     * Takes proto page contexts directly, so this form can carry any share type. The Mixable
     * overload above always passes EXTERNAL_SHARE, copies only the page of each context, and uses
     * UNKNOWN_PAGE when the referrer or its page name is missing.
     */
    fun trackExternalUrlPrivateShareEvent(
        urlId: String,
        type: Constants.ShareType,
        currentContext: Types.PageContext,
        referrerContext: Types.PageContext
    ) {

        val request = TrackExternalUrlPrivateShareEvent.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = currentContext, referrerContext = referrerContext)

        // The sender is read from SessionService at call time; the share itself is identified only
        // by urlId and shareType.
        request.senderUserId = SessionService.currentUserIdOrZero
        request.urlId = urlId.toLong()
        request.shareType = type

        CommandEventsLayout.acceptEvent("ExternalUrlPrivateShareEvent($urlId)")

        request.invoke(commandsApi::trackExternalUrlPrivateShareEvent)
        logDebug("trackExternalUrlPrivateShareEvent - $urlId")
    }

    /**
     * Only the current page is passed to buildWith, with no separate referrer argument. The shared
     * user goes into the message by id, while the label and log show the username.
     */
    fun trackExternalUserShareEvent(
        user: MixUser,
        pageContext: PageContext
    ) {

        val request = TrackExternalUserShareEvent.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = pageContext)

        request.senderUserId = SessionService.currentUserIdOrZero
        request.sharedUserId = user.id
        request.shareType = Constants.ShareType.EXTERNAL_SHARE

        CommandEventsLayout.acceptEvent("ExternalUserShareEvent(${user.username})")

        request.invoke(commandsApi::trackExternalUserShareEvent)
        logDebug("trackExternalUserShareEvent - ${user.username}")
    }

    /**
     * Each pair is (urlId, position) and becomes one grid-view entry, in list order; an empty list
     * still sends a request with no entries. from and to appear only in the overlay label and are
     * not sent, so from 3 and to 8 give "GridViews(3 : 8)".
     */
    fun trackGridViews(
        gridViews : List<Pair<Long,Int>>,
        currentContext: Types.PageContext,
        referrerContext: Types.PageContext,
        from: Int,
        to: Int
    ) {

        val request = TrackGridViews.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = currentContext, referrerContext = referrerContext)

        request.userId = SessionService.currentUserIdOrZero
        // addGridViewsBuilder appends a new entry to the repeated field and returns that entry's
        // builder, so the assignments inside run fill the entry in place.
        gridViews.forEach { (urlId, position) ->
            request.addGridViewsBuilder().run {
                this.urlId = urlId
                this.position = position
            }
        }

        CommandEventsLayout.acceptEvent("GridViews($from : $to)")

        request.invoke(commandsApi::trackGridViews)
        logDebug("TrackGridViews - " + gridViews.joinToString { it.first.toString() })
    }

    /**
     * Grid views of a profile tab, in the page context of that tab.
     */
    fun trackGridViews(
        gridViews: List<Pair<Long, Int>>,
        pageContext: PageContext
    ) {

        // Builds the same message as the overload above, but the context comes from the app
        // PageContext with no referrer argument. The label shows the count instead of a range, so
        // five pairs give "GridViews(5)".
        val request = TrackGridViews.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = pageContext)

        request.userId = SessionService.currentUserIdOrZero
        gridViews.forEach { (urlId, position) ->
            request.addGridViewsBuilder().run {
                this.urlId = urlId
                this.position = position
            }
        }

        CommandEventsLayout.acceptEvent("GridViews(${gridViews.size})")

        request.invoke(commandsApi::trackGridViews)
        logDebug("TrackGridViews - " + gridViews.joinToString { it.first.toString() })
    }

    /**
     * Session events have no screen, so the context uses PageContext.unknown, and
     * buildWithDefaults fills the client session part.
     */
    fun trackUserSession(type: Constants.SessionEventType) {

        val request = TrackUserSession.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = PageContext.unknown)
        request.clientSessionBuilder.buildWithDefaults()

        request.userId = SessionService.currentUserIdOrZero
        request.eventType = type

        // Recorded before the request is sent, so readers of latestSessionEventType see the new
        // type while the request is in flight, and also after it fails.
        latestSessionEventType = type

        // The label reads userId back from the builder, so it shows the same value the message
        // carries.
        CommandEventsLayout.acceptEvent("UserSession(${request.userId}, $type)")

        request.invoke(commandsApi::trackUserSession)
        logDebug("TrackUserSession - $type")
    }

    /**
     * username is used only in the debug log; only id and the current user go into the message.
     */
    fun trackUserProfileView(
        id: Long,
        username: String,
        currentContext: Types.PageContext,
        referrerContext: Types.PageContext
    ) {

        val request = TrackUserProfileView.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = currentContext, referrerContext = referrerContext)

        request.userId = SessionService.currentUserIdOrZero
        request.profileUserId = id

        CommandEventsLayout.acceptEvent("ProfileView($id)")

        request.invoke(commandsApi::trackUserProfileView)

        logDebug("TrackUserProfileView - $username")
    }

    /**
     * A view of a user's profile page, in the page context of the profile screen.
     */
    fun trackUserProfileView(
        user: MixUser,
        pageContext: PageContext
    ) {

        // Same message as the overload above, but the context is built from the app PageContext
        // alone, and the profile id comes from user.id converted with toLong.
        val request = TrackUserProfileView.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = pageContext)

        request.userId = SessionService.currentUserIdOrZero
        request.profileUserId = user.id.toLong()

        CommandEventsLayout.acceptEvent("ProfileView(${user.id})")

        request.invoke(commandsApi::trackUserProfileView)
        logDebug("TrackUserProfileView - ${user.username}")
    }

    fun trackMixProfileView(
        mix: Mix,
        pageContext: PageContext
    ) {

        val request = TrackMixProfileView.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = pageContext)

        request.userId = SessionService.currentUserIdOrZero
        // A mix without an id is sent with mixId 0, while the label prints mix.id itself and so
        // reads "MixProfileView(null)".
        request.mixId = (mix.id ?: 0).toLong()

        CommandEventsLayout.acceptEvent("MixProfileView(${mix.id})")

        request.invoke(commandsApi::trackMixProfileView)
        logDebug("TrackMixProfileView - ${mix.name}")
    }

    fun trackTopicProfileView(
        interest: Interest,
        pageContext: PageContext
    ) {

        val request = TrackTopicProfileView.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = pageContext)

        request.userId = SessionService.currentUserIdOrZero
        // Topics are identified by their key rather than a numeric id; the name appears only in
        // the debug log.
        request.topicKey = interest.key

        CommandEventsLayout.acceptEvent("TopicProfileView(${interest.key})")

        request.invoke(commandsApi::trackTopicProfileView)
        logDebug("TrackTopicProfileView - ${interest.name}")
    }

    fun trackExternalMixShareEvent(
        mix: Mix,
        pageContext: PageContext
    ) {

        val request = TrackExternalMixShareEvent.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = pageContext)

        request.senderUserId = SessionService.currentUserIdOrZero
        // A missing mix id is sent as 0, the same as in trackMixProfileView, and the share type is
        // fixed at EXTERNAL_SHARE.
        request.mixId = (mix.id ?: 0).toLong()
        request.shareType = Constants.ShareType.EXTERNAL_SHARE

        CommandEventsLayout.acceptEvent("ExternalMixShareEvent(${mix.id})")

        request.invoke(commandsApi::trackExternalMixShareEvent)
        logDebug("trackExternalMixShareEvent - ${mix.name}")
    }

    /**
     * Reports time on a post against its total length, both in milliseconds. maxPercentage is
     * optional and written only when non-null. This is one of only two methods that send through
     * invokeSingle and use the response.
     */
    fun trackContentDwell(
        urlId: String,
        timeSpentMillis: Long,
        contentTimeTotalMillis: Long,
        perceivedMediaType: Constants.MediaType,
        currentContext: Types.PageContext,
        referrerContext: Types.PageContext,
        maxPercentage: Float?
    ) {

        val request = TrackContentDwell.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = currentContext, referrerContext = referrerContext)

        request.run {
            this.urlId = urlId.toLong()
            userId = SessionService.currentUserIdOrZero

            this.timeSpentMsec = timeSpentMillis
            this.contentTimeTotalMsec = contentTimeTotalMillis
            this.perceivedMediaType = perceivedMediaType

            // For example 0.75f sets maxProgressPercentage to 0.75, while null skips the setter
            // and leaves the field at its default.
            maxPercentage?.let { this.maxProgressPercentage = it }
        }

        // The label includes the maximum percentage only on the in-app web browser page. With
        // urlId "42", 1500 ms and 0.75 there, it reads "ContentDwell(42, 1500ms, 0.75, …)"; on
        // other pages the value is left out of the label even when it is sent.
        val message =
            if (currentContext.page == Types.PageContext.PageType.IN_APP_WEB_BROWSER) "ContentDwell($urlId, ${timeSpentMillis}ms, $maxPercentage, $perceivedMediaType, ${currentContext.page})"
            else "ContentDwell($urlId, ${timeSpentMillis}ms, $perceivedMediaType, ${currentContext.page})"

        CommandEventsLayout.acceptEvent(message)

        // The response is published to FeedInfoFragment.feedRelay as a pair tagged "ContextUrls".
        // If the request fails, the callback is skipped and the error only goes to logError.
        request.invokeSingle(commandsApi::trackContentDwell) {
            FeedInfoFragment.feedRelay.accept("ContextUrls" to it)
        }

        logDebug("TrackContentDwell - $urlId")
    }

    /**
     * Copies every measure from zoomParameters into the message. contentFit is not taken from the
     * parameters but is always FIT_CONTAIN.
     */
    fun trackContentZoom(
        urlId: String,
        zoomParameters: ZoomParameters,
        currentContext: Types.PageContext,
        referrerContext: Types.PageContext
    ) {

        val request = TrackContentZoom.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = currentContext, referrerContext = referrerContext)

        request.perceivedMediaType = zoomParameters.mediaType
        request.urlId = urlId.toLong()
        request.userId = SessionService.currentUserIdOrZero
        request.zoomPercent = zoomParameters.zoomPercent
        request.xOffset = zoomParameters.xOffset
        request.yOffset = zoomParameters.yOffset
        request.contentWidth = zoomParameters.contentWidth
        request.contentHeight = zoomParameters.contentHeight

        request.timeSpentZoomingMsec = zoomParameters.timeSpentZoomingMillis
        request.zoomOutMax = zoomParameters.zoomOutMax
        request.zoomInMax = zoomParameters.zoomInMax

        request.contentFit = Constants.ContentFit.FIT_CONTAIN

        // The label reads zoomPercent, zoomInMax, zoomOutMax and the media type back from the
        // builder after they are set, so it matches the values sent.
        CommandEventsLayout.acceptEvent("ContentZoom($urlId, ${zoomParameters.timeSpentZoomingMillis}ms, ${request.zoomPercent},${request.zoomInMax}, ${request.zoomOutMax}, ${request.perceivedMediaType})")

        request.invoke(commandsApi::trackContentZoom)
        logDebug("TrackContentZoom - $urlId")
    }

    /**
     * shareId defaults to null and is written only when given, so a rating not tied to a share
     * leaves that field unset.
     */
    fun rateUrl(
        urlId: String,
        type: Constants.RateUrlType,
        currentContext: Types.PageContext,
        referrerContext: Types.PageContext,
        shareId: Long? = null
    ) {

        val request = RateUrl.newBuilder()

        request.contextBuilder.buildWith(androidContext = androidContext, currentContext = currentContext, referrerContext = referrerContext)

        request.userId = SessionService.currentUserIdOrZero
        request.urlId = urlId.toLong()
        request.ratingType = type
        shareId?.run { request.shareId = this }

        CommandEventsLayout.acceptEvent("RateUrl($urlId, $type)")

        request.invoke(commandsApi::rateUrl)
        logDebug("rateUrl - $urlId - $type")
    }

    /** The article feed's form of [rateUrl], with the pages taken from its [pageContext]. */
    fun rateUrl(
        post: Article,
        type: Constants.RateUrlType,
        pageContext: PageContext
    ) = rateUrl(post.urlId, type, pageContext.toProto(), pageContext.referrer.toProto())

    /** Reports that [post] was recommended under [recInterest], an interest it does not belong to. */
    fun reportUrlMiscat(
        post: Article,
        recInterest: Interest,
        pageContext: PageContext
    ) {
        // The context is built from the app PageContext with no referrer argument, and the
        // interest is sent by its key as interestId.
        val request = ReportUrlMiscat.newBuilder()

        request.contextBuilder.buildWith(androidContext, pageContext)

        request.userId = SessionService.currentUserIdOrZero
        request.urlId = post.urlId.toLong()
        request.interestId = recInterest.key

        CommandEventsLayout.acceptEvent("ReportUrlMiscat(${post.urlId}, ${recInterest.key})")

        request.invoke(commandsApi::reportUrlMiscat)
        logDebug("reportUrlMiscat - ${post.urlId} - ${recInterest.key}")
    }

    /**
     * Converts an app PageContext into a proto page context. The receiver is nullable, so a
     * missing referrer can be passed straight through and buildWith decides what a null becomes.
     */
    private fun PageContext?.toProto(): Types.PageContext =
        Types.PageContext.newBuilder().apply { buildWith(this@toProto) }.build()

    // Builds the message and sends it in the background, logging any failure.
    private fun <T : Message> GeneratedMessageV3.Builder<*>.invoke(apiCall: (T) -> Completable) {
        // T is inferred from the api function's parameter, for example TrackContentView for
        // commandsApi::trackContentView, while build() returns only Message. The cast is
        // unchecked, so a builder passed with the wrong api method compiles and fails only at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        val result: T = build() as T

        // The subscription's result is not kept, so a send cannot be cancelled once started, and
        // the method returns before the request finishes.
        apiCall(result)
            .ioThreaded()
            .subscribeWithErrorLogging()
    }

    // Builds the message, sends it in the background and hands the response to the callback.
    private fun <T : Message, R> GeneratedMessageV3.Builder<*>.invokeSingle(apiCall: (T) -> Single<R>, callback: (R) -> Unit) {
        // The same unchecked cast as in invoke; R is whatever response type the api's Single
        // emits.
        @Suppress("UNCHECKED_CAST")
        val result: T = build() as T

        // Passing an error handler to subscribe runs callback only on success and sends any
        // failure to logError instead of RxJava's global error handler.
        apiCall(result)
            .ioThreaded()
            .subscribe(callback) { this.logError(it) }
    }

    /**
     * The only method here that takes the user id from the caller instead of SessionService. Like
     * the playback methods, it uses a ready CommandContext. selectionType defaults to
     * SINGLE_PRESS.
     */
    fun trackContentSelection(
        urlId: String,
        userId: Long,
        selectedIndex: Int,
        maxIndexSeen: Int,
        numItemsInViewport: Int,
        commandContext: Common.CommandContext,
        selectionType: Constants.ContentSelectionType = Constants.ContentSelectionType.SINGLE_PRESS
    ) {

        val request = TrackContentSelection.newBuilder()

        request.run {
            this.userId = userId
            this.urlId = urlId.toLong()

            this.selectedIndex = selectedIndex
            this.maxIndexSeen = maxIndexSeen
            this.numItemsInViewport = numItemsInViewport

            // Assigning context replaces the whole command context with the caller's, so no
            // Android or page fields are added here.
            context = commandContext

            this.selectionType = selectionType
        }

        CommandEventsLayout.acceptEvent("ContentSelection($urlId, $selectedIndex, $maxIndexSeen, $numItemsInViewport)")

        request.invoke(commandsApi::trackContentSelection)
        logDebug("TrackContentSelection[$selectionType] - $urlId")
    }


    /**
     * Playback events follow one pattern: urlId must parse as a Long, replayCount is written only
     * when non-null, and the context is the caller's CommandContext as given.
     */
    fun trackContentTimePlayed(
        urlId: String,
        autoPlay: Boolean,
        timeSpentMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: Constants.MediaType,
        commandContext: Common.CommandContext
    ) {

        val request = TrackContentTimePlayed.newBuilder()

        request.run {
            this.urlId = urlId.toLong()
            this.userId = SessionService.currentUserIdOrZero
            this.autoplay = autoPlay
            replayCount?.let { this.replayCount = it }

            this.timeSpentMsec = timeSpentMillis
            this.contentTimeTotalMsec = contentTimeTotalMillis
            this.perceivedMediaType = mediaType

            context = commandContext
        }

        // The label shows 0 for a null replayCount, so a missing count and an explicit 0 look the
        // same in the overlay, although only the explicit value is written to the message.
        CommandEventsLayout.acceptEvent("ContentTimePlayed($urlId, ${timeSpentMillis}ms, $mediaType, ${contentTimeTotalMillis}ms, ${replayCount ?: 0})")

        request.invoke(commandsApi::trackContentTimePlayed)
        logDebug("trackContentTimePlayed[$mediaType] - $urlId")
    }

    /**
     * fromMillis and toMillis go into fromTimeMsec and toTimeMsec but are left out of the label,
     * which matches the time-played label apart from its name.
     */
    fun trackContentSeek(
        urlId: String,
        fromMillis: Long,
        toMillis: Long,
        autoPlay: Boolean,
        timeSpentMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: Constants.MediaType,
        commandContext: Common.CommandContext
    ) {

        val request = TrackContentSeek.newBuilder()

        request.run {
            this.urlId = urlId.toLong()
            this.userId = SessionService.currentUserIdOrZero
            this.autoplay = autoPlay

            this.fromTimeMsec = fromMillis
            this.toTimeMsec = toMillis

            replayCount?.let { this.replayCount = it }

            this.timeSpentMsec = timeSpentMillis
            this.contentTimeTotalMsec = contentTimeTotalMillis
            this.perceivedMediaType = mediaType

            context = commandContext
        }

        CommandEventsLayout.acceptEvent("ContentSeek($urlId, ${timeSpentMillis}ms, $mediaType, ${contentTimeTotalMillis}ms, ${replayCount ?: 0})")

        request.invoke(commandsApi::trackContentSeek)
        logDebug("trackContentSeek[$mediaType] - $urlId")
    }

    /**
     * Pause sends a position in timeOffsetMsec rather than time spent. The offset is left out of
     * the label.
     */
    fun trackContentPause(
        urlId: String,
        autoPlay: Boolean,
        timeOffsetMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: Constants.MediaType,
        commandContext: Common.CommandContext
    ) {

        val request = TrackContentPause.newBuilder()

        request.run {
            this.urlId = urlId.toLong()
            this.userId = SessionService.currentUserIdOrZero
            this.autoplay = autoPlay
            replayCount?.let { this.replayCount = it }

            this.timeOffsetMsec = timeOffsetMillis
            this.contentTimeTotalMsec = contentTimeTotalMillis
            this.perceivedMediaType = mediaType

            context = commandContext
        }

        CommandEventsLayout.acceptEvent("ContentPause($urlId, $mediaType, ${contentTimeTotalMillis}ms, ${replayCount ?: 0})")

        request.invoke(commandsApi::trackContentPause)
        logDebug("trackContentPause[$mediaType] - $urlId")
    }


    /**
     * Carries the same fields as trackContentPause but goes to trackContentPlay. The offset is
     * sent in timeOffsetMsec and is likewise not shown in the label.
     */
    fun trackContentPlay(
        urlId: String,
        autoPlay: Boolean,
        timeOffsetMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: Constants.MediaType,
        commandContext: Common.CommandContext
    ) {

        val request = TrackContentPlay.newBuilder()

        request.run {
            this.urlId = urlId.toLong()
            this.userId = SessionService.currentUserIdOrZero
            this.autoplay = autoPlay
            replayCount?.let { this.replayCount = it }

            this.timeOffsetMsec = timeOffsetMillis
            this.contentTimeTotalMsec = contentTimeTotalMillis
            this.perceivedMediaType = mediaType

            context = commandContext
        }

        CommandEventsLayout.acceptEvent("ContentPlay($urlId, $mediaType, ${contentTimeTotalMillis}ms, ${replayCount ?: 0})")

        request.invoke(commandsApi::trackContentPlay)
        logDebug("trackContentPlay[$mediaType] - $urlId")
    }


    /**
     * Carries only the total content length, with no offset or time-spent field, along with the
     * autoplay flag and optional replay count.
     */
    fun trackContentEnded(
        urlId: String,
        autoPlay: Boolean,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        mediaType: Constants.MediaType,
        commandContext: Common.CommandContext
    ) {

        val request = TrackContentEnded.newBuilder()
        request.run {
            this.urlId = urlId.toLong()
            this.userId = SessionService.currentUserIdOrZero
            this.autoplay = autoPlay
            replayCount?.let { this.replayCount = it }

            this.contentTimeTotalMsec = contentTimeTotalMillis
            this.perceivedMediaType = mediaType

            context = commandContext
        }

        CommandEventsLayout.acceptEvent("ContentEnded($urlId, $mediaType, ${contentTimeTotalMillis}ms, ${replayCount ?: 0})")

        request.invoke(commandsApi::trackContentEnded)
        logDebug("trackContentEnded[$mediaType] - $urlId")
    }


    /**
     * isMuted is the mute state written to mute. No timing or replay count is sent.
     */
    fun trackContentMute(
        urlId: String,
        isMuted: Boolean,
        autoPlay: Boolean,
        mediaType: Constants.MediaType,
        commandContext: Common.CommandContext
    ) {

        val request = TrackContentMute.newBuilder()

        request.run {
            this.urlId = urlId.toLong()
            this.userId = SessionService.currentUserIdOrZero
            this.autoplay = autoPlay

            this.mute = isMuted
            this.perceivedMediaType = mediaType

            context = commandContext
        }

        CommandEventsLayout.acceptEvent("ContentMute($urlId, $mediaType, $isMuted)")

        request.invoke(commandsApi::trackContentMute)
        logDebug("trackContentMute[$isMuted] - $urlId")
    }


    /**
     * errorReason is sent but not shown in the label, which lists only the id, media type, length
     * and replay count.
     */
    fun trackContentPlayError(
        urlId: String,
        autoPlay: Boolean,
        timeOffsetMillis: Long,
        contentTimeTotalMillis: Long,
        replayCount: Int?,
        errorReason: Constants.ContentLoadErrorReason,
        mediaType: Constants.MediaType,
        commandContext: Common.CommandContext
    ) {

        val request = TrackContentPlayError.newBuilder()

        request.run {
            this.urlId = urlId.toLong()
            this.userId = SessionService.currentUserIdOrZero
            this.autoplay = autoPlay
            replayCount?.let { this.replayCount = it }

            this.timeOffsetMsec = timeOffsetMillis
            this.contentTimeTotalMsec = contentTimeTotalMillis
            this.perceivedMediaType = mediaType

            context = commandContext
            this.errorReason = errorReason
        }

        CommandEventsLayout.acceptEvent("ContentPlayError($urlId, $mediaType, ${contentTimeTotalMillis}ms, ${replayCount ?: 0})")

        request.invoke(commandsApi::trackContentPlayError)
        logDebug("trackContentPlayError[$mediaType] - $urlId")
    }


    /**
     * Load errors carry no media type or timing. isAutoLoad goes into autoload and, apart from the
     * message, appears only in the debug log tag.
     */
    fun trackContentLoadError(
        urlId: String,
        isAutoLoad: Boolean,
        errorReason: Constants.ContentLoadErrorReason,
        commandContext: Common.CommandContext
    ) {

        val request = TrackContentLoadError.newBuilder()

        request.run {
            this.urlId = urlId.toLong()
            this.userId = SessionService.currentUserIdOrZero
            autoload = isAutoLoad

            context = commandContext
            this.errorReason = errorReason
        }

        CommandEventsLayout.acceptEvent("ContentLoadError($urlId)")

        request.invoke(commandsApi::trackContentLoadError)
        logDebug("trackContentLoadError[$isAutoLoad] - $urlId")
    }


}
