/*
 * Maps each AnalyticsEvent to the MetabaseEvent category it is reported under, with a function
 * form for Java callers.
 */
package com.garnolia.android.network.analytics.internal.model.trackingproperties

import com.garnolia.android.network.analytics.base.model.AnalyticsEvent

val AnalyticsEvent.metabaseEvent: MetabaseEvent
    get() = when(this) {
        AnalyticsEvent.SEARCH_RESULTS -> MetabaseEvent.SEARCH
        AnalyticsEvent.PAGE_VIEW -> MetabaseEvent.PAGE_LOAD
        AnalyticsEvent.SESSION_CHANGED -> MetabaseEvent.SESSION_CHANGED
        else -> MetabaseEvent.INTERACTION_TAP
    }

/**
 * The function form of metabaseEvent.
 */
@JvmName("metabaseEventOf")
fun AnalyticsEvent.getMetabaseEvent(): MetabaseEvent = metabaseEvent
