package com.garnolia.android.model.auth

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * Used to represent the Google client's credentials, to be used for login/signup with the Mix backend.
 * Mix's API requires a specific code from the signed in account in order to login/signup within the Mix system.
 */
data class GoogleAuthCredentials(
    override val userId: String,
    override val token: String,
    override val secret: String? = null,
    override val service: String = AuthProviders.google.analyticsObjectId as String
) : SocialAuthCredentials {

    /**
     * The server auth code, not an access token, is what the header carries.
     */
    override val headersMap: Map<String, String>
        get() = mapOf("x-google-auth-code" to token)

    companion object {
        // Throws NullPointerException if the account lacks an id or a server auth code, so sign-in
        // must request server auth code.
        fun from(account: GoogleSignInAccount): GoogleAuthCredentials {
            val userId = account.id!!
            val accessToken = account.serverAuthCode!!
            return GoogleAuthCredentials(userId, accessToken)
        }
    }
}
