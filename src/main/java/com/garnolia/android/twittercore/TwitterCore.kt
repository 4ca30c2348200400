package com.garnolia.android.twittercore

import android.content.Context

/**
 * The signed-in state on top of [Twitter]'s configuration: the consumer credentials the requests
 * are signed with and the sessions of the users who signed in.
 */
class TwitterCore internal constructor(
    val authConfig: TwitterAuthConfig,
    val sessionManager: SessionManager<TwitterSession>
) {

    val version: String
        get() = VERSION

    companion object {
        const val VERSION = "3.3.0"

        @Volatile
        private var instance: TwitterCore? = null

        /**
         * Built from [Twitter.getInstance] on first use, so it throws until Twitter is initialized.
         */
        @JvmStatic
        fun getInstance(): TwitterCore =
            instance ?: synchronized(this) {
                instance ?: create(Twitter.getInstance()).also { instance = it }
            }

        private fun create(twitter: Twitter): TwitterCore {
            val preferences = twitter.context.getSharedPreferences(
                PersistedSessionManager.PREFERENCES_NAME,
                Context.MODE_PRIVATE
            )
            return TwitterCore(twitter.twitterAuthConfig, PersistedSessionManager(preferences))
        }

        internal fun reset() {
            synchronized(this) { instance = null }
        }
    }
}
