/*
 * Builds the JSON body of an analytics track event, with Moshi-generated adapters writing the
 * snake_case properties under their own names and pageContext as page_context. The secondary
 * constructor turns an AnalyticsEventPayload into a request: it refreshes one shared
 * TrackingContext from the Android Context, fills the request and user IDs by default, and copies
 * the payload's page, object and event data into TrackingProperties.
 */
package com.garnolia.android.network.analytics.internal.model

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.telephony.TelephonyManager
import android.view.WindowManager
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.network.analytics.base.model.AnalyticsEventPayload
import com.garnolia.android.network.analytics.base.model.AnalyticsTrackRequest
import com.garnolia.android.network.analytics.internal.model.trackingproperties.MetabaseEvent
import com.garnolia.android.network.analytics.internal.model.trackingproperties.TrackingProperties
import com.garnolia.android.network.analytics.internal.model.trackingproperties.getMetabaseEvent
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.util.extension.getDeviceTypeString
import com.garnolia.android.util.extension.getOrientation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * request_id is a fresh random UUID per instance, and user_id falls back to an empty string when
 * no current user ID is available.
 */
@JsonClass(generateAdapter = true)
data class InternalTrackRequest(
    var context: TrackingContext,
    val request_id: String = UUID.randomUUID().toString(),
    val session_id: String,
    val user_id: String = SessionService.getCurrentUserId()?.toString() ?: "",
    @Json(name = "page_context")
    val pageContext: PageContext,
    val event: MetabaseEvent,
    val properties: TrackingProperties
) : AnalyticsTrackRequest {

    /**
     * Every request built here holds the same computedContext instance, so a later update also
     * changes the carrier and orientation seen by earlier requests not yet serialized; event is
     * the payload's event mapped to a MetabaseEvent, while resultingActionType keeps the unmapped
     * one.
     */
    constructor(payload: AnalyticsEventPayload, context: Context, sessionId: String): this(
        computedContext.apply { update(context) },
        session_id = sessionId,
        pageContext = payload.pageContext,
        event = payload.event.getMetabaseEvent(),
        properties = TrackingProperties(
            actionedObjectType = payload.analyticsObject?.analyticsObjectType,
            actionedObjectId = payload.analyticsObject?.analyticsObjectId,
            extraProperties = payload.extraProperties,
            resultingActionType = payload.event,
            pageName = payload.pageContext.pageName
        )
    )

    @JsonClass(generateAdapter = true)
    data class TrackingContext(
        val os: String = "Android",
        val app_name: String = "Mix",
        val device_manufacturer: String = Build.MANUFACTURER,
        val app_version: String = "523",
        val app_short_version: String = "3.1.3",
        val app_bundle_id: String = "com.garnolia.android",
        val os_version: String = Build.VERSION.SDK_INT.toString(),
        var device_model: String? = null,
        var carrier: String? = null,
        var screen_width: Int? = null,
        var screen_height: Int? = null,
        var orientation: String? = null
    ) {
        // device_model and the screen size are filled only once, while carrier and orientation are
        // overwritten on each call; if 1080 by 2340 is read the first time, later calls keep those
        // numbers even after the display rotates.
        fun update(context: Context) {
            if (device_model.isNullOrBlank()) {
                device_model = getDeviceTypeString(context)
            }

            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            this.carrier = telephonyManager.networkOperatorName

            if (screen_width == null || screen_height == null) {
                val point = Point()
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
                screen_width = point.x
                screen_height = point.y
            }

            orientation = getOrientation(context)
        }
    }

    companion object {
        // Shared device context, refreshed from the Context on every payload-based request
        private val computedContext =
            TrackingContext()
    }
}
