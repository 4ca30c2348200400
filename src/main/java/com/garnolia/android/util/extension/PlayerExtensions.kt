/*
 * Translates player failures into analytics calls on a BaseFeedTrackingViewModel. Each code is
 * sent to either trackContentLoadError or trackContentPlayError with a ContentLoadErrorReason. One
 * extension takes a raw integer code and the other takes a media3 PlaybackException. Each failure
 * produces exactly one tracking call.
 */
package com.garnolia.android.util.extension

import androidx.media3.common.PlaybackException
import com.garnolia.android.ui.base.viewmodel.BaseFeedTrackingViewModel
import mix.data.globals.Constants

/**
 * Maps a fixed set of integer codes to a tracking call; codes not listed fall through to a load
 * error with UNKNOWN_LOAD_ERROR_REASON. For example, 7 reports a load error and 150 reports a play
 * error.
 */
fun Int.trackErrorAnalytics(viewModel: BaseFeedTrackingViewModel) {
    when (this) {
        // Code 0 and code 5 share the FAILED_TO_PLAY_CONTENT reason but go to different calls: 0
        // is a load error and 5 is a play error.
        0 -> viewModel.trackContentLoadError(
            Constants.ContentLoadErrorReason.FAILED_TO_PLAY_CONTENT
        )
        2 -> viewModel.trackContentLoadError(
            Constants.ContentLoadErrorReason.HTTP_CLIENT_ERROR
        )
        5 -> viewModel.trackContentPlayError(
            Constants.ContentLoadErrorReason.FAILED_TO_PLAY_CONTENT
        )
        // Codes 150 and 101 both report FAILED_TO_DISPLAY_CONTENT as a play error.
        150 -> viewModel.trackContentPlayError(
            Constants.ContentLoadErrorReason.FAILED_TO_DISPLAY_CONTENT
        )
        100 -> viewModel.trackContentLoadError(
            Constants.ContentLoadErrorReason.HTTP_SERVER_ERROR
        )
        101 -> viewModel.trackContentPlayError(
            Constants.ContentLoadErrorReason.FAILED_TO_DISPLAY_CONTENT
        )
        else -> viewModel.trackContentLoadError(
            Constants.ContentLoadErrorReason.UNKNOWN_LOAD_ERROR_REASON
        )
    }
}

/**
 * Groups PlaybackException error codes into families, and each family reports one reason. Unlike
 * the integer version, any unlisted code here is reported as a play error rather than a load
 * error.
 */
fun PlaybackException.trackErrorAnalytics(viewModel: BaseFeedTrackingViewModel) {
    when (this.errorCode) {
        // Only the unspecified code produces an unknown reason through the load-error call.
        PlaybackException.ERROR_CODE_UNSPECIFIED -> viewModel.trackContentLoadError(
            Constants.ContentLoadErrorReason.UNKNOWN_LOAD_ERROR_REASON
        )
        // Remote, live-window, timeout, runtime-check and network IO failures are all reported as
        // FAILED_TO_CONNECT load errors.
        PlaybackException.ERROR_CODE_REMOTE_ERROR,
        PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW,
        PlaybackException.ERROR_CODE_TIMEOUT,
        PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK,
        PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> viewModel.trackContentLoadError(
            Constants.ContentLoadErrorReason.FAILED_TO_CONNECT
        )
        // An HTTP content-type or status failure counts as a server-side load error.
        PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> viewModel.trackContentLoadError(
            Constants.ContentLoadErrorReason.HTTP_SERVER_ERROR
        )
        // Local IO problems such as a missing file, a missing permission, a blocked cleartext
        // request or an out-of-range read are grouped under HTTP_CLIENT_ERROR.
        PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND,
        PlaybackException.ERROR_CODE_IO_NO_PERMISSION,
        PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED,
        PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE -> viewModel.trackContentLoadError(
            Constants.ContentLoadErrorReason.HTTP_CLIENT_ERROR
        )
        // Parsing, decoder and audio-track failures happen after the content has loaded, so they
        // are reported as play errors.
        PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
        PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED,
        PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
        PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED,
        PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
        PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
        PlaybackException.ERROR_CODE_DECODING_FAILED,
        PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
        PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED,
        PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED,
        PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED -> viewModel.trackContentPlayError(
            Constants.ContentLoadErrorReason.FAILED_TO_PLAY_CONTENT
        )
        // Every DRM code reports FAILED_TO_DISPLAY_CONTENT as a play error.
        PlaybackException.ERROR_CODE_DRM_UNSPECIFIED,
        PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED,
        PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED,
        PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR,
        PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED,
        PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION,
        PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR,
        PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED,
        PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED -> viewModel.trackContentPlayError(
            Constants.ContentLoadErrorReason.FAILED_TO_DISPLAY_CONTENT
        )
        else -> viewModel.trackContentPlayError(
            Constants.ContentLoadErrorReason.UNKNOWN_LOAD_ERROR_REASON
        )
    }
}
