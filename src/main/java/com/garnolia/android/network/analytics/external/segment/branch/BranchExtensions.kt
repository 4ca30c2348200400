package com.garnolia.android.network.analytics.external.segment.branch

import android.content.Context

import io.branch.referral.Branch
import io.branch.referral.PrefHelper

import com.garnolia.android.deeplink.branch.clickedBranchLink

/**
 * Returns null unless the chosen referring params record a clicked Branch link, so callers can
 * skip attaching Branch data entirely.
 */
fun Branch.segmentExtraParams(context: Context, isLoggedIn: Boolean): Map<String, Any?>? {
    val branchParams = if (isLoggedIn) {
        latestReferringParams.takeIf { it.clickedBranchLink }
        // If user IS logged in, use first install params if the latest params have no clicked Branch link.
            ?: firstReferringParams
    } else {
        // If user IS NOT logged in, first install params.
        firstReferringParams
    }

    return if (branchParams.clickedBranchLink) {
        // apply mutates the chosen params object itself before it is flattened into a map.
        branchParams.apply {
            put(
                "branch_identity_id",
                PrefHelper.getInstance(context).randomizedBundleToken
            )
        }.let { json ->
            json.keys().asSequence().map { key -> key to json.get(key) }.toMap()
        }
    } else {
        null
    }
}
