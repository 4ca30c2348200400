/*
 * Turns an app EventPayload into a Segment event name plus Properties. from supports
 * AnalyticsEventPayload and ClientEventPayload, and each has its own fill extension. It then adds
 * Branch data when there is any. Any other payload type gets no name, so from returns null and
 * nothing is tracked.
 */
package com.garnolia.android.network.analytics.external.segment

import android.content.Context

import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.network.analytics.base.model.AnalyticsEventPayload
import com.garnolia.android.network.analytics.base.model.AnalyticsTrackRequest
import com.garnolia.android.network.analytics.base.model.EventPayload
import com.garnolia.android.network.analytics.client.model.ClientEventPayload
import com.garnolia.android.network.analytics.external.segment.branch.segmentExtraParams
import com.segment.analytics.Properties

import io.branch.referral.Branch

data class SegmentTrackRequest(
    val event: String,
    val properties: Properties?
) : AnalyticsTrackRequest {
    companion object {
        fun from(event: EventPayload, context: Context, isUserLoggedIn: Boolean): SegmentTrackRequest? {
            // Properties and Branch data are built before the name is checked, so unsupported
            // payloads still do this work before being dropped.
            val properties = when {
                event is AnalyticsEventPayload -> {
                    event.fill()
                }
                event is ClientEventPayload -> {
                    event.fill()
                }
                else -> {
                    Properties()
                }
            }
            val params = Branch.getAutoInstance(context).segmentExtraParams(context, isUserLoggedIn)
            // branch_params is set only when Branch returns data, so otherwise the key is absent.
            if (params != null) properties.set("branch_params", params)
            val eventStringValue = when {
                event is AnalyticsEventPayload -> {
                    event.event.stringValue
                }
                event is ClientEventPayload -> {
                    // Client events use toString of their event, while analytics events use its
                    // stringValue.
                    event.event.toString()
                }
                else -> {
                    null
                }
            }
            if (eventStringValue != null) {
                return SegmentTrackRequest(eventStringValue, properties)
            } else {
                return null
            }
        }

        fun AnalyticsEventPayload.fill(): Properties {
            val properties = Properties()
            // UNKNOWN_PAGE is filtered out, so no page_name is sent for it.
            val pageName = pageContext.pageName.takeIf { it != PageName.UNKNOWN_PAGE }
            pageName?.let {
                properties.set("page_name", it.stringValue)
            }
            val pageSection = pageContext.pageSection
            pageSection?.let {
                properties.set("page_section", it.stringValue)
            }
            // The object type's stringValue becomes the key and its id the value, so at most one
            // object entry is added.
            analyticsObject?.let { obj ->
                properties.set(obj.analyticsObjectType.stringValue, obj.analyticsObjectId)
            }
            return properties
        }

        fun ClientEventPayload.fill(): Properties {
            val properties = Properties()
            extraProperties.let {
                (it as? Map<*, *>)?.forEach { item ->
                    item.key?.let { key ->
                        if (!properties.containsKey(key.toString()) && item.value != null) properties.set(
                            key.toString(),
                            item.value!!
                        )
                    }
                }
            }
            return properties
        }
    }
}
