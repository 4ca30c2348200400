/*
 * Collects analytics events from callers into one replaying relay. It hands that relay, with the
 * current-user and session-change relays, to each enabled backend registered with it. Because the
 * relay is a ReplayRelay, a backend registered after events were tracked still receives every
 * earlier event.
 */
package com.garnolia.android.network.analytics.base

import com.jakewharton.rxrelay2.ReplayRelay
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.AnalyticsObject
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.analytics.base.model.AnalyticsEventPayload
import com.garnolia.android.network.analytics.base.model.EventPayload
import com.garnolia.android.network.analytics.client.ClientEvent
import com.garnolia.android.network.analytics.client.model.ClientEventPayload
import com.garnolia.android.network.analytics.internal.model.AnalyticsSession
import com.garnolia.android.network.api.service.SessionService

import javax.inject.Singleton

@Singleton
@AppScope
class AnalyticsService {
    private val trackRelay: ReplayRelay<EventPayload> = ReplayRelay.create()

    internal fun register(service: AnyAnalyticsService) {
        // A disabled backend gets neither setup nor any relay subscription.
        if (service.isEnabled().not()) return

        // Setup runs before any of the backend's relay subscriptions are made.
        service.setup()
        service.observeRelays(
            trackRelay = trackRelay,
            userRelay = SessionService.Relays.currentUser,
            sessionUpdates = AnalyticsSession.Relays.sessionChanges
        )
    }

    /**
     * Both track overloads synchronize on this instance, so two threads never call accept on the
     * relay at once.
     */
    @Synchronized
    fun track(
        event: AnalyticsEvent,
        pageContext: PageContext,
        analyticsObject: AnalyticsObject?,
        extraProperties: Any? = null
    ) {
        trackRelay.accept(AnalyticsEventPayload(event, pageContext, analyticsObject, extraProperties))
    }

    /**
     * A page view of the page the context names, about the object shown on it (if any).
     */
    fun trackPageView(pageContext: PageContext, analyticsObject: AnalyticsObject?) {
        // Passes no extra properties, so the payload carries null there.
        track(AnalyticsEvent.PAGE_VIEW, pageContext, analyticsObject)
    }

    @Synchronized
    fun track(event: ClientEvent, extraProperties: Map<String, Any?>? = null) {
        trackRelay.accept(ClientEventPayload(event, extraProperties))
    }
}
