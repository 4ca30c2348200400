/*
 * Maps a Uri to a DeeplinkMeta subtype, or to null, using only the first path segment. A
 * "!"-prefixed hash yields UrlShareDeeplinkMeta with the query map, and a plain word goes to
 * handleSlug.
 */
package com.garnolia.android.deeplink.model.meta

import android.net.Uri
import android.os.Parcelable
import com.garnolia.android.network.api.service.ConfigService
import com.garnolia.android.util.extension.logWarn

abstract class DeeplinkMeta : Parcelable {
    companion object {
        private val topicPathSegments = arrayOf("topic")
        private val settingsPathSegments = arrayOf("settings")
        private val contactPathSegments = arrayOf("contact")

        /**
         * Example: "/topic/cats" matches slugRegex and yields InterestDeeplinkMeta("cats"), unless
         * ConfigService accepts "topic" as a username.
         */
        fun parse(uri: Uri, extraInfo: Map<String, String?> = emptyMap()): DeeplinkMeta? {
            logWarn("[DeeplinkInfo]: Attempting to open: $uri")
            val pathSegments = uri.pathSegments

            val firstPathFragment = pathSegments.firstOrNull() ?: return null

            return when {
                urlRegex.matches(firstPathFragment) -> {
                    // Group 1 is the hash without the "!" or the ":" suffix, so "!ab-1:x" gives
                    // "ab-1".
                    val (slug) = urlRegex.find(firstPathFragment)!!.destructured

                    UrlShareDeeplinkMeta(slug, createQueryMap(uri))
                }
                slugRegex.matches(firstPathFragment) -> {
                    val (slug) = slugRegex.find(firstPathFragment)!!.destructured
                    handleSlug(pathSegments, slug)
                }
                else -> {
                    null
                }
            }
        }

        /**
         * The username check runs first, so it wins over the fixed words. A topic link without a
         * second segment yields null.
         */
        private fun handleSlug(pathSegments: List<String>, firstPathFragment: String): DeeplinkMeta? = when {
            ConfigService.isUsernameAllowed(firstPathFragment) ->
                UserDeeplinkMeta(firstPathFragment)

            firstPathFragment in topicPathSegments ->
                pathSegments.getOrNull(1)?.let { InterestDeeplinkMeta(it) }

            firstPathFragment in contactPathSegments ->
                ContactDeeplinkMeta()

            firstPathFragment in settingsPathSegments ->
                SettingsDeeplinkMeta(pathSegments.getOrNull(1))

            else -> {
                null
            }
        }

        /**
         * A parameter with no value maps to "", and for a repeated name getQueryParameter keeps
         * only the first value.
         */
        private fun createQueryMap(uri: Uri): Map<String, Any> = HashMap<String, Any>().apply {
            uri.queryParameterNames.forEach { parameter ->
                put(parameter, uri.getQueryParameter(parameter) ?: "")
            }
        }

        // Shared URL hash: "!" followed by the hash, optionally with a ":"-prefixed suffix
        private val urlRegex = "^!([\\w-]+)(:.+)?$|".toRegex()
        /**
         * Word characters only, so a segment like "my-topic" matches neither pattern and parse
         * returns null.
         */
        private val slugRegex = "^(\\w+)$".toRegex()
    }
}
