/*
 * Moshi adapter mapping JSON strings to Date: a string of digits is taken as epoch milliseconds,
 * anything else as a UTC timestamp, and dates are written back in that timestamp form.
 */
package com.garnolia.android.network.json.adapter

import com.garnolia.android.util.extension.logError
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class JsonDateAdapter {

    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US).also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }

    /** Keeps the first three fraction digits so the parsed value is in milliseconds. */
    private val fractionBeyondMillis = Regex("""\.(\d{3})\d+Z$""")

    /**
     * SimpleDateFormat holds mutable state, so both methods lock this instance.
     */
    @Synchronized
    @FromJson
    fun fromJson(json: String): Date? {
        return try {
            // A fraction such as .123456Z is cut to .123Z, so it reads as 123 milliseconds instead
            // of 123456; unparseable input is logged and yields null.
            json.toLongOrNull()?.let { Date(it) } ?: dateFormat.parse(json.replace(fractionBeyondMillis, ".\$1Z"))
        } catch (exception: Exception) {
            logError("cannot parse date from json: $json", exception)
            null
        }
    }

    @Synchronized
    @ToJson
    fun toJson(item: Date): String {
        return dateFormat.format(item)
    }
}
