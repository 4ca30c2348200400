/*
 * Plain holder that TwitterAuthClient reads to build the active session.
 */
package com.garnolia.android.twittercore.internal.oauth

import com.garnolia.android.twittercore.TwitterAuthToken

/**
 * What the OAuth token endpoints answer: the token pair and, for an access token, the user.
 */
class OAuthResponse(
    val authToken: TwitterAuthToken,
    val userName: String,
    val userId: Long
) {
    /**
     * Lists the three fields in constructor order; the token part is whatever
     * TwitterAuthToken.toString gives.
     */
    override fun toString(): String = "authToken=$authToken,userName=$userName,userId=$userId"
}
