/*
 * Defines an analytics backend that subscribes to the shared track, user and session relays and
 * forwards what it receives into its own hooks. Implementers supply track, transformEvent and the
 * three disposable fields; every other hook has a default. Tracked payloads go through
 * shouldTrackEvent, then transformEvent, then track. Users go through transformUserIdentity, then
 * identify, and session events go straight to trackUserSession.
 */
package com.garnolia.android.network.analytics.base

import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.base.model.AnalyticsEventPayload
import com.garnolia.android.network.analytics.base.model.AnalyticsTrackRequest
import com.garnolia.android.network.analytics.base.model.AnalyticsUserIdentityRequest
import com.garnolia.android.network.analytics.base.model.EventPayload
import com.garnolia.android.network.analytics.client.model.ClientEventPayload
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.subscribeWithOnlyErrorLogging

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import mix.data.globals.Constants.SessionEventType

internal interface AnyAnalyticsService {
    /**
     * Each observe method stores its subscription in one of these fields, replacing whatever the
     * field held before.
     */
    var analyticsDisposable: Disposable?
    var sessionUpdatesDisposable: Disposable?
    var userDisposable: Disposable?


    fun isLoggingEnabled(): Boolean = false

    /**
     * Disables or enables the whole analytics tracking system.
     */
    fun isEnabled(): Boolean = true

    fun setup() = Unit

    fun shouldTrackEvent(request: EventPayload): Boolean = true

    fun track(request: AnalyticsTrackRequest)

    /**
     * The default ignores identities, and the default transformUserIdentity yields an empty
     * request, so a backend must override both to report users.
     */
    fun identify(request: AnalyticsUserIdentityRequest) = Unit

    fun transformEvent(event: EventPayload): AnalyticsTrackRequest?

    fun transformUserIdentity(user: User): AnalyticsUserIdentityRequest =
        object : AnalyticsUserIdentityRequest {}

    fun trackUserSession(event: SessionEventType) = Unit

    fun isDebugLogEnabled(): Boolean = false

    fun observeRelays(
        trackRelay: Relay<EventPayload>,
        userRelay: Relay<User>,
        sessionUpdates: Relay<SessionEventType>
    ) {
        observeTrackRequest(trackRelay)
        observeUserIdentity(userRelay)
        observeSessionUpdates(sessionUpdates)
    }

    fun observeTrackRequest(relay: Relay<EventPayload>) {
        // An exception thrown by shouldTrackEvent, transformEvent or track terminates this stream,
        // so no later event reaches this backend.
        analyticsDisposable = relay
            .subscribeOn(Schedulers.io())
            .filter { request ->
                shouldTrackEvent(request).also { shouldTrack: Boolean ->
                    if (isLoggingEnabled()) {
                        // Only the two known payload types expose an event to log; any other
                        // payload is logged as null.
                        val e = when (request) {
                            is AnalyticsEventPayload -> request.event
                            is ClientEventPayload -> request.event
                            else -> null
                        }
                        logDebug("${if (shouldTrack) "✅" else "\uD83D\uDEAB"} $e")
                    }
                }
            }
            .flatMapMaybe { request ->
                // A payload that transforms to null is dropped here instead of reaching track.
                Maybe.fromCallable<AnalyticsTrackRequest> { transformEvent(request) }
                    .doOnSuccess {
                        // Logs each payload next to the request it became, only for payloads that
                        // transformed to a non-null request.
                        if (isLoggingEnabled()) logDebug("$request ➡️ $it")
                    }
            }
            .map(::track)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWithOnlyErrorLogging()
    }

    fun observeUserIdentity(relay: Relay<User>) {
        // Each user the relay emits is transformed and then passed to identify, in emission order.
        userDisposable = relay
            .subscribeOn(Schedulers.io())
            .map(::transformUserIdentity)
            .map(::identify)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWithOnlyErrorLogging()
    }

    fun observeSessionUpdates(relay: Relay<SessionEventType>) {
        // No scheduler is applied here, so trackUserSession runs on whichever thread emits into
        // the relay.
        sessionUpdatesDisposable = relay
            .map(::trackUserSession)
            .subscribeWithOnlyErrorLogging()
    }
}
