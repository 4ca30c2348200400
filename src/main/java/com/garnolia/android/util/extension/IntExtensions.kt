/*
 * Small Int helpers: a membership check against a fixed table, a compact count formatter, and
 * PendingIntent flags.
 */
package com.garnolia.android.util.extension

import android.app.PendingIntent

val fibonacci = mapOf(
    1 to true, 2 to true, 3 to true,
    5 to true, 8 to true, 13 to true,
    21 to true, 34 to true,
    55 to true, 89 to true,
    144 to true, 233 to true,
    377 to true, 610 to true, 987 to true,
    1597 to true, 2584 to true, 4181 to true, 6765 to true
)

/**
 * Only keys in the table count; 0, negatives and values above 6765 give false.
 */
fun Int.isFibonacci() = fibonacci[this] == true

fun Int.convertToLikesString(): String {
    if (this < 1000) return "" + this
    // exp is the count of whole thousands-powers, for example 1500 gives 1 and 2,000,000 gives 2.
    val exp = (Math.log(this.toDouble()) / Math.log(1000.0)).toInt()
    var result = String.format("%.1f%c", this.toDouble() / Math.pow(1000.0, exp.toDouble()), "kMGTPE"[exp - 1])
    // A trailing ".0" is dropped: 2000 formats to "2.0k" and becomes "2k", while 1500 stays
    // "1.5k".
    if (result[result.length - 2] == '0') {
        result = result.substring(0, result.length - 3) + result[result.length - 1]
    }
    return result
}

fun Int.getPendingFlags() : Int {
    // The same flag pair comes back for every receiver value.
    return  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
}

@JvmName("getPendingFlagsOf")
fun getPendingFlags(sdkInt: Int): Int = sdkInt.getPendingFlags()
