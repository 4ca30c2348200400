/*
 * Builds a Firebase identity request from a User: the user id as a string, plus name, category and
 * an isTester flag.
 */
package com.garnolia.android.network.analytics.external.firebase

import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.base.model.AnalyticsUserIdentityRequest

import java.util.Locale

data class FirebaseIdentifyRequest(
    val userID: String?,
    val properties: Map<String, Any?>
) : AnalyticsUserIdentityRequest {
    companion object {
        fun instantiate(user: User): FirebaseIdentifyRequest {
            val userID = user.userId.toString()
            val category = user.category?.lowercase(Locale.US)
            // Lowercasing makes the match case-insensitive, so "USER_TESTER" counts. A null
            // category gives false.
            val isTester = (category == "user_tester")
            val properties = mapOf(
                "name" to user.displayName,
                "category" to user.category,
                "isTester" to isTester
            )

            return FirebaseIdentifyRequest(userID, properties)
        }
    }
}
