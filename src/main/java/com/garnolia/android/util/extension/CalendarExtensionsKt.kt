/*
 * Sets the receiver's time zone to UTC, a lasting change, then returns its epoch milliseconds.
 */
package com.garnolia.android.util.extension

import java.util.Calendar
import java.util.TimeZone

fun Calendar.currentUTCMillis(): Long {
    timeZone = TimeZone.getTimeZone("UTC")
    return timeInMillis
}
