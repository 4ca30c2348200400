/*
 * Points every outgoing request at the currently selected environment. Construction stores the
 * environment saved in the default shared preferences in AppConstants.mixEnvironment. Each
 * intercept then picks one of two base URLs from AppConstants and swaps only the scheme, host and
 * port, so the path and query stay as they were.
 */
package com.garnolia.android.network.http

import android.content.Context
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.util.extension.getDefaultSharedPreferences
import com.garnolia.android.util.preferences.getEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class EnvironmentInterceptor(context: Context) : Interceptor {

    init {
        AppConstants.mixEnvironment = getEnvironment(context.applicationContext.getDefaultSharedPreferences())
    }

    // Rewrites scheme, host and port of the request to those of the selected environment's base URL
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // If the chosen base URL does not parse, toHttpUrlOrNull yields null and the original
        // request is sent unchanged.
        val requestBuilder = getHost(originalRequest.url.toString()).toHttpUrlOrNull()
                ?.let {
                    chain.request().url.newBuilder()
                            .scheme(it.scheme)
                            .host(it.toUrl().toURI().host)
                            .port(it.port)
                            .build()
                }
                ?.let {
                    chain.request().newBuilder()
                            .url(it)
                            .build()
                } ?: originalRequest
        return chain.proceed(requestBuilder)
    }

    /**
     * Matches "into" anywhere in the full URL text, including the path and query.
     */
    private fun getHost(url: String): String = if (url.contains("into")) AppConstants.intoBaseUrl else AppConstants.mixBaseUrl
}
