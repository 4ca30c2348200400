/*
 * Holds the inbox's unread counters; both default to 0 when built without them.
 */
package com.garnolia.android.model.api.response.into

import com.squareup.moshi.Json

/**
 * Unread counters of the signed-in user's inbox: notifications and received shares.
 */
data class UnreadMetaResponse(
    @Json(name = "unread_notifications_count")
    val unreadNotificationsCount: Int = 0,
    @Json(name = "unread_shares_count")
    val unreadSharesCount: Int = 0
) {
    /**
     * The sum for one badge, e.g. 3 notifications and 2 shares give 5.
     */
    val totalCount: Int get() = unreadNotificationsCount + unreadSharesCount
}
