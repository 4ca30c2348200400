/*
 * Enumerates the playback states a video player can report.
 */
package com.garnolia.android.ui.screen.urlpage.video

enum class AppPlaybackState {
    IDLE, BUFFERING, READY, ENDED, ERROR
}
