/*
 * Lists the event categories reported to the backend; each constant's @Json name and toString
 * result are the same wire string.
 */
package com.garnolia.android.network.analytics.internal.model.trackingproperties

import com.squareup.moshi.Json

enum class MetabaseEvent(val stringValue: String) {
    @Json(name = "search") SEARCH("search"),
    @Json(name = "page_load") PAGE_LOAD("page_load"),
    @Json(name = "session-changed") SESSION_CHANGED("session-changed"),
    @Json(name = "interaction_tap") INTERACTION_TAP("interaction_tap");

    override fun toString(): String = stringValue
}
