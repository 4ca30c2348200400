package com.garnolia.android.model.auth

import com.facebook.login.LoginResult

/**
 * Used to represent the Facebook client's credentials, to be used to login/signup with the Mix backend.
 *
 * Within our android implementation for facebook sign in, mix login/signup uses the user's id and access token only
 * to identify the current user.
 */
data class FacebookAuthCredentials(
    override val userId: String,
    override val token: String,
    override val secret: String? = null,
    override val service: String = AuthProviders.facebook.analyticsObjectId as String
) : SocialAuthCredentials {

    /**
     * Only the access token goes in the header; userId is kept for identifying the user, and
     * secret stays null.
     */
    override val headersMap: Map<String, String>
        get() = mapOf("x-facebook-access-token" to token)

    companion object {
        // Both values come from the Facebook access token of a completed login.
        fun from(loginResult: LoginResult) = FacebookAuthCredentials(
            userId = loginResult.accessToken.userId,
            token = loginResult.accessToken.token
        )
    }
}
