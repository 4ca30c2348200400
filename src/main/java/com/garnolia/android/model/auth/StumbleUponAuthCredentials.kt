package com.garnolia.android.model.auth

import net.openid.appauth.TokenResponse

/** Concrete model for StumbleUpon credentials. */
data class StumbleUponAuthCredentials(
    override val userId: String,
    override val token: String,
    override val secret: String? = null,
    override val service: String = "stumbleupon"
) : SocialAuthCredentials {

    /**
     * An AppAuth response carries no user id, so userId is left empty and only the token is kept.
     */
    companion object {

        /** Initialize from an AppAuth token response; null when it has no access token. */
        fun from(response: TokenResponse) : StumbleUponAuthCredentials? {
            // A response without an access token gives null rather than credentials with an empty
            // token.
            return response.accessToken?.let {
                StumbleUponAuthCredentials(
                    userId = "",
                    token = it
                )
            }
        }
    }

    override val headersMap: Map<String, String>
        get() = mapOf(
            "x-stumbleupon-access-token" to token
        )
}
