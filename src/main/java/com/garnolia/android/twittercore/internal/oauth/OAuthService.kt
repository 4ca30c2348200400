/*
 * Builds the one Retrofit instance that subclasses call through. Its OkHttp client has an
 * interceptor that stamps every request with a User-Agent built from the client name and
 * twitterCore.version, and it uses Gson conversion with api.baseHostUrl as the base URL.
 */
package com.garnolia.android.twittercore.internal.oauth

import com.garnolia.android.twittercore.TwitterCore
import com.garnolia.android.twittercore.internal.TwitterApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Twitter Util class for OAuth services
 */
internal abstract class OAuthService(protected val twitterCore: TwitterCore, protected val api: TwitterApi) {
    protected val retrofit: Retrofit

    companion object {
        private const val CLIENT_NAME = "Mix"
    }

    init {
        val userAgent: String = TwitterApi.buildUserAgent(CLIENT_NAME, twitterCore.version)

        // header() replaces any User-Agent that is already set rather than adding a second one.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val requestNew = chain.request()
                    .newBuilder()
                    .header("User-Agent", userAgent)
                    .build()
                chain.proceed(requestNew)
            }.build()

        retrofit = Retrofit.Builder()
            .baseUrl(api.baseHostUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
