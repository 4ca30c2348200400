/*
 * Lets a topic identified by its key serve as a profile resource and an analytics object: the key
 * is its resource identifier, and that identifier is reported as the analytics id with type TOPIC.
 */
package com.garnolia.android.model.core.base

import com.garnolia.android.model.core.capability.AnalyticsObject
import com.garnolia.android.model.core.capability.Followable
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.network.analytics.internal.model.trackingproperties.AnalyticsObjectType

/**
 * Represents a topic identified by its key
 */
interface InterestResource : Followable, ResourceWithProfile, AnalyticsObject {
    val key: String

    override val resourceIdentifier: Any
        get() = key

    override val analyticsObjectId: Any
        get() = resourceIdentifier

    override val analyticsObjectType: AnalyticsObjectType
        get() = AnalyticsObjectType.TOPIC
}
