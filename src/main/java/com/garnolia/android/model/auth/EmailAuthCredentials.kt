package com.garnolia.android.model.auth

/**
 * Used to represent the email client's credentials to be used for authentication with the mix backend.
 */
data class EmailAuthCredentials(
    override val userId: String = "",
    override val token: String,
    override val secret: String? = null,
    override val service: String = AuthProviders.email.analyticsObjectId as String
) : SocialAuthCredentials {

    /**
     * The email access code travels in this header; userId defaults to empty because only the
     * token is sent.
     */
    override val headersMap: Map<String, String>
        get() = mapOf("x-email-access-code" to token)

    companion object {
        fun from(
            accessCode: String
        ) = EmailAuthCredentials(
            token = accessCode
        )
    }
}
