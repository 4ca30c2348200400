/*
 * Defines the callbacks that YouTubePlayerBridge delivers; each one carries the player that raised
 * it.
 */
package com.garnolia.android.player.listeners

import com.garnolia.android.player.PlayerConstants
import com.garnolia.android.player.YouTubePlayer

/**
 * Receives the events of the player page, on the main thread. Times are in seconds.
 */
interface YouTubePlayerListener {
    /**
     * The player is ready: from now on it accepts commands.
     */
    fun onReady(youTubePlayer: YouTubePlayer)

    /**
     * Page states outside the known set arrive as UNKNOWN.
     */
    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)

    fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality)

    /**
     * Only the rates 0.25, 0.5, 1, 1.5 and 2 map to a value; any other rate arrives as UNKNOWN.
     */
    fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate)

    /**
     * [error] is the message to show, [errorCode] the code the player reported.
     */
    fun onError(youTubePlayer: YouTubePlayer, error: String, errorCode: Int)

    /**
     * Called only with times that the page sent as numbers; any other value is not delivered.
     */
    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)

    /**
     * duration is 0 when the page sends an empty or unparsable value.
     */
    fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float)

    /**
     * The part of the video already buffered, from 0 to 1.
     */
    fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float)

    fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String)

    fun onApiChange(youTubePlayer: YouTubePlayer)
}
