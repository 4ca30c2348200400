/*
 * Passes a CSRF token back and forth between server and client. Each request carries the token
 * stored in shared preferences, or an empty value when none is stored. Any token the response
 * returns replaces the stored one for later requests.
 */
package com.garnolia.android.network.http

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

class MixWebAPIRequestInterceptor(
    private val sharedPreferences: SharedPreferences
) : Interceptor {

    companion object {
        const val CSRF_HEADER_NAME = "x-csrf-token"
        const val CSRF_PREFERENCE_NAME = "x-csrf-token"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val storedToken = sharedPreferences.getString(CSRF_PREFERENCE_NAME, "")

        val response =
            chain.proceed(chain.request().newBuilder().addHeader(CSRF_HEADER_NAME, storedToken ?: "").build())
        val newToken = response.header(CSRF_HEADER_NAME)

        if (newToken != null) {
            // The outer apply is Kotlin's scope function; the final apply() writes the change
            // asynchronously.
            sharedPreferences.edit().apply {
                putString(CSRF_PREFERENCE_NAME, newToken)
            }.apply()
        }

        return response
    }
}
