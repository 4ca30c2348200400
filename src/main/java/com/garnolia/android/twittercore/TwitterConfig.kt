package com.garnolia.android.twittercore

import android.content.Context

class TwitterConfig private constructor(
    /**
     * @return the application context
     */
    val context: Context,
    /**
     * @return A non-transient [TwitterAuthConfig] for the Twitter application that
     * includes the Consumer Key and Consumer Secret.
     */
    val twitterAuthConfig: TwitterAuthConfig?,
    val debug: Boolean
) {
    class Builder(context: Context) {
        /**
         * Keeps only the application context, so a passed Activity is not held beyond its
         * lifetime.
         */
        private val context = context.applicationContext
        /**
         * Stays null unless twitterAuthConfig is called, and build passes null through unchecked.
         */
        private var twitterAuthConfig: TwitterAuthConfig? = null
        private var debug = false
        fun twitterAuthConfig(authConfig: TwitterAuthConfig): Builder {
            twitterAuthConfig = authConfig
            return this
        }

        fun debug(debug: Boolean): Builder {
            this.debug = debug
            return this
        }

        /**
         * Each call returns a new TwitterConfig from the current builder state; later setter calls
         * do not change configs already built.
         */
        fun build(): TwitterConfig {
            return TwitterConfig(context, twitterAuthConfig, debug)
        }
    }
}
