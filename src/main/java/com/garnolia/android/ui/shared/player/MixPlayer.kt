/*
 * Wraps one ExoPlayer, built during construction from injected renderer and cache data source
 * factories, and keeps the playback position, media item index and play-when-ready flag across
 * pause, resume and release. initializePlayer loads a url through the cache, with a resolver that
 * adds a Referer header for one host, then loops it, sets the volume and seeks to the saved index
 * and position. pausePlayer and releasePlayer copy state out of the player, and resumePlayer
 * writes the flag back. releasePlayer stops the player but keeps the instance, so initializePlayer
 * can load media into it again.
 */
package com.garnolia.android.ui.shared.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.garnolia.android.util.extension.component
import javax.inject.Inject

class MixPlayer constructor(
    context: Context,
    private val hostName: String? = null
) {
    /**
     * Both factories are filled by the inject call in the exoPlayer initializer, which runs during
     * construction before the builder reads rendersFactory.
     */
    @Inject
    lateinit var rendersFactory: DefaultRenderersFactory
    @Inject
    lateinit var cacheSourceFactory: CacheDataSource.Factory

    // TikTok media requests need a Referer header
    private val resolver = ResolvingDataSource.Resolver { dataSpec ->
        if (hostName == "tiktok.com") {
            dataSpec.withAdditionalHeaders(hashMapOf("Referer" to "https://www.tiktok.com/"))
        } else dataSpec
    }

    var playbackPosition: Long = 0
    /**
     * Only releasePlayer updates this, so the next initializePlayer seeks back to the media item
     * index the player had at release; it starts at 0.
     */
    private var currentWindow: Int = 0
    var whenReadyPlay: Boolean = false
    private var playbackListener: Player.Listener? = null

    /**
     * Because this initializer comes after whenReadyPlay's declaration, its also block overrides
     * the false default, and a new player starts with the flag true.
     */
    val exoPlayer: ExoPlayer = context.component.inject(this)
        .also { this.whenReadyPlay = true }
        .run {
            // Buffer durations are in milliseconds: at least 1024 and at most 1024 * 64 = 65536 ms
            // buffered, with 1024 ms needed to start playback or to restart after a rebuffer.
            ExoPlayer.Builder(context)
                .setRenderersFactory(rendersFactory)
                .setLoadControl(
                    DefaultLoadControl.Builder()
                        .setBufferDurationsMs(
                            1024,
                            1024 * 64,
                            1024,
                            1024,
                        )
                        .build()
                )
                .build()
        }

    fun initializePlayer(
        url: String,
        listener: Player.Listener,
        isMuted: Boolean,
        isResumed: Boolean,
        playbackPosition: Long,
        whenReadyPlay: Boolean
    ) {
        this.playbackPosition = playbackPosition
        this.whenReadyPlay = whenReadyPlay
        playbackListener = listener
        
        // Each request goes through the resolver before the cache data source opens it, which is
        // how the extra header is applied.
        exoPlayer.setMediaSource(
            DefaultMediaSourceFactory(
                ResolvingDataSource.Factory(
                    cacheSourceFactory,
                    resolver,
                )
            ).createMediaSource(MediaItem.fromUri(url))
        )
        // Playback starts only if both are true; for example, with whenReadyPlay true and
        // isResumed false the player stays paused, but the flag stays true, so resumePlayer starts
        // it later.
        exoPlayer.playWhenReady = (this.whenReadyPlay && isResumed)
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.volume = if (isMuted) 0f else 1f
        exoPlayer.addListener(listener)
        // The seek comes before prepare so loading begins at the saved position rather than at
        // zero.
        exoPlayer.seekTo(currentWindow, playbackPosition)
        exoPlayer.prepare()
    }

    fun pausePlayer() {
        playbackPosition = exoPlayer.currentPosition
        // Saving the flag before clearing it lets resumePlayer restore exactly the pre-pause
        // state.
        whenReadyPlay = exoPlayer.playWhenReady
        exoPlayer.playWhenReady = false
    }

    fun resumePlayer(force: Boolean = false) {
        if (force) {
            // force overrides a false flag saved by pausePlayer, for example when playback was
            // paused before the pause call.
            whenReadyPlay = true
        }
        exoPlayer.playWhenReady = whenReadyPlay
    }

    fun playerPosition() = exoPlayer.currentPosition

    /**
     * Reports the requested state, so it is true while buffering as well as while actually
     * playing.
     */
    fun isPlaying() = exoPlayer.playWhenReady

    fun releasePlayer() {
        whenReadyPlay = exoPlayer.playWhenReady
        playbackPosition = exoPlayer.currentPosition
        currentWindow = exoPlayer.currentMediaItemIndex
        // The listener is removed so a later initializePlayer on the same instance does not leave
        // the old listener attached.
        playbackListener?.let { exoPlayer.removeListener(it) }
        playbackListener = null
        exoPlayer.stop()
        exoPlayer.clearVideoSurface()
    }

    fun applyVolume(isMuted: Boolean) {
        exoPlayer.volume = if (isMuted) 0f else 1f
    }
}
