/*
 * Gives every YouTubePlayerListener method an empty body. The bridge calls each event on every
 * registered listener, so a listener written straight against the interface would have to
 * implement all ten methods.
 */
package com.garnolia.android.player.listeners

import com.garnolia.android.player.PlayerConstants
import com.garnolia.android.player.YouTubePlayer

/**
 * A [YouTubePlayerListener] that ignores every event; subclasses override the ones they need.
 */
abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {
    override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {}
    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {}
    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {}
    /**
     * errorCode is -1 when the page's code was not a number; error is already the display text.
     */
    override fun onError(youTubePlayer: YouTubePlayer, error: String, errorCode: Int) {}
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}
    /**
     * duration arrives as 0 when the page sends an empty or unparsable value.
     */
    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}
    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
    override fun onApiChange(youTubePlayer: YouTubePlayer) {}
}
