package com.garnolia.android.network.analytics.client

import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.util.extension.addDefaults
import com.garnolia.android.util.extension.toCamelCase

import mix.data.globals.Types

class ClientAnalyticsAction(
    val button: AnalyticsButton,
    val screen: String,
    val item: AnyFeedItem?,
    val contextItem: AnyFeedItem?,
    val extraProperties: Map<String, Any?>?
) {
    fun combineProperties(
        currentContext: Types.PageContext?,
        referrerContext: Types.PageContext?
    ): Map<String, Any?> {
        // If the caller passed a HashMap, that same map is filled in and returned, so the
        // caller sees the added keys. Any other map is copied into a new mutable map, keeping
        // its entries.
        val mutableExtraProperties = extraProperties as? HashMap<String, Any?> ?: extraProperties.orEmpty().toMutableMap()

        // "page" and "button" always override caller values with the same keys.
        mutableExtraProperties["page"] = screen.toCamelCase()
        mutableExtraProperties["button"] = button.toString()

        contextItem?.let {
            mutableExtraProperties["context_resource_type"] = it.type
            mutableExtraProperties["context_resource_id"] = it.key
        }
        item?.let {
            mutableExtraProperties["current_resource_type"] = it.type
            mutableExtraProperties["current_resource_id"] = it.key
        }

        mutableExtraProperties.addDefaults(currentContext, referrerContext)

        return mutableExtraProperties
    }
}
