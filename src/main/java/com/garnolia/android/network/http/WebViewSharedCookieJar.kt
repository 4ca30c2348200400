/*
 * Connects OkHttp's cookie handling to the WebView CookieManager, so HTTP requests and WebViews
 * read and write one shared cookie store.
 */
package com.garnolia.android.network.http

import android.webkit.CookieManager
import com.garnolia.android.util.extension.getCookies
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebViewSharedCookieJar constructor(private val cookieManager: CookieManager) : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val urlString = url.toString()

        for (cookie in cookies) {
            cookieManager.setCookie(urlString, cookie.toString())
        }

        // Flushing after each response writes the new cookies to persistent storage right away.
        cookieManager.flush()
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookieManager.getCookies(url)
}
