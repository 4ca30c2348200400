/*
 * Reads WebView cookies as OkHttp Cookie objects: getCookies flushes the CookieManager, fetches
 * its cookie header for a URL and parses each entry, and the name lookups and token helpers build
 * on it, treating a blank value as absent.
 */
package com.garnolia.android.util.extension

import android.webkit.CookieManager

import com.garnolia.android.ui.base.model.AppConstants

import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

val CookieManager.mixToken: Cookie?
    get() = getCookie("token", AppConstants.mixBaseUrl)
        ?.takeUnless { it.value.isBlank() }

val CookieManager.hasMixToken: Boolean
    get() = hasCookie("token", AppConstants.mixBaseUrl)

fun CookieManager.hasCookie(name: String, url: String) =
    getCookie(name, url)?.takeUnless { it.value.isBlank() } != null

fun CookieManager.getCookie(name: String, url: String): Cookie? {
    return getCookies(url.toHttpUrlOrNull()).find { it.name == name }
}

fun CookieManager.getCookies(url: HttpUrl?): List<Cookie> {
    flush()
    url ?: return emptyList()
    // This one-argument call is the platform CookieManager method, and entries that Cookie.parse
    // rejects are dropped.
    return getCookie(url.toString())
        ?.split(";")
        ?.mapNotNull { Cookie.parse(url, it) }
        ?.toMutableList()
        ?: emptyList()
}

@JvmName("mixTokenOf")
fun CookieManager.getMixToken(): Cookie? = mixToken
