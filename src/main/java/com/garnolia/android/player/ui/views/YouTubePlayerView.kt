package com.garnolia.android.player.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.garnolia.android.R
import com.garnolia.android.player.YouTubePlayer
import com.garnolia.android.player.listeners.AbstractYouTubePlayerListener
import com.garnolia.android.player.listeners.YouTubePlayerListener
import com.garnolia.android.util.extension.loadOrCueVideo

/**
 * Shows the shared [WebViewYouTubePlayer] with a custom UI on top. Observing a lifecycle pauses
 * the player on stop and releases it on destroy.
 *
 * Attributes: autoPlay (the video starts once loaded), videoId and enableAutomaticInitialization
 * (the view sets itself up and loads videoId without a call to [initialize]).
 */
class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    private val autoPlay: Boolean
    private var player: WebViewYouTubePlayer? = null
    private var customPlayerUi: View? = null
    private var isFullScreen = false
    private var layoutHeightBeforeFullScreen = 0

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.YouTubePlayerView, 0, 0)
        autoPlay = attributes.getBoolean(R.styleable.YouTubePlayerView_autoPlay, false)
        val enableAutomaticInitialization =
            attributes.getBoolean(R.styleable.YouTubePlayerView_enableAutomaticInitialization, false)
        val videoId = attributes.getString(R.styleable.YouTubePlayerView_videoId)
        attributes.recycle()

        if (enableAutomaticInitialization) {
            addPlayer()
            initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    videoId?.let { youTubePlayer.loadOrCueVideo(autoPlay, it, 0f) }
                }
            })
        }
    }

    /**
     * Moves the shared player into this view, below the custom UI.
     */
    fun addPlayer() {
        val webViewPlayer = WebViewYouTubePlayer.createPlayerIfNull(context)
        if (webViewPlayer.parent !== this) {
            (webViewPlayer.parent as? ViewGroup)?.removeView(webViewPlayer)
            webViewPlayer.attachTo(context)
            addView(webViewPlayer, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        player = webViewPlayer
    }

    /**
     * Replaces the custom UI with the layout [layoutId] and returns its root.
     */
    fun inflateCustomPlayerUi(@LayoutRes layoutId: Int): View {
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        setCustomPlayerUi(view)
        return view
    }

    /**
     * Replaces the custom UI drawn over the player with [view].
     */
    fun setCustomPlayerUi(view: View) {
        customPlayerUi?.let { removeView(it) }
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        customPlayerUi = view
    }

    /**
     * Adds [youTubePlayerListener] to the player, which gets onReady once the player is ready.
     */
    fun initialize(youTubePlayerListener: YouTubePlayerListener) {
        val webViewPlayer = player ?: run {
            addPlayer()
            player!!
        }
        webViewPlayer.initialize(youTubePlayerListener, WebViewYouTubePlayer.playerVars(autoPlay))
    }

    fun hasListener(listener: YouTubePlayerListener): Boolean = player?.hasListener(listener) ?: false

    fun removeListener(listener: YouTubePlayerListener): Boolean = player?.removeListener(listener) ?: false

    /**
     * Pauses the player and takes it and the custom UI out of this view; the shared player itself
     * lives on for the next view.
     */
    fun release() {
        player?.let {
            it.pause()
            removeView(it)
        }
        player = null
        customPlayerUi?.let { removeView(it) }
        customPlayerUi = null
    }

    /**
     * Switches between the view's own height and the full height of its parent.
     */
    fun toggleFullScreen() {
        val params = layoutParams ?: return
        if (isFullScreen) {
            params.height = layoutHeightBeforeFullScreen
        } else {
            layoutHeightBeforeFullScreen = params.height
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        isFullScreen = !isFullScreen
        layoutParams = params
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> player?.pause()
            Lifecycle.Event.ON_DESTROY -> {
                release()
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
