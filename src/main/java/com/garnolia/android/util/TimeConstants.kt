/*
 * Millisecond durations built from SECOND_TO_MS; for example, DAY_TO_MS = 1000*60*60*24 =
 * 86,400,000.
 */
package com.garnolia.android.util

object TimeConstants {
    private const val SECOND_TO_MS = 1000L
    const val TEN_SECONDS_TO_MS = SECOND_TO_MS * 10

    const val MINUTE_TO_MS = SECOND_TO_MS * 60
    const val HOUR_TO_MS = MINUTE_TO_MS * 60
    const val DAY_TO_MS = HOUR_TO_MS * 24
}
