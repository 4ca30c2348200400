/*
 * Builds an OkHttpClient that passes all its requests through OAuth1aInterceptor for one session
 * and auth config. Each getOkHttpClient call starts from a fresh builder, so clients share no
 * interceptors or settings. The private constructor leaves the companion as the only entry point.
 */
package com.garnolia.android.twittercore.internal.network

import com.garnolia.android.twittercore.Session
import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterAuthToken
import okhttp3.OkHttpClient

class OkHttpClientHelper private constructor() {
    companion object {
        fun getOkHttpClient(
            session: Session<TwitterAuthToken>,
            authConfig: TwitterAuthConfig
        ): OkHttpClient {
            return addSessionAuth(OkHttpClient.Builder(), session, authConfig).build()
        }

        private fun addSessionAuth(
            builder: OkHttpClient.Builder,
            session: Session<TwitterAuthToken>,
            authConfig: TwitterAuthConfig
        ): OkHttpClient.Builder {

            return builder.addInterceptor(
                OAuth1aInterceptor(
                    session = session,
                    authConfig = authConfig,
                )
            )
        }
    }
}
