/*
 * Converts an EventPayload into a Firebase event name and parameter Bundle. from picks both the
 * Bundle filler and the name source by payload type. An AnalyticsEventPayload contributes its page
 * context and analytics object. A ClientEventPayload contributes its extraProperties map and the
 * ClientEvent name. A payload of any other type yields no request, because its identifier is null.
 */
package com.garnolia.android.network.analytics.external.firebase

import android.os.Bundle
import android.os.Parcelable

import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.network.analytics.base.model.AnalyticsEventPayload
import com.garnolia.android.network.analytics.base.model.AnalyticsTrackRequest
import com.garnolia.android.network.analytics.base.model.EventPayload
import com.garnolia.android.network.analytics.client.model.ClientEventPayload

data class FirebaseTrackRequest(
    val event: String,
    val properties: Bundle?
) : AnalyticsTrackRequest {

    companion object {
        fun from(event: EventPayload): FirebaseTrackRequest? {
            val isAnalyticsEventPayload = event is AnalyticsEventPayload
            // Other payload types get an empty Bundle, which is discarded below because they have
            // no identifier.
            val properties: Bundle? =
                when {
                    isAnalyticsEventPayload -> this.fill(event as AnalyticsEventPayload)
                    event is ClientEventPayload -> this.fill(event)
                    else -> Bundle()
                }
            val identifier: String? =
                when {
                    isAnalyticsEventPayload -> (event as AnalyticsEventPayload).event.stringValue
                    event is ClientEventPayload -> event.event.toString()
                    else -> null
                }

            // A null identifier returns null rather than a request with an empty name.
            return identifier?.let {
                FirebaseTrackRequest(getFirebaseIdentifier(it), properties)
            }
        }

        /**
         * Sets page_name unless the page is UNKNOWN_PAGE, and page_section when present. It adds
         * one entry keyed by the analytics object's type string, holding its id as text.
         */
        fun fill(payload: AnalyticsEventPayload): Bundle {
            val bundle = Bundle()
            payload.pageContext.pageName
                .takeIf { it != PageName.UNKNOWN_PAGE }
                ?.let {
                    bundle.putString("page_name", it.stringValue)
                }
            payload.pageContext.pageSection
                ?.let {
                    bundle.putString("page_section", it.stringValue)
                }
            payload.analyticsObject
                ?.let {
                    bundle.putString(
                        it.analyticsObjectType.stringValue,
                        it.analyticsObjectId.toString()
                    )
                }
            return bundle
        }

        private fun fill(payload: ClientEventPayload): Bundle {
            val bundle = Bundle()
            // A null or non-Map extraProperties gives an empty Bundle.
            val properties = payload.extraProperties as? Map<*, *> ?: return bundle
            for (property in properties) {
                // Null keys are skipped. Keys are compared as strings, so keys 1 and "1" collide
                // and the first one iterated wins.
                val key = property.key?.toString() ?: continue
                if (bundle.containsKey(key)) continue
                // Branch order matters: String is matched before CharSequence. Any unlisted type,
                // such as a List, is stored as its toString. A null value is dropped.
                when (val value: Any? = property.value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    else -> value?.toString()?.let { bundle.putString(key, it) }
                }
            }
            return bundle
        }
    }
}
