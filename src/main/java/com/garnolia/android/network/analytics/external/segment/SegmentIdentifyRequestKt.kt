/*
 * Builds the Segment traits for identify: username, display name, category, and Branch data from
 * segmentExtraParams, called with a fixed true where track passes the login state.
 */
package com.garnolia.android.network.analytics.external.segment

import android.content.Context

import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.external.segment.branch.segmentExtraParams
import com.segment.analytics.Traits

import io.branch.referral.Branch

internal fun segmentAnalyticsTraits(user: User, context: Context): Traits =
    Traits().apply {
        putUsername(user.username)
        putName(user.displayName)
        set("category", user.category)
        set("branch_params", Branch.getAutoInstance(context).segmentExtraParams(context, true))
    }
