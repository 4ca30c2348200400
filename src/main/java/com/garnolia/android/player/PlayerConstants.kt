/*
 * Player enums for quality, playback rate, errors and state, where rates convert to speed
 * multipliers and errors convert to user-facing string resources.
 */
package com.garnolia.android.player

import androidx.annotation.StringRes
import com.garnolia.android.R

class PlayerConstants {

    enum class PlaybackQuality {
        UNKNOWN,
        SMALL,
        MEDIUM,
        LARGE,
        HD720,
        HD1080,
        HIGH_RES,
        DEFAULT;
    }

    enum class PlaybackRate {
        UNKNOWN,
        RATE_0_25,
        RATE_0_5,
        RATE_1,
        RATE_1_5,
        RATE_2;

        /**
         * The when has no else, so adding a rate without a branch stops compilation.
         */
        fun toFloat(): Float = when (this) {
            PlaybackRate.RATE_0_25 -> 0.25f
            PlaybackRate.RATE_0_5 -> 0.5f
            PlaybackRate.RATE_1_5 -> 1.5f
            PlaybackRate.RATE_2 -> 2f
            // An unknown rate falls back to normal speed, 1x.
            PlaybackRate.UNKNOWN, PlaybackRate.RATE_1 -> 1f
        }
    }

    enum class PlayerError {
        UNKNOWN,
        INVALID_PARAMETER_IN_REQUEST,
        HTML_5_PLAYER,
        VIDEO_NOT_FOUND,
        VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER;

        @StringRes
        fun convertToStringResource(): Int = when (this) {
            PlayerError.UNKNOWN -> R.string.error__youtube__video_not_playable
            PlayerError.INVALID_PARAMETER_IN_REQUEST -> R.string.error__youtube__video_not_playable
            PlayerError.HTML_5_PLAYER -> R.string.error__youtube__video_not_playable
            PlayerError.VIDEO_NOT_FOUND -> R.string.error__youtube__video_not_found
            PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER -> R.string.error__youtube__video_not_playable
        }
    }

    enum class PlayerState {
        UNKNOWN,
        UNSTARTED,
        ENDED,
        PLAYING,
        PAUSED,
        BUFFERING,
        VIDEO_CUED;
    }
}
