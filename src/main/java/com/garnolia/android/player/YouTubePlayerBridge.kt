/*
 * Turns the player page's JavaScript callbacks into typed listener calls. The page calls the
 * @JavascriptInterface methods with string arguments. The companion's parse functions turn each
 * argument into a PlayerConstants value, and unknown text maps to an UNKNOWN constant. The result
 * is then posted to the main thread, where dispatch walks the Owner's listeners. Ready is handled
 * differently: the Owner is told first, so it marks itself ready before any listener hears
 * onReady.
 */
package com.garnolia.android.player

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.garnolia.android.player.listeners.YouTubePlayerListener

/**
 * The JavaScript interface "YouTubePlayerBridge" of the player page: each call of the page is
 * parsed into the player's constants and passed to every listener on the main thread.
 */
class YouTubePlayerBridge(private val owner: Owner) {

    /**
     * The player the events are about, and where they go.
     */
    interface Owner {
        val instance: YouTubePlayer
        val listeners: Collection<YouTubePlayerListener>
        fun onPlayerReady()
        /**
         * Turns a parsed error into the message text that listeners receive.
         */
        fun getErrorMessage(error: PlayerConstants.PlayerError): String
    }

    companion object {
        /**
         * The object name the page's script calls; WebViewYouTubePlayer registers the bridge under
         * it.
         */
        const val NAME = "YouTubePlayerBridge"

        // Player states sent by the page.
        private const val STATE_UNSTARTED = "UNSTARTED"
        private const val STATE_ENDED = "ENDED"
        private const val STATE_PLAYING = "PLAYING"
        private const val STATE_PAUSED = "PAUSED"
        private const val STATE_BUFFERING = "BUFFERING"
        private const val STATE_CUED = "CUED"

        // Playback quality names of the IFrame API.
        private const val QUALITY_SMALL = "small"
        private const val QUALITY_MEDIUM = "medium"
        private const val QUALITY_LARGE = "large"
        private const val QUALITY_HD720 = "hd720"
        private const val QUALITY_HD1080 = "hd1080"
        private const val QUALITY_HIGH_RES = "highres"
        private const val QUALITY_DEFAULT = "default"

        // Error codes of the IFrame API.
        private const val ERROR_INVALID_PARAMETER_IN_REQUEST = "2"
        private const val ERROR_HTML_5_PLAYER = "5"
        private const val ERROR_VIDEO_NOT_FOUND = "100"
        private const val ERROR_VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER1 = "101"
        private const val ERROR_VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER2 = "150"

        /**
         * The match is exact and case-sensitive; any other text, e.g. "playing", gives UNKNOWN.
         */
        fun parsePlayerState(state: String): PlayerConstants.PlayerState = when (state) {
            STATE_UNSTARTED -> PlayerConstants.PlayerState.UNSTARTED
            STATE_ENDED -> PlayerConstants.PlayerState.ENDED
            STATE_PLAYING -> PlayerConstants.PlayerState.PLAYING
            STATE_PAUSED -> PlayerConstants.PlayerState.PAUSED
            STATE_BUFFERING -> PlayerConstants.PlayerState.BUFFERING
            STATE_CUED -> PlayerConstants.PlayerState.VIDEO_CUED
            else -> PlayerConstants.PlayerState.UNKNOWN
        }

        fun parsePlaybackQuality(quality: String): PlayerConstants.PlaybackQuality =
            when (quality.lowercase()) {
                QUALITY_SMALL -> PlayerConstants.PlaybackQuality.SMALL
                QUALITY_MEDIUM -> PlayerConstants.PlaybackQuality.MEDIUM
                QUALITY_LARGE -> PlayerConstants.PlaybackQuality.LARGE
                QUALITY_HD720 -> PlayerConstants.PlaybackQuality.HD720
                QUALITY_HD1080 -> PlayerConstants.PlaybackQuality.HD1080
                QUALITY_HIGH_RES -> PlayerConstants.PlaybackQuality.HIGH_RES
                QUALITY_DEFAULT -> PlayerConstants.PlaybackQuality.DEFAULT
                else -> PlayerConstants.PlaybackQuality.UNKNOWN
            }

        fun parsePlaybackRate(rate: String): PlayerConstants.PlaybackRate =
            when (rate.toFloatOrNull()) {
                0.25f -> PlayerConstants.PlaybackRate.RATE_0_25
                0.5f -> PlayerConstants.PlaybackRate.RATE_0_5
                1f -> PlayerConstants.PlaybackRate.RATE_1
                1.5f -> PlayerConstants.PlaybackRate.RATE_1_5
                2f -> PlayerConstants.PlaybackRate.RATE_2
                else -> PlayerConstants.PlaybackRate.UNKNOWN
            }

        fun parsePlayerError(error: String): PlayerConstants.PlayerError = when (error) {
            ERROR_INVALID_PARAMETER_IN_REQUEST -> PlayerConstants.PlayerError.INVALID_PARAMETER_IN_REQUEST
            ERROR_HTML_5_PLAYER -> PlayerConstants.PlayerError.HTML_5_PLAYER
            ERROR_VIDEO_NOT_FOUND -> PlayerConstants.PlayerError.VIDEO_NOT_FOUND
            // Two codes collapse into one error; the raw code still reaches listeners through
            // sendError.
            ERROR_VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER1,
            ERROR_VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER2 -> PlayerConstants.PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
            else -> PlayerConstants.PlayerError.UNKNOWN
        }
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so every listener call is
     * posted through this handler to the main thread.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * Runs [event] for each listener on the main thread; a listener removed meanwhile is skipped.
     */
    private fun dispatch(event: (YouTubePlayerListener) -> Unit) {
        mainThreadHandler.post {
            // Iterates a snapshot, so listeners may be added or removed while events run; the
            // contains check skips a listener removed after the snapshot, e.g. by an earlier
            // listener in this same loop.
            for (listener in owner.listeners.toList()) {
                if (owner.listeners.contains(listener)) {
                    event(listener)
                }
            }
        }
    }

    /**
     * The IFrame API has loaded; the player reports itself through [sendReady].
     */
    @JavascriptInterface
    fun sendYouTubeIFrameAPIReady() {}

    @JavascriptInterface
    fun sendReady() {
        // This is posted before the dispatch on the same main-thread handler, so the Owner is
        // marked ready before any listener's onReady runs.
        mainThreadHandler.post { owner.onPlayerReady() }
        dispatch { it.onReady(owner.instance) }
    }

    @JavascriptInterface
    fun sendStateChange(state: String) {
        val playerState = parsePlayerState(state)
        dispatch { it.onStateChange(owner.instance, playerState) }
    }

    @JavascriptInterface
    fun sendPlaybackQualityChange(quality: String) {
        val playbackQuality = parsePlaybackQuality(quality)
        dispatch { it.onPlaybackQualityChange(owner.instance, playbackQuality) }
    }

    @JavascriptInterface
    fun sendPlaybackRateChange(rate: String) {
        val playbackRate = parsePlaybackRate(rate)
        dispatch { it.onPlaybackRateChange(owner.instance, playbackRate) }
    }

    @JavascriptInterface
    fun sendError(error: String) {
        val playerError = parsePlayerError(error)
        // The raw code as a number, e.g. "150" gives 150 and "2.0" gives 2; text that is not a
        // number gives -1.
        val errorCode = error.toFloatOrNull()?.toInt() ?: -1
        // The message is looked up on the main thread, once for each listener.
        dispatch { it.onError(owner.instance, owner.getErrorMessage(playerError), errorCode) }
    }

    @JavascriptInterface
    fun sendApiChange() {
        dispatch { it.onApiChange(owner.instance) }
    }

    @JavascriptInterface
    fun sendVideoCurrentTime(seconds: String) {
        // A time that is not a number drops the event entirely.
        val currentTime = seconds.toFloatOrNull() ?: return
        dispatch { it.onCurrentSecond(owner.instance, currentTime) }
    }

    @JavascriptInterface
    fun sendVideoDuration(seconds: String) {
        // Unlike the current time, an empty or unparsable duration still reaches listeners, as 0.
        val duration = seconds.takeIf { it.isNotEmpty() }?.toFloatOrNull() ?: 0f
        dispatch { it.onVideoDuration(owner.instance, duration) }
    }

    @JavascriptInterface
    fun sendVideoLoadedFraction(fraction: String) {
        // A fraction that is not a number is dropped, like the current time.
        val loadedFraction = fraction.toFloatOrNull() ?: return
        dispatch { it.onVideoLoadedFraction(owner.instance, loadedFraction) }
    }

    @JavascriptInterface
    fun sendVideoId(videoId: String) {
        // The id is passed through exactly as the page sent it.
        dispatch { it.onVideoId(owner.instance, videoId) }
    }
}
