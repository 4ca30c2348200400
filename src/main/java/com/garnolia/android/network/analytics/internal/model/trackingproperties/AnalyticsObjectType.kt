/*
 * Enumerates the kinds of object an analytics action can target, each holding the exact string
 * that Moshi reads and writes through its @Json name.
 */
package com.garnolia.android.network.analytics.internal.model.trackingproperties

import com.squareup.moshi.Json

enum class AnalyticsObjectType(val stringValue: String) {
    @Json(name = "continue-button") CONTINUE_BUTTON("continue-button"),
    @Json(name = "deeplink") DEEPLINK("deeplink"),
    @Json(name = "find-friends") FIND_FRIENDS("find-friends"),
    @Json(name = "mix") MIX("mix"),
    @Json(name = "notification-context") NOTIFICATION_CONTEXT("notification-context"),
    @Json(name = "provider") PROVIDER("provider"),
    @Json(name = "share") SHARE("share"),
    @Json(name = "topic") TOPIC("topic"),
    @Json(name = "url_hash") URL_HASH("url_hash"),
    @Json(name = "url_id") URL_ID("url_id"),
    @Json(name = "user") USER("user"),
    @Json(name = "users") USERS("users"),
    @Json(name = "session") SESSION("session"),
    @Json(name = "push-notification") PUSH_NOTIFICATION("push-notification");

    /**
     * Returns the wire string rather than the constant name, so logging and string templates show
     * the same value the JSON carries.
     */
    override fun toString(): String {
        return stringValue
    }
}
