/*
 * Holds a type string together with a key of any type.
 */
package com.garnolia.android.network.analytics.client.model

data class AnyFeedItem(
    val type: String,
    val key: Any
)
