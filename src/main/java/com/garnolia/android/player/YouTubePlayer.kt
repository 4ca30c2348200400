package com.garnolia.android.player

import com.garnolia.android.player.listeners.YouTubePlayerListener

/**
 * startSeconds and seekTo time are in seconds, as Float.
 */
interface YouTubePlayer {

    /**
     * Loads the specified video's thumbnail and prepares the player to play the video.
     */
    fun cueVideo(videoId: String, startSeconds: Float)

    /**
     * Loads and automatically plays the specified video.
     */
    fun loadVideo(videoId: String, startSeconds: Float)

    fun play()

    fun pause()

    fun mute()

    fun unMute()

    /**
     * Volume is a percentage, expected in the range 0 to 100.
     */
    fun setVolume(volumePercent: Int)

    /**
     * Seeks to a specified time in the video.
     */
    fun seekTo(time: Float)

    /**
     * Adds [YouTubePlayerListener] to the list of listeners for this lifecycle
     */
    fun addListener(listener: YouTubePlayerListener): Boolean

    /**
     * Removes [YouTubePlayerListener] from the list of listeners for this lifecycle
     */
    fun removeListener(listener: YouTubePlayerListener): Boolean

    /**
     * Check that [YouTubePlayerListener] added in the list of listeners for this lifecycle
     */
    fun hasListener(listener: YouTubePlayerListener): Boolean

    /**
     * Removes all of the [YouTubePlayerListener] from the list of listeners for this lifecycle
     */
    fun removeListeners()

    /**
     * Rates are restricted to the PlaybackRate set; UNKNOWN plays at 1x.
     */
    fun setPlaybackRate(playbackRate: PlayerConstants.PlaybackRate)

}
