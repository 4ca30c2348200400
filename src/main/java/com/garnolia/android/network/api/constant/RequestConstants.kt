/*
 * Holds the single user-agent string as a compile-time constant.
 */
package com.garnolia.android.network.api.constant

object RequestConstants {
    const val userAgent = "com.garnolia.android.into/523"

}
