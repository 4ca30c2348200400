/*
 * Hosts the YouTube IFrame player in a WebView and implements the player command interface on top
 * of it. One static shared instance is created through createPlayerIfNull and lives until
 * destroyPlayer; initialize registers a listener and loads the page only on the first call.
 * Commands become javascript: URLs posted to the main thread. Events come back through the bridge
 * registered in init, which reads this class's listener set and calls onPlayerReady.
 */
package com.garnolia.android.player.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.garnolia.android.R
import com.garnolia.android.player.PlayerConstants
import com.garnolia.android.player.YouTubePlayer
import com.garnolia.android.player.YouTubePlayerBridge
import com.garnolia.android.player.listeners.YouTubePlayerListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The YouTube player: a WebView that runs the raw player page (R.raw.ayp_youtube_player), which
 * drives the IFrame player API. Commands are the page's JavaScript functions; its events come back
 * through [YouTubePlayerBridge]. One instance is shared by the pages that show a video.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class WebViewYouTubePlayer(context: Context) : WebView(context), YouTubePlayer, YouTubePlayerBridge.Owner {

    companion object {
        private const val BASE_URL = "https://www.youtube.com"
        /**
         * The marker in the raw page that initialize replaces with the playerVars JSON before
         * loading.
         */
        private const val PLAYER_VARS_PLACEHOLDER = "<<injectedPlayerVars>>"

        /**
         * Static across the process: pages reuse it until destroyPlayer clears it.
         */
        private var sharedPlayer: WebViewYouTubePlayer? = null

        /**
         * Creates the shared player on first use, so its page can load before a video is shown.
         */
        @JvmStatic
        fun createPlayerIfNull(context: Context): WebViewYouTubePlayer =
            sharedPlayer ?: WebViewYouTubePlayer(MutableContextWrapper(context.applicationContext))
                .also { sharedPlayer = it }

        /**
         * The shared player, or null while there is none.
         */
        @JvmStatic
        fun getWebViewPayer(@Suppress("UNUSED_PARAMETER") context: Context): WebViewYouTubePlayer? = sharedPlayer

        /**
         * Stops and drops the shared player; the next [createPlayerIfNull] builds a new one.
         */
        @JvmStatic
        fun destroyPlayer() {
            // Listeners are cleared and the view is detached from its parent before destroy, so no
            // screen keeps holding a destroyed WebView or hearing events from it.
            sharedPlayer?.let { player ->
                player.removeListeners()
                (player.parent as? ViewGroup)?.removeView(player)
                player.destroy()
            }
            sharedPlayer = null
        }

        /**
         * The IFrame player parameters: the app draws its own controls.
         */
        fun playerVars(autoPlay: Boolean): String =
            "{\"autoplay\": ${if (autoPlay) 1 else 0}, \"controls\": 0, \"enablejsapi\": 1, " +
                "\"fs\": 0, \"origin\": \"$BASE_URL\", \"rel\": 0, \"showinfo\": 0, " +
                "\"iv_load_policy\": 3, \"modestbranding\": 1, \"cc_load_policy\": 0, \"playsinline\": 1}"
    }

    private val mainThreadHandler = Handler(Looper.getMainLooper())
    /**
     * A concurrent set, because the bridge iterates it from posted tasks while screens add and
     * remove listeners; adding the same listener twice returns false and changes nothing.
     */
    private val playerListeners = CopyOnWriteArraySet<YouTubePlayerListener>()
    /**
     * Guards the page load: after the first initialize, later calls only add their listener.
     */
    private var isPageLoading = false

    /**
     * Set once the page reports the player ready; commands work from then on.
     */
    var isReady = false
        private set

    override val instance: YouTubePlayer
        get() = this

    override val listeners: Collection<YouTubePlayerListener>
        get() = playerListeners

    init {
        // Scripts must run for the player page and the javascript: commands; turning off the
        // user-gesture rule lets autoplay and loadVideo start playback without a tap.
        settings.javaScriptEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        webChromeClient = WebChromeClient()
        addJavascriptInterface(YouTubePlayerBridge(this), YouTubePlayerBridge.NAME)
    }

    /**
     * Adds [listener] and loads the player page on first use. When the player is ready already,
     * [listener] gets onReady at once.
     */
    fun initialize(listener: YouTubePlayerListener, playerVars: String = playerVars(false)) {
        addListener(listener)
        // There are three cases: ready, first call, or page still loading. In the last case the
        // listener, now in the set, hears onReady from the bridge.
        when {
            // The player is ready already: only this listener gets onReady, on the main thread,
            // and only if it is still registered when the post runs.
            isReady -> mainThreadHandler.post {
                if (playerListeners.contains(listener)) listener.onReady(this)
            }
            !isPageLoading -> {
                isPageLoading = true
                val page = resources.openRawResource(R.raw.ayp_youtube_player)
                    .bufferedReader()
                    .use { it.readText() }
                    .replace(PLAYER_VARS_PLACEHOLDER, playerVars)
                // The YouTube base URL gives the page the origin that the "origin" player variable
                // names.
                loadDataWithBaseURL(BASE_URL, page, "text/html", "utf-8", null)
            }
        }
    }

    /**
     * The context the shared player draws in follows the view it is shown in.
     */
    fun attachTo(context: Context) {
        (this.context as? MutableContextWrapper)?.baseContext = context
    }

    /**
     * Called by the bridge on the main thread just before the listeners get onReady.
     */
    override fun onPlayerReady() {
        isReady = true
    }

    override fun getErrorMessage(error: PlayerConstants.PlayerError): String =
        context.getString(error.convertToStringResource())

    private fun runJavascript(function: String) {
        // WebView calls belong on the main thread, so commands from any thread are posted; nothing
        // here waits for isReady.
        mainThreadHandler.post { loadUrl("javascript:$function") }
    }

    /**
     * Floats print in Kotlin form, e.g. cueVideo("abc123", 30f) runs cueVideo('abc123', 30.0).
     */
    override fun cueVideo(videoId: String, startSeconds: Float) = runJavascript("cueVideo('$videoId', $startSeconds)")

    override fun loadVideo(videoId: String, startSeconds: Float) = runJavascript("loadVideo('$videoId', $startSeconds)")

    override fun play() = runJavascript("playVideo()")

    override fun pause() = runJavascript("pauseVideo()")

    override fun mute() = runJavascript("mute()")

    override fun unMute() = runJavascript("unMute()")

    override fun setVolume(volumePercent: Int) = runJavascript("setVolume($volumePercent)")

    override fun seekTo(time: Float) = runJavascript("seekTo($time)")

    override fun setPlaybackRate(playbackRate: PlayerConstants.PlaybackRate) =
        runJavascript("setPlaybackRate(${playbackRate.toFloat()})")

    override fun addListener(listener: YouTubePlayerListener): Boolean = playerListeners.add(listener)

    override fun removeListener(listener: YouTubePlayerListener): Boolean = playerListeners.remove(listener)

    override fun hasListener(listener: YouTubePlayerListener): Boolean = playerListeners.contains(listener)

    override fun removeListeners() = playerListeners.clear()

    /**
     * Pending commands and onReady posts on this view's handler are dropped before the WebView is
     * destroyed; events already posted by the bridge's own handler are not.
     */
    override fun destroy() {
        playerListeners.clear()
        mainThreadHandler.removeCallbacksAndMessages(null)
        super.destroy()
    }
}
