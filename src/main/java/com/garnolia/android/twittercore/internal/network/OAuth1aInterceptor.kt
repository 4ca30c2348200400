/*
 * Signs every outgoing OkHttp request with an OAuth 1.0a Authorization header built from the
 * session token and app config. intercept first rewrites the URL query into percent-encoded form.
 * It then builds the header from that rewritten request, using its method, URL, POST form fields
 * and a callback URL, and sends it on. No mutable state is held, so one instance can serve many
 * calls.
 */
package com.garnolia.android.twittercore.internal.network

import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.twittercore.Session
import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterAuthToken
import com.garnolia.android.twittercore.internal.oauth.OAuth1aHeaders
import com.garnolia.android.util.extension.buildCallbackUrl
import java.io.IOException
import java.net.URISyntaxException
import java.util.Locale
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OAuth1aInterceptor(
    private val session: Session<TwitterAuthToken>,
    private val authConfig: TwitterAuthConfig
) : Interceptor {

    @Throws(IOException::class, APIError::class, URISyntaxException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The URL is rewritten before signing so the URL that is signed and the URL that is sent
        // are the same.
        val updatedReq = request.newBuilder().url(urlWorkaround(request.url)).build()

        // header() replaces any Authorization header the caller already set instead of adding a
        // second one.
        val newAuthRequest = updatedReq.newBuilder().header(
            "Authorization",
            getAuthorizationHeader(updatedReq)
        ).build()

        return chain.proceed(newAuthRequest)
    }

    // Rebuilds the query with every parameter name and value percent-encoded
    private fun urlWorkaround(url: HttpUrl): HttpUrl {
        // Clearing the query first stops the raw parameters from surviving next to the re-encoded
        // copies; parameter order and repeated names stay as in the source URL.
        val queryBuilder = url.newBuilder().query(null)
        val size = url.querySize
        for (i in 0 until size) {
            queryBuilder.addEncodedQueryParameter(
                UrlUtils.percentEncode(url.queryParameterName(i)),
                UrlUtils.percentEncode(url.queryParameterValue(i))
            )
        }
        return queryBuilder.build()
    }

    @Throws(IOException::class)
    fun getAuthorizationHeader(request: Request): String {
        val oAuth1aHeaders = OAuth1aHeaders()
        return oAuth1aHeaders.getAuthorizationHeader(
            authConfig =  authConfig,
            authToken = session.authToken,
            callback = getCallUrl(request),
            method = request.method,
            url = request.url.toString(),
            postParams = getPostParams(request),
        )
    }

    @Throws(IOException::class)
    fun getCallUrl(request: Request): String {
        return if (request.url.toString().contains("authorize")) {
            "exampleapp://auth.example/auth/twitter/callback".buildCallbackUrl(
                authConfig
            )
        } else {
            "exampleapp://auth.example/auth/twitter/callback".buildCallbackUrl(
                authConfig
            )
        }
    }

    @Throws(IOException::class)
    fun getPostParams(request: Request): Map<String, String> {
        val params = mutableMapOf<String, String>()
        // Uppercasing with Locale.ROOT lets "post" match too, whatever the device locale.
        val method = request.method.uppercase(Locale.ROOT)

        if ("POST" == method) {
            val body = request.body
            // Only POST bodies of type FormBody add fields; other methods and body types give an
            // empty map, and a repeated field name keeps only its last value.
            if (body is FormBody) {
                for (i in 0 until body.size) {
                    params[body.encodedName(i)] = body.value(i)
                }
            }
        }

        return params
    }
}
