/*
 * Formats seconds as m:ss, or as h:mm:ss from 60 minutes on; fractions of a second are dropped.
 */
package com.garnolia.android.util.extension

fun Float.formatTime(): String {
    val minutes = (this / 60).toInt()
    val remainingSeconds = (this % 60).toInt()
    // For example, 3725.5 gives 62 minutes and 5 seconds, so the hour form is used: 1:02:05.
    return if (minutes < 60) {
        "%d:%02d".format(minutes, remainingSeconds)
    } else {
        val hours = minutes / 60
        val minutesInHour = minutes % 60
        "%d:%02d:%02d".format(hours, minutesInHour, remainingSeconds)
    }
}

@JvmName("formatTimeOf")
fun formatTime(seconds: Float): String = seconds.formatTime()

/**
 * Formats a time in milliseconds, as players report it; 62000 gives "1:02".
 */
fun Long.formatTime(): String = (this / 1000).toFloat().formatTime()
