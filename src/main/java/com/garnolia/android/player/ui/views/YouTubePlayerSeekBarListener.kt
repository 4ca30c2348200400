package com.garnolia.android.player.ui.views

/**
 * Told where the user let go of the seek bar, in seconds.
 */
interface YouTubePlayerSeekBarListener {
    fun seekTo(time: Float)
}
