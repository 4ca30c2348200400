package com.garnolia.android.model.core.capability

import com.garnolia.android.network.analytics.internal.model.trackingproperties.AnalyticsObjectType

/** An object that can be tracked by an analytics event. */
interface AnalyticsObject {

    /**
     * Typed Any so both numeric and string ids fit.
     */
    val analyticsObjectId: Any
    val analyticsObjectType: AnalyticsObjectType
}
