package com.garnolia.android.model.auth

/**
 * Interface of the credentials used to authenticate social API calls.
 *
 */
interface SocialAuthCredentials {

    val userId: String
    val token: String
    /**
     * Null for services that need no secret; StumbleUpon leaves it null, Twitter always sets it.
     */
    val secret: String?
    val service: String

    /** @return Map of header key/value pairs to be used for authentication. */
    val headersMap: Map<String, String>
}
