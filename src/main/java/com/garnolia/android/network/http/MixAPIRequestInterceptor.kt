/*
 * Adds client identity, session, auth and test-flag headers to every request before sending it.
 * The values come from the constructor, the context's device helpers, AnalyticsSession,
 * SessionService and shared preferences. Authentication uses a JWT Authorization header or, when
 * there is no token, the cookie manager's cookies for the URL. A JSON body can also supply an
 * analytics page name. Network IOExceptions are logged and turned into APIError.networkError.
 */
package com.garnolia.android.network.http

import android.content.Context
import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.network.analytics.internal.model.AnalyticsSession
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.cookie.CookieService
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.util.extension.getCookies
import com.garnolia.android.util.extension.getDefaultSharedPreferences
import com.garnolia.android.util.extension.getDeviceTypeString
import com.garnolia.android.util.extension.getDeviceUuid
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.tryOptional
import com.garnolia.android.util.preferences.getShowOnlyYouTubeVideos
import java.io.IOException
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class MixAPIRequestInterceptor(
    private val context: Context,
    private val userAgent: String,
    private val cookieService: CookieService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val headersBuilder = originalRequest.newBuilder()
            .header("User-Agent", userAgent)
            .header("x-mix-device-type", context.getDeviceTypeString())
            .header("mix-device-id", context.getDeviceUuid())
            .header("x-session-id", AnalyticsSession.getSessionID())
            .header("x-client-session-id", AnalyticsSession.getClientSessionID())
            .header("Accept", "application/json")
            .header("Content-Type", originalRequest.body?.contentType().toString())

        // Cookies are only sent when no JWT is available.
        val token = SessionService.getCurrentUserToken();

        // Holds the builder that header() returns, or null; only whether it is null matters,
        // because that decides whether cookies are sent.
        val hasJWTToken = token?.let { jwtToken ->
            headersBuilder.header(
                "Authorization",
                "JWT $jwtToken"
            )
        }

        // If JWT not supplied, then provide the cookies held by the cookie manager
        if(hasJWTToken == null) {
            cookieService.cookieManager?.getCookies(originalRequest.url)?.let {
                // An empty cookie list yields null, so no Cookie header is set.
                it.convertCookiesToString()?.let { cookie ->
                    headersBuilder.header("Cookie", cookie)
                }
            }
        }

        originalRequest.body?.getAnalyticsPageName()?.let {
            headersBuilder.header("x-mix-page", it)
        }

        if (context.getDefaultSharedPreferences().getShowOnlyYouTubeVideos()) {
            headersBuilder.header("youtube-only-test", "true")
        }
        if (AppConstants.environment == MixEnvironment.CANARY) {
            headersBuilder.header("into-prefer-canary", "true")
        }

        val newRequest = headersBuilder.build()

        return try {
            chain.proceed(newRequest)
        } catch (e: IOException) {
            // The logged copy replaces the Authorization value, so the token is not written to the
            // log; the request actually sent is not changed.
            logWarn("Request - ${newRequest.newBuilder().header("Authorization", "JWT <REMOVED>").build()}")
            logWarn("[$e] - ${e.message}")
            logWarn(e.stackTrace.joinToString("\n"))

            // Callers therefore see APIError.networkError instead of the original IOException,
            // whose details exist only in the log.
            throw APIError.networkError
        }
    }

    private fun RequestBody.isJsonBody(): Boolean {
        this.contentType()?.let {
            // Media type parameters are ignored, so "application/json; charset=utf-8" counts as
            // JSON while "text/json" does not.
            return it.type == "application" && it.subtype == "json"
        }

        return false
    }

    private fun RequestBody.getAnalyticsPageName(): String? {
        // Only a declared length of zero returns early; an unknown length (-1) still goes on to
        // the JSON check.
        if (contentLength() == 0L) return null

        if (isJsonBody()) {
            return tryOptional {
                val buffer = Buffer()
                writeTo(buffer)
                // Reads the whole body as UTF-8 text and expects page_context.page_name inside it;
                // for example, {"page_context":{"page_name":"home"}} gives "home".
                val body = buffer.readUtf8()

                JSONObject(body)
                    .getJSONObject("page_context")
                    .getString("page_name")
            }
        }

        return null
    }

    private fun List<Cookie>.convertCookiesToString(): String? {
        val cookieValue = StringBuilder()
        forEach {
            // Keeps only the text of each cookie before its first semicolon, which is the
            // name=value pair; two cookies a=1 and b=2 give "a=1; b=2; ".
            val parts = it.toString().split(";")
            if (parts.isNotEmpty()) {
                cookieValue.append(parts[0])
                cookieValue.append("; ")
            }
        }

        return if (cookieValue.isNotEmpty()) cookieValue.toString() else null
    }
}
