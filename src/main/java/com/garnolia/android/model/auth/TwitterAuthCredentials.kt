/*
 * Holds a Twitter user id, token and secret and turns them into the headers that authenticate
 * social API calls. Both factories fill the same three fields the same way from their token and
 * user id, and leave service at its default.
 */
package com.garnolia.android.model.auth

import com.garnolia.android.twittercore.TwitterSession
import com.garnolia.android.twittercore.internal.oauth.OAuthResponse

/** Concrete model for Twitter credentials. */
data class TwitterAuthCredentials(
    override val userId: String,
    override val token: String,
    override val secret: String,
    override val service: String = "twitter"
) : SocialAuthCredentials {

    companion object {

        /** Initialize from Twitter session instance. */
        fun from(session: TwitterSession) : TwitterAuthCredentials {
            return TwitterAuthCredentials(
                userId = session.userId.toString(),
                token = session.authToken.token,
                secret = session.authToken.secret
            )
        }

        /** Initialize from OAuth response. */
        fun from(response: OAuthResponse) : TwitterAuthCredentials {
            return TwitterAuthCredentials(
                userId = response.userId.toString(),
                token = response.authToken.token,
                secret = response.authToken.secret
            )
        }
    }

    /**
     * All three values are sent on every request, with the user id in the text form the factories
     * produce.
     */
    override val headersMap: Map<String, String>
        get() = mapOf(
            "x-twitter-oauth-token" to token,
            "x-twitter-oauth-token-secret" to secret,
            "x-twitter-user-id" to userId
        )
}
