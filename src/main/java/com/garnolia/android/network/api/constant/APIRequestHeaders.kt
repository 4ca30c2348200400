/*
 * Holds HTTP header names as compile-time constants so they can be used inside annotations such as
 * @Header. FollowableApi sends PageName this way.
 */
package com.garnolia.android.network.api.constant

object APIRequestHeaders {
    const val Authorization = "Authorization"
    const val DeviceType = "x-mix-device-type"
    const val DeviceID = "mix-device-id"
    const val PageName = "x-mix-page"
    const val SessionID = "x-session-id"
    const val ClientSessionID = "x-client-session-id"
    const val YouTubeOnlyTest = "youtube-only-test"
    const val UserAgent = "User-Agent"
    const val IntoPreferCanary = "into-prefer-canary"
}
