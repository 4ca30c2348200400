/*
 * Requests a Play in-app review flow and, only when that request succeeds, launches it on the
 * given activity; otherwise it logs the exception and an error.
 */
package com.garnolia.android.util.extension

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.garnolia.android.network.api.service.SessionService

fun Context.showPlayStoreRatingDialog(act: Activity, reviewManager: ReviewManager?) {
    // A null reviewManager makes the call a no-op, and the completion log ignores the launch
    // task's result.
    reviewManager?.requestReviewFlow()?.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo = task.result
            reviewManager.launchReviewFlow(act, reviewInfo)
                .addOnCompleteListener { _ ->
                    logDebug("Review flow completed for userID - ${SessionService.currentUserIdOrZero}")
                }
        } else {
            logWarn(task.exception)
            logError("Failed to show PlayStoreRatingDialog")
        }
    }
}
