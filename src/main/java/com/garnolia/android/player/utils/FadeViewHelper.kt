package com.garnolia.android.player.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import com.garnolia.android.player.PlayerConstants
import com.garnolia.android.player.YouTubePlayer
import com.garnolia.android.player.listeners.AbstractYouTubePlayerListener

/**
 * Fades [targetView] (the player controls) with the player's state: shown while the video is
 * paused, ended or loading, faded out [FADE_OUT_DELAY] ms after playback starts. While disabled the
 * view is left as it is.
 */
class FadeViewHelper(val targetView: View) : AbstractYouTubePlayerListener() {

    companion object {
        private const val ANIMATION_DURATION = 300L
        private const val FADE_OUT_DELAY = 3000L
    }

    private var isDisabled = false

    private var isPlaying = false
    private var canFade = false

    private val handler = Handler(Looper.getMainLooper())
    private val fadeOut = Runnable { fade(0f) }

    fun setDisabled(disabled: Boolean) {
        isDisabled = disabled
    }

    private fun fade(finalAlpha: Float) {
        if (!canFade || isDisabled) return
        // Shown while playing: fade out again after the delay.
        if (finalAlpha == 1f && isPlaying) {
            handler.postDelayed(fadeOut, FADE_OUT_DELAY)
        } else {
            handler.removeCallbacks(fadeOut)
        }
        targetView.animate()
            .alpha(finalAlpha)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    if (finalAlpha == 1f) targetView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (finalAlpha == 0f) targetView.visibility = View.GONE
                }
            })
            .start()
    }

    private fun updateState(state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.ENDED -> isPlaying = false
            PlayerConstants.PlayerState.PAUSED -> isPlaying = false
            PlayerConstants.PlayerState.PLAYING -> isPlaying = true
            PlayerConstants.PlayerState.UNSTARTED -> isPlaying = false
            else -> Unit
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        updateState(state)
        when (state) {
            PlayerConstants.PlayerState.PLAYING,
            PlayerConstants.PlayerState.PAUSED,
            PlayerConstants.PlayerState.VIDEO_CUED -> {
                canFade = true
                if (state == PlayerConstants.PlayerState.PLAYING) {
                    handler.postDelayed(fadeOut, FADE_OUT_DELAY)
                } else {
                    handler.removeCallbacks(fadeOut)
                    fade(1f)
                }
            }
            PlayerConstants.PlayerState.BUFFERING,
            PlayerConstants.PlayerState.UNSTARTED -> {
                fade(1f)
                canFade = false
            }
            PlayerConstants.PlayerState.UNKNOWN -> fade(1f)
            PlayerConstants.PlayerState.ENDED -> fade(1f)
        }
    }
}
