/*
 * Turns a Date into elapsed time up to now: humanized gives a short English label, and
 * timeIntervalSinceNow gives the raw millisecond difference, also exposed as a function taking the
 * date.
 */
package com.garnolia.android.util.extension

import java.util.Calendar
import java.util.Date

private const val SECOND_MILLIS: Long = 1000
private const val MINUTE_MILLIS: Long = 60 * SECOND_MILLIS
private const val HOUR_MILLIS: Long = 60 * MINUTE_MILLIS
private const val DAY_MILLIS: Long = 24 * HOUR_MILLIS
private const val WEEK_MILLIS: Long = 7 * DAY_MILLIS
/**
 * Months are fixed at 30 days, so a year here is 360 days.
 */
private const val MONTH_MILLIS: Long = 30 * DAY_MILLIS
private const val YEAR_MILLIS: Long = 12 * MONTH_MILLIS

val Date.humanized: String?
    get() {
        var time = time
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= SECOND_MILLIS
        }

        val now = Calendar.getInstance().currentUTCMillis()
        if (time > now || time <= 0) {
            return null
        }

        // TODO: localize
        val diff = now - time
        // Larger units are checked first, with strict bounds and whole-unit division: 3.5 days
        // gives 3 days, exactly 2 days gives 1 day, and 90 minutes gives 1 hr.
        return when {
            diff > 2 * YEAR_MILLIS -> "${diff / YEAR_MILLIS} yrs"
            diff > YEAR_MILLIS -> "1 yr"
            diff > 1 * MONTH_MILLIS -> "${diff / MONTH_MILLIS} mo"
            diff > 1 * WEEK_MILLIS -> "${diff / WEEK_MILLIS} wk"
            diff > 2 * DAY_MILLIS -> "${diff / DAY_MILLIS} days"
            diff > 1 * DAY_MILLIS -> "1 day"
            diff > 2 * HOUR_MILLIS -> "${diff / HOUR_MILLIS} hrs"
            diff > 1 * HOUR_MILLIS -> "1 hr"
            diff > 2 * MINUTE_MILLIS -> "${diff / MINUTE_MILLIS} min"
            else -> "Just now"
        }
    }

val Date.timeIntervalSinceNow: Long
    get() {
        // Positive for past dates, and unlike humanized it does no seconds conversion.
        return Date().time - time
    }

@JvmName("timeIntervalSinceNowOf")
fun getTimeIntervalSinceNow(date: Date): Long = date.timeIntervalSinceNow
