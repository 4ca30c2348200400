/*
 * Enumerates share outcomes. combineProperties builds a map with one caller-named key, the status
 * name and the share type, and a null share type becomes "unknown".
 */
package com.garnolia.android.network.analytics.client

enum class ExternalShareStatus {
    destinationSelected,
    success,
    canceled;

    fun combineProperties(
        shareType: String?,
        value: String,
        key: String
    ): Map<String, Any?> {

        val props = mutableMapOf<String, Any?>()
        // If key is "status" or "share_type", the writes below overwrite this entry.
        props[key] = value

        /*
        destinationSelected / success / canceled
         */
        props["status"] = this.toString()
        props["share_type"] = shareType ?: "unknown"

        return props
    }
}
