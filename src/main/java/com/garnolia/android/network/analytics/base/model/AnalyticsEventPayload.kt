/*
 * Bundles an event, its page context and an optional analytics object. extraProperties overrides
 * the base property and is also passed to the EventPayload constructor.
 */
package com.garnolia.android.network.analytics.base.model

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.AnalyticsObject

data class AnalyticsEventPayload(
    val event: AnalyticsEvent,
    val pageContext: PageContext,
    val analyticsObject: AnalyticsObject?,
    override var extraProperties: Any? = null
) : EventPayload(extraProperties)
