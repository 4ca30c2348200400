/*
 * Records how the user interacts with one piece of feed content and reports it to analytics: zoom
 * gestures, viewing time (dwell), and playback events such as play, pause, seek, mute, end and
 * errors. setup binds the content url and its feed parent, and each report method sends nothing
 * while url is null. Zoom tracking runs as a session: startZoomSession(true) opens a
 * ZoomParameters record, handleZoom updates it on each gesture state, and startZoomSession(false)
 * sends it once if any gesture arrived. Dwell time runs from startTimer to trackDwell, so
 * startTimer must come first or a fixed fallback duration is reported. Playback counters such as
 * contentTimeTotal, videoCurPosition and replayCount are fields the caller keeps current, and they
 * are copied into each event.
 */
package com.garnolia.android.ui.base.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.alexvasilkov.gestures.State
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.analytics.client.TooltipAction
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.model.ContentDwellParameters
import com.garnolia.android.ui.base.model.UrlShareOnContentEndParameters
import com.garnolia.android.ui.base.model.ZoomParameters
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.tooltips.TooltipKey
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.toCamelCase
import mix.data.globals.Constants.ContentLoadErrorReason
import mix.data.globals.Constants.ContentViewType
import mix.data.globals.Constants.MediaType
import mix.data.globals.Types.PageContext.PageType

abstract class BaseFeedTrackingViewModel(
    repository: IntoService,
    sessionService: SessionService,
    resourcesService: ResourcesService
) : BaseFollowViewModel(repository, sessionService, resourcesService) {
    /**
     * Sent with dwell events; subclasses may override it.
     */
    open var pageType: PageType = PageType.UNKNOWN_PAGE
    open var contentViewType: ContentViewType = ContentViewType.UNKNOWN_CONTENT_VIEW_TYPE

    // Zoom Tracking
    var mediaType: MutableLiveData<MediaType?> = MutableLiveData<MediaType?>().apply { value = MediaType.UNKNOWN_MEDIA_TYPE }
    /**
     * Set true on the first gesture update of a tracked session and false when that session
     * closes; set with postValue, so observers see the change later on the main thread.
     */
    var isZooming: MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * True between startZoomSession(true) and startZoomSession(false); handleZoom ignores states
     * outside this window.
     */
    var isZoomSessionStarted: Boolean = false
    /**
     * Set by handleZoom once a state arrives in an open session; only then does closing the
     * session send a zoom event, and closing clears it again.
     */
    var isTrackingNeeded: Boolean = false
    var zoomParameters: ZoomParameters? = null
    open var maxProgressPercentage: Float? = null
    /**
     * Defaults to the full screen size in pixels and is attached to the zoom event when it is
     * sent.
     */
    var contentWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    var contentHeight: Int = Resources.getSystem().displayMetrics.heightPixels
    /**
     * Start of the current zoom session, measured against in handleZoom; cleared after a session's
     * event is sent.
     */
    private var startZoomMillis: Long? = null
    /**
     * The last gesture state from handleZoom; its zoom seeds both extremes of the next session.
     */
    var currentState: State? = null
    var url: Url? = null
    var feedParent: FeedParent? = null
    var originalState: State? = null

    // Dwell Tracking
    private var startTimeMillis: Long? = null
    /**
     * Copied into every playback and dwell event.
     */
    var isAutoPlay: Boolean = false

    // Content Tracking
    var contentTimeTotal: Long = 0L
    /**
     * Sent as the time offset for play, pause and play-error events, and as timeSpentMillis for
     * seeks.
     */
    var videoCurPosition: Long = 0L
    /**
     * trackContentEnded treats a value of exactly 1 as the first playthrough.
     */
    var replayCount: Int = 0

    open fun setup(feedParent: FeedParent, url: Url?) {
        this.feedParent = feedParent
        this.url = url
    }

    internal fun startTimer() {
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * Synchronized so that increments from different threads are not lost.
     */
    @Synchronized
    internal fun incrementReplayCount() {
        replayCount += 1
    }

    // Zoom Content Data
    internal fun startZoomSession(isStarted: Boolean) {
        // A session that had gesture activity resets isZooming as it closes, before the flag
        // changes.
        if (isZoomSessionStarted && !isStarted && isTrackingNeeded) {
            isZooming.postValue(false)
        }
        isZoomSessionStarted = isStarted

        // Both extremes start at the last known zoom, or 1.0 if there is none; e.g. with
        // currentState.zoom 2.5, zoomInMax and zoomOutMax both start at 2.5. Opening again while
        // open restarts the timer and drops the old record.
        if (isZoomSessionStarted) {
            startZoomMillis = System.currentTimeMillis()
            zoomParameters = ZoomParameters(
                key = url?.key,
                zoomOutMax = currentState?.zoom ?: 1.0f,
                zoomInMax = currentState?.zoom ?: 1.0f
            )
        } else {
            // The sent copy adds media type and content size without changing the stored record;
            // zoomParameters is cleared either way.
            if (isTrackingNeeded) {
                isTrackingNeeded = false
                resourcesService.trackZoom(
                    zoomParameters?.copy(
                        mediaType = this.mediaType.value ?: MediaType.UNKNOWN_MEDIA_TYPE,
                        contentHeight = contentHeight,
                        contentWidth = contentWidth
                    )
                )
                startZoomMillis = null
            }
            zoomParameters = null
        }
    }

    internal fun handleZoom(state: State) {
        // Posts true only when the current value is false, so repeated gesture states do not post
        // it again.
        if (isZoomSessionStarted && isTrackingNeeded) {
            if (isZooming.value == false) {
                isZooming.postValue(true)
            }
        }

        if (!isZoomSessionStarted) {
            return
        }
        // States arriving before a session opens or after it closes are dropped here.
        val zoomParams = zoomParameters ?: return

        isTrackingNeeded = true
        val displayMetrics = Resources.getSystem().displayMetrics

        // Absolute pan divided by zoom, plus half the screen divided by zoom, gives the middle of
        // the visible area in unzoomed pixels; e.g. width 1080, zoom 2, x -540: 540/2 + (1080/2)/2
        // = 540.
        val xOffset = (Math.abs(state.x) / state.zoom) + ((displayMetrics.widthPixels / state.zoom) / 2)
        val yOffset = (Math.abs(state.y) / state.zoom) + ((displayMetrics.heightPixels / state.zoom) / 2)
        zoomParams.xOffset = xOffset.toInt()
        zoomParams.yOffset = yOffset.toInt()

        // zoomInMax keeps the largest zoom seen in the session.
        zoomParams.zoomInMax = Math.max(zoomParams.zoomInMax, state.zoom)
        // zoomOutMax is never raised here, and is lowered to the smallest zoom seen during the
        // session.
        zoomParams.zoomOutMax = Math.min(zoomParams.zoomOutMax, state.zoom)

        // Elapsed time since the session opened; keeping the largest value makes it the duration
        // up to the latest gesture. A null start yields 2000.
        val mSecSpend = calculateTimeSpent(startZoomMillis, false)
        if (mSecSpend > zoomParams.timeSpentZoomingMillis) {
            zoomParams.timeSpentZoomingMillis = mSecSpend
        }
        // e.g. zoomInMax 2.5 gives zoomPercent 250.
        zoomParams.zoomPercent = zoomParams.zoomInMax * 100
        // Kept so the next session starts from this zoom level.
        currentState = state
    }

    // Dwell Tracking
    fun trackDwell() {
        // startTimeMillis is not reset, so a second call reports time since the same start.
        url?.let { urlValue ->
            val parameters: ContentDwellParameters = buildDwellParameters()
            resourcesService.trackContentDwell(
                url = urlValue,
                parent = feedParent,
                pageType = pageType,
                params = parameters
            )
        }
    }

    /**
     * Missing values fall back to unknown media type and 0 progress.
     */
    fun buildDwellParameters(): ContentDwellParameters {
        val dwellTimeMillis: Long = calculateTimeSpent(startTimeMillis)
        val mediaType: MediaType = mediaType.value ?: MediaType.UNKNOWN_MEDIA_TYPE
        val maxProgress: Float = this.maxProgressPercentage ?: 0f
        return ContentDwellParameters(
            timeSpentMillis = dwellTimeMillis,
            mediaType = mediaType,
            maxProgressPercentage = maxProgress,
            contentTimeTotalMillis = contentTimeTotal,
            isAutoPlay = isAutoPlay,
            replayCount = replayCount
        )
    }

    /**
     * Returns milliseconds since startMillis; on a null start it logs which timer was missing
     * (isDwell only picks the message) and returns 2000.
     */
    private fun calculateTimeSpent(startMillis: Long?, isDwell: Boolean = true): Long {
        if (startMillis == null) {
            if (isDwell) {
                logWarn("startTimeMillis are null - ${url?.urlId}")
                logError("startTimeMillis is null")
            } else {
                logWarn("startZoomMillis are null - ${url?.urlId}")
                logError("startZoomMillis is null")
            }
        }
        return startMillis?.let { start -> System.currentTimeMillis() - start } ?: 2000L
    }
    /**
     * Reports a seek from fromMillis to toMillis together with the current playback counters.
     */
    fun trackContentSeek(fromMillis: Long, toMillis: Long) {
        url?.let {
            resourcesService.trackContentSeek(
                urlId = it.urlId,
                fromMillis = fromMillis,
                toMillis = toMillis,
                autoPlay = isAutoPlay,
                timeSpentMillis = videoCurPosition,
                contentTimeTotalMillis = contentTimeTotal,
                replayCount = replayCount,
                mediaType = mediaType.value ?: MediaType.UNKNOWN_MEDIA_TYPE
            )
        }
    }

    fun trackContentPause() {
        url?.let {
            resourcesService.trackContentPause(
                urlId = it.urlId,
                autoPlay = isAutoPlay,
                timeOffsetMillis = videoCurPosition,
                contentTimeTotalMillis = contentTimeTotal,
                replayCount = replayCount,
                mediaType = mediaType.value ?: MediaType.UNKNOWN_MEDIA_TYPE
            )
        }
    }
    /**
     * Same fields as trackContentPause, sent as a play event.
     */
    fun trackContentPlay() {
        url?.let {
            resourcesService.trackContentPlay(
                urlId = it.urlId,
                autoPlay = isAutoPlay,
                timeOffsetMillis = videoCurPosition,
                contentTimeTotalMillis = contentTimeTotal,
                replayCount = replayCount,
                mediaType = mediaType.value ?: MediaType.UNKNOWN_MEDIA_TYPE
            )
        }
    }

    /**
     * The end event is sent whenever url is set; the share tooltip follows only in the
     * SLUG_FOR_YOU feed, on the first playthrough, when config enables shareTooltipOnVideoEnd and
     * the content runs longer than 30000 ms.
     */
    fun trackContentEnded() {
        url?.let { urlValue ->
            resourcesService.trackContentEnded(
                urlId = urlValue.urlId,
                autoPlay = isAutoPlay,
                contentTimeTotalMillis = contentTimeTotal,
                replayCount = replayCount,
                mediaType = mediaType.value ?: MediaType.UNKNOWN_MEDIA_TYPE
            )

            if (feedParent?.key == Node.SLUG_FOR_YOU) {
                if (replayCount == 1) { //Only on the first video play through
                    IntoConfigService.getConfig()?.displayOptions?.let {
                        if (it.shareTooltipOnVideoEnd) {
                            if (contentTimeTotal > 30000L) {
                                // Like state comes from the likes service by key, while the
                                // tooltip analytics below use urlValue.isLiked.
                                val urlShareOnContentEndParameters =
                                    UrlShareOnContentEndParameters(
                                        contentTimeTotal = contentTimeTotal,
                                        isUserLiked = resourcesService.urlLikesService.getUrlRateType(
                                            urlValue.key
                                        )
                                    )
                                // Posts the tooltip request to the home screen relay, then logs
                                // the tooltip as seen with duration, replay count and like state.
                                HomeActivity.homeRelay.accept(Pair("tooltipShareVideoEnd", urlShareOnContentEndParameters))
                                resourcesService.tooltipEvent(
                                    TooltipKey.feedShareOnVideoEnded,
                                    TooltipAction.seen,
                                    urlValue.analyticsExtra(mutableMapOf<String, Any>(
                                        Pair("contentTimeTotalMsec", contentTimeTotal),
                                        Pair("replayCount", replayCount),
                                        Pair("isLiked", urlValue.isLiked),
                                    ))
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the new mute state along with autoplay and media type.
     */
    fun trackContentMute(isMuted: Boolean) {
        url?.let {
            resourcesService.trackContentMute(
                urlId = it.urlId,
                isMuted = isMuted,
                autoPlay = isAutoPlay,
                mediaType = mediaType.value ?: MediaType.UNKNOWN_MEDIA_TYPE
            )
        }
    }

    /**
     * Sends a detailed play-error event with playback counters, then a generic view error whose
     * reason is the enum name converted to camel case.
     */
    fun trackContentPlayError(errorReason: ContentLoadErrorReason) {
        url?.let { url ->
            resourcesService.trackContentPlayError(
                url.urlId,
                isAutoPlay,
                videoCurPosition,
                contentTimeTotal,
                replayCount,
                errorReason,
                mediaType.value ?: MediaType.UNKNOWN_MEDIA_TYPE
            )
            resourcesService.viewError(
                item = url.anyFeedItem(),
                contextItem = feedParent?.anyFeedItem(),
                extraProperties = mutableMapOf(Pair("error_reason", errorReason.toString().toCamelCase()))
            )
        }
    }

    /**
     * Load errors carry only url, autoplay and reason, followed by the same generic view error as
     * play errors.
     */
    fun trackContentLoadError(errorReason: ContentLoadErrorReason) {
        url?.let { url ->
            resourcesService.trackContentLoadError(url.urlId, isAutoPlay, errorReason)
            resourcesService.viewError(
                item = url.anyFeedItem(),
                contextItem = feedParent?.anyFeedItem(),
                extraProperties = mutableMapOf(Pair("error_reason", errorReason.toString().toCamelCase()))
            )
        }
    }
}
