package com.garnolia.android.player.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.garnolia.android.R
import com.garnolia.android.player.PlayerConstants
import com.garnolia.android.player.YouTubePlayer
import com.garnolia.android.player.listeners.YouTubePlayerListener
import java.util.Locale

/**
 * The current time, a seek bar and the duration of the video, kept in step with the player's
 * events. The position where the user lets go goes to the [YouTubePlayerSeekBarListener].
 *
 * Attributes: color (of the bar and the text) and fontSize.
 */
class YouTubePlayerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SeekBar.OnSeekBarChangeListener, YouTubePlayerListener {

    private var seekBarTouchStarted = false

    /**
     * The position sought by the user, until the player reports it; -1 when none.
     */
    private var newSeekBarProgress = -1
    private var isPlaying = false
    private var youtubePlayerSeekBarListener: YouTubePlayerSeekBarListener? = null

    val videoCurrentTimeTextView = TextView(context)
    val videoDurationTextView = TextView(context)
    val seekBar = SeekBar(context)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.YouTubePlayerSeekBar, 0, 0)
        val fontSize = attributes.getDimensionPixelSize(
            R.styleable.YouTubePlayerSeekBar_fontSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).toInt()
        )
        val color = attributes.getColor(R.styleable.YouTubePlayerSeekBar_color, Color.WHITE)
        attributes.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        for (textView in listOf(videoCurrentTimeTextView, videoDurationTextView)) {
            textView.text = formatTime(0f)
            textView.setTextColor(color)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            textView.gravity = Gravity.CENTER_VERTICAL
        }
        seekBar.progressDrawable?.mutate()?.setTint(color)
        seekBar.thumb?.mutate()?.setTint(color)

        addView(videoCurrentTimeTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(videoDurationTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        seekBar.setOnSeekBarChangeListener(this)
    }

    fun setYoutubePlayerSeekBarListener(listener: YouTubePlayerSeekBarListener?) {
        youtubePlayerSeekBarListener = listener
    }

    private fun resetUi() {
        seekBar.progress = 0
        seekBar.max = 0
        videoDurationTextView.post { videoDurationTextView.text = "" }
    }

    // SeekBar.OnSeekBarChangeListener

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        videoCurrentTimeTextView.text = formatTime(progress.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        seekBarTouchStarted = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (isPlaying) {
            newSeekBarProgress = seekBar.progress
        }
        youtubePlayerSeekBarListener?.seekTo(seekBar.progress.toFloat())
        seekBarTouchStarted = false
    }

    // YouTubePlayerListener

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        newSeekBarProgress = -1
        when (state) {
            PlayerConstants.PlayerState.ENDED -> isPlaying = false
            PlayerConstants.PlayerState.PAUSED -> isPlaying = false
            PlayerConstants.PlayerState.PLAYING -> isPlaying = true
            PlayerConstants.PlayerState.UNSTARTED -> resetUi()
            else -> Unit
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // Ticks are ignored while the user drags, and until the player reaches the sought position.
        if (seekBarTouchStarted) return
        if (newSeekBarProgress > 0 && formatTime(second) != formatTime(newSeekBarProgress.toFloat())) return
        newSeekBarProgress = -1
        seekBar.progress = second.toInt()
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        videoDurationTextView.text = formatTime(duration)
        seekBar.max = duration.toInt()
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
        seekBar.secondaryProgress = (loadedFraction * seekBar.max).toInt()
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
    override fun onApiChange(youTubePlayer: YouTubePlayer) {}
    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {}
    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {}
    override fun onError(youTubePlayer: YouTubePlayer, error: String, errorCode: Int) {}

    /**
     * "m:ss", e.g. 75.4 seconds is "1:15".
     */
    private fun formatTime(timeInSeconds: Float): String {
        val minutes = (timeInSeconds / 60).toInt()
        val seconds = (timeInSeconds % 60).toInt()
        return String.format(Locale.US, "%d:%02d", minutes, seconds)
    }
}
