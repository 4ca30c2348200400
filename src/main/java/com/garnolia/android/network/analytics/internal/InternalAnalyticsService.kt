/*
 * Forwards a whitelisted subset of app analytics events to the app's own backend. On construction
 * it registers itself with AnalyticsService. Incoming payloads pass shouldTrackEvent, then
 * transformEvent wraps them into an InternalTrackRequest carrying the current session ID, and
 * finally track posts signup completions and ends the session on logout. Session commands go out
 * separately through trackUserSession and trackSessionUpdate, and both are skipped unless a
 * non-zero user ID is present.
 */
package com.garnolia.android.network.analytics.internal

import android.content.Context

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.AnyAnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.analytics.base.model.AnalyticsEventPayload
import com.garnolia.android.network.analytics.base.model.AnalyticsTrackRequest
import com.garnolia.android.network.analytics.base.model.EventPayload
import com.garnolia.android.network.analytics.internal.api.AnalyticsApi
import com.garnolia.android.network.analytics.internal.model.AnalyticsSession
import com.garnolia.android.network.analytics.internal.model.InternalTrackRequest
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.subscribeWithOnlyErrorLogging

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import mix.data.globals.Constants

@AppScope
class InternalAnalyticsService @Inject constructor(
    private val context: Context,
    private val analyticsApi: AnalyticsApi,
    analyticsService: AnalyticsService,
    private val commandsService: CommandsService,
) : AnyAnalyticsService {

    override fun isDebugLogEnabled() = true
    /**
     * Only these events pass shouldTrackEvent; SESSION_CHANGED and SESSION_UPDATE are accepted,
     * but track does nothing further with them. The set is declared before the init block so it
     * already exists when register(this) runs.
     */
    private val eventsWhitelist = setOf(
        AnalyticsEvent.SIGNUP_COMPLETE,
        AnalyticsEvent.LOG_OUT,
        AnalyticsEvent.SESSION_CHANGED,
        AnalyticsEvent.SESSION_UPDATE
    )

    init {
        analyticsService.register(this)
    }

    private fun AnalyticsEventPayload.isWhiteListed(): Boolean = eventsWhitelist.contains(this.event)

    override var analyticsDisposable: Disposable? = null

    override var userDisposable: Disposable? = null

    override var sessionUpdatesDisposable: Disposable? = null

    override fun shouldTrackEvent(request: EventPayload): Boolean =
        (request as? AnalyticsEventPayload)?.isWhiteListed() ?: false

    override fun transformEvent(event: EventPayload): InternalTrackRequest? =
        if (event is AnalyticsEventPayload) {
            // The session ID is read when the event is transformed, so each request carries
            // whichever session is current at that moment.
            InternalTrackRequest(event, context, AnalyticsSession.getSessionID())
        } else {
            null
        }

    override fun track(request: AnalyticsTrackRequest) {
        // This cast throws ClassCastException for any request that is not an InternalTrackRequest.
        val trackRequest = request as InternalTrackRequest
        when (trackRequest.properties.resultingActionType) {
            AnalyticsEvent.SIGNUP_COMPLETE -> trackSignupComplete(trackRequest)
            AnalyticsEvent.LOG_OUT -> AnalyticsSession.logout()
            else -> Unit
        }
    }

    override fun trackUserSession(event: Constants.SessionEventType) {
        // Both checks are needed: a null ID and a zero ID each mean there is no usable user, and
        // either one skips the command.
        if (SessionService.getCurrentUserId() == null || 0L == SessionService.getCurrentUserIdOrZero()) {
            logError("Skipped TrackUserSession - Missing userID")
        } else {
            commandsService.trackUserSession(event)
        }
    }

    fun trackSessionUpdate() {
        if (SessionService.getCurrentUserId() == null || 0L == SessionService.getCurrentUserIdOrZero()) {
            logError("Skipped TrackUserSessionUpdate - Missing userID")
        } else {
            AnalyticsSession.refreshClientSession()
        }
    }

    private fun trackSignupComplete(request: InternalTrackRequest) {
        // The returned subscription is not kept, so this request cannot be cancelled from here
        // once started.
        analyticsApi.track("api/v0.1/track/signup", request).ioThreaded()
            .subscribeWithOnlyErrorLogging()
    }
}
