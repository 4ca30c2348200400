/*
 * Turns the signing inputs into an OAuth1aParameters object and returns that object's
 * Authorization header string; a new parameters object is made on every call and the class keeps
 * no state.
 */
package com.garnolia.android.twittercore.internal.oauth

import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterAuthToken

class OAuth1aHeaders {
    /**
     * authToken and postParams may be null and are passed through unchanged.
     */
    fun getAuthorizationHeader(
        authConfig: TwitterAuthConfig,
        authToken: TwitterAuthToken?,
        callback: String,
        method: String,
        url: String,
        postParams: Map<String, String>?
    ) = getOAuth1aParameters(authConfig, authToken, callback, method, url, postParams).getAuthorizationHeader()

    private fun getOAuth1aParameters(
        authConfig: TwitterAuthConfig,
        authToken: TwitterAuthToken?,
        callback: String,
        method: String,
        url: String,
        postParams: Map<String, String>?
    ): OAuth1aParameters {
        return OAuth1aParameters(authConfig, authToken, callback, method, url, postParams)
    }
}
