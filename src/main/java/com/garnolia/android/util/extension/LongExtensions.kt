package com.garnolia.android.util.extension

/**
 * A player position or duration in milliseconds as a time label, e.g. 62000L gives "1:02"; the
 * whole seconds go through [Float.formatTime].
 */
fun Long.formatTime(): String = (this / 1000).toFloat().formatTime()
