/*
 * Makes a mix report its resource identifier as its analytics id, with MIX as the analytics object
 * type, alongside its profile, follow and share capabilities.
 */
package com.garnolia.android.model.core.base

import com.garnolia.android.model.core.capability.AnalyticsObject
import com.garnolia.android.model.core.capability.Followable
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.capability.ShareableObject
import com.garnolia.android.network.analytics.internal.model.trackingproperties.AnalyticsObjectType

/**
 * Represents a mix
 */
interface MixResource : ResourceWithProfile, Followable, AnalyticsObject, ShareableObject {

    override val analyticsObjectId: Any
        get() = resourceIdentifier

    override val analyticsObjectType: AnalyticsObjectType
        get() = AnalyticsObjectType.MIX
}
