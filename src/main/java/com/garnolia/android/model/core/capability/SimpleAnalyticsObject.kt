package com.garnolia.android.model.core.capability

import com.garnolia.android.network.analytics.internal.model.trackingproperties.AnalyticsObjectType

/** A class for analytics objects that don't currently have their own model. */
data class SimpleAnalyticsObject(
    override val analyticsObjectType: AnalyticsObjectType,
    override val analyticsObjectId: Any
) : AnalyticsObject
