/*
 * Starts a video with loadVideo only when allowed and otherwise cues it with cueVideo at the same
 * offset; the lifecycle overload allows loading only in the RESUMED state.
 */
package com.garnolia.android.util.extension

import androidx.lifecycle.Lifecycle
import com.garnolia.android.player.YouTubePlayer

fun YouTubePlayer.loadOrCueVideo(lifecycle: Lifecycle, videoId: String, startSeconds: Float) {
    loadOrCueVideo(lifecycle.currentState == Lifecycle.State.RESUMED, videoId, startSeconds)
}

fun YouTubePlayer.loadOrCueVideo(canLoad: Boolean, videoId: String, startSeconds: Float) {
    if (canLoad) {
        loadVideo(videoId, startSeconds)
    } else {
        cueVideo(videoId, startSeconds)
    }
}
