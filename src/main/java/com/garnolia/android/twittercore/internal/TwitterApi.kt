/*
 * Holds the base host for the OAuth requests, builds URIs under it and builds the User-Agent
 * value. The host is read from the system property once, when the instance is built, so later
 * property changes do not affect it.
 */
package com.garnolia.android.twittercore.internal

import android.net.Uri
import android.os.Build
import java.text.Normalizer

/**
 * The host that the OAuth requests go to. By default it is [BASE_HOST_URL]; the system property
 * [BASE_HOST_URL_PROPERTY] points it elsewhere (e.g. at a local sign-in service).
 */
class TwitterApi @JvmOverloads constructor(
    baseHostUrl: String = System.getProperty(BASE_HOST_URL_PROPERTY) ?: BASE_HOST_URL
) {
    /**
     * Without a trailing slash, so paths can be appended as "$baseHostUrl/path".
     */
    val baseHostUrl: String = baseHostUrl.trimEnd('/')

    /**
     * Each argument becomes one encoded path segment, e.g. ("oauth", "request_token") gives
     * baseHostUrl plus "/oauth/request_token".
     */
    fun buildUponBaseHostUrl(vararg paths: String): Uri.Builder {
        val builder = Uri.parse(baseHostUrl).buildUpon()
        paths.forEach { builder.appendPath(it) }
        return builder
    }

    companion object {
        const val BASE_HOST = "api.twitter.com"
        const val BASE_HOST_URL = "https://$BASE_HOST"
        const val BASE_HOST_URL_PROPERTY = "twittercore.baseHostUrl"

        /**
         * "clientName TwitterAndroidSDK/version model (manufacturer;model;brand;product;sdk)", with
         * anything outside printable ASCII removed so it is a valid header value.
         */
        @JvmStatic
        fun buildUserAgent(clientName: String, version: String): String {
            // Device fields can hold any characters; the whole string is normalized below rather
            // than each field.
            val userAgent = "$clientName TwitterAndroidSDK/$version ${Build.MODEL} " +
                "(${Build.MANUFACTURER};${Build.MODEL};${Build.BRAND};${Build.PRODUCT};${Build.VERSION.SDK_INT})"
            return normalizeString(userAgent)
        }

        /**
         * NFD splits an accented letter into its base letter and a combining mark, and the filter
         * keeps only 0x20 to 0x7E, so "é" becomes "e" and other characters vanish.
         */
        private fun normalizeString(str: String): String =
            Normalizer.normalize(str, Normalizer.Form.NFD).filter { it in ' '..'~' }
    }
}
