package com.garnolia.android.model.auth

import android.content.Intent

/**
 * Used to represent the Apple's signed tokens returned after a successful authentication.
 * The user value may be absent.
 */
data class AppleAuthCredentials(
    val code: String,
    val user: String?
) {
    companion object {
        /**
         * Returns null when the intent has no data URI or the URI has no code parameter; user
         * stays optional.
         */
        fun from(intent: Intent) = intent.data?.let {
            it.getQueryParameter("code")?.let { code ->
                AppleAuthCredentials(
                    code = code,
                    user = it.getQueryParameter("user")
                )
            }
        }
    }
}
