package com.garnolia.android.twittercore

import android.content.Context

/**
 * Holds the configuration that [TwitterCore] and the auth client run on. It must be initialized
 * before either is used; [tearDown] drops it again.
 */
class Twitter private constructor(config: TwitterConfig) {

    val context: Context = config.context

    /**
     * The configured consumer key and secret, or else the ones named by the string resources
     * [CONSUMER_KEY] and [CONSUMER_SECRET] (empty when there are none).
     */
    val twitterAuthConfig: TwitterAuthConfig = config.twitterAuthConfig
        ?: TwitterAuthConfig(
            getStringResourceValue(context, CONSUMER_KEY),
            getStringResourceValue(context, CONSUMER_SECRET)
        )

    companion object {
        const val CONSUMER_KEY = "com.twitter.sdk.android.CONSUMER_KEY"
        const val CONSUMER_SECRET = "com.twitter.sdk.android.CONSUMER_SECRET"

        @Volatile
        private var instance: Twitter? = null

        /**
         * Initializes with the string resources' consumer credentials, unless Twitter is
         * initialized already.
         */
        @JvmStatic
        fun initialize(context: Context) {
            synchronized(this) {
                if (instance == null) {
                    initialize(TwitterConfig.Builder(context).build())
                }
            }
        }

        /**
         * Each call replaces the configuration, so the next [TwitterCore.getInstance] runs on it.
         */
        @JvmStatic
        fun initialize(config: TwitterConfig) {
            synchronized(this) {
                instance = Twitter(config)
                TwitterCore.reset()
            }
        }

        @JvmStatic
        fun getInstance(): Twitter =
            instance ?: throw IllegalStateException("Must initialize Twitter before using getInstance()")

        @JvmStatic
        fun tearDown() {
            synchronized(this) {
                instance = null
                TwitterCore.reset()
            }
        }

        private fun getStringResourceValue(context: Context, name: String): String {
            val id = context.resources.getIdentifier(name, "string", context.packageName)
            return if (id != 0) context.resources.getString(id) else ""
        }
    }
}
