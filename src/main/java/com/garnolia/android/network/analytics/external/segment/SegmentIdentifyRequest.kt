/*
 * Carries one Segment identify call: from turns a User into an id string and a Traits bundle built
 * by segmentAnalyticsTraits.
 */
package com.garnolia.android.network.analytics.external.segment

import android.content.Context

import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.base.model.AnalyticsUserIdentityRequest
import com.segment.analytics.Traits

data class SegmentIdentifyRequest(
    val userID: String?,
    val traits: Traits?
) : AnalyticsUserIdentityRequest {
    companion object {
        fun from(user: User, context: Context): SegmentIdentifyRequest {
            // The field is nullable, but from always sets it to the string that toString returns.
            val userId = user.userId.toString()
            return SegmentIdentifyRequest(
                userID = userId,
                traits = segmentAnalyticsTraits(user, context)
            )
        }
    }
}
