/*
 * Wraps a Mixable as an analytics object, reporting the mixable's hash as its id and tagging its
 * type as SHARE.
 */
package com.garnolia.android.model.core.model.share

import com.garnolia.android.model.core.capability.AnalyticsObject
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.network.analytics.internal.model.trackingproperties.AnalyticsObjectType

data class UrlShareAnalyticsObject(val mixable: Mixable) : AnalyticsObject {
    override val analyticsObjectId: Any = mixable.hash
    override val analyticsObjectType: AnalyticsObjectType = AnalyticsObjectType.SHARE
}
