/*
 * Holds the properties attached to one tracked action: the kind and id of the object acted on,
 * optional extra data, the resulting event and the page it happened on.
 */
package com.garnolia.android.network.analytics.internal.model.trackingproperties

import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this class under the snake_case keys below; id and extra properties are typed
 * Any, so their JSON shape follows whatever values callers pass.
 */
@JsonClass(generateAdapter = true)
data class TrackingProperties(
    @Json(name = "actioned_object_type") val actionedObjectType: AnalyticsObjectType?,
    @Json(name = "actioned_object_id") val actionedObjectId: Any?,
    @Json(name = "extra_properties") val extraProperties: Any? = null,
    @Json(name = "resulting_action_type") val resultingActionType: AnalyticsEvent,
    @Json(name = "page_name") val pageName: PageName
)
