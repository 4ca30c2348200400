/*
 * Keeps two process-wide analytics session identifiers, an app session with a sliding expiry and a
 * client session, and announces session starts and updates on a shared relay. Reading the app ID
 * through getSessionID renews the app session, or replaces it and emits SESSION_STARTED once it
 * has expired. Replacing the client session always calls getSessionID first, so both paths can
 * emit, and logout resets both sessions and re-arms the first-session start event.
 */
package com.garnolia.android.network.analytics.internal.model

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.util.extension.getTimeIntervalSinceNow
import mix.data.globals.Constants
import java.util.Date
import java.util.UUID

class AnalyticsSession(private val ttl: Long = defaultTTL) {
    private var startTime = Date()
    private val sessionID: String = UUID.randomUUID().toString().uppercase()

    /**
     * Alive while the time since the last start or refresh is below ttl; refresh restarts that
     * window without changing sessionID.
     */
    val isAlive: Boolean
        get() = getTimeIntervalSinceNow(startTime) < ttl

    fun refresh() {
        startTime = Date()
    }

    object Relays {
        /**
         * BehaviorRelay replays the latest event to each new subscriber.
         */
        val sessionChanges: Relay<Constants.SessionEventType> = BehaviorRelay.create()
    }

    companion object {
        // default TTL of 30min
        private const val defaultTTL: Long = 30 * 60 * 1000
        private var isFirstSession: Boolean = true

        private var appSession: AnalyticsSession = AnalyticsSession()
        private var clientSession: AnalyticsSession = AnalyticsSession()
            set(value) {
                // Refreshes or restarts the app session before the client session is replaced
                getSessionID()
                field = value
            }

        fun getSessionID(): String {
            if (appSession.isAlive) {
                appSession.refresh()
            } else {
                appSession = AnalyticsSession()
                Relays.sessionChanges.accept(Constants.SessionEventType.SESSION_STARTED)
            }
            return appSession.sessionID
        }

        fun getClientSessionID(): String {
            return clientSession.sessionID
        }

        fun refreshClientSession() {
            // Read before the swap, because the setter's getSessionID call renews or replaces
            // appSession and would make it look alive; when it had expired, that call already
            // emitted SESSION_STARTED, so nothing more is sent here.
            val isAlive = appSession.isAlive
            clientSession = AnalyticsSession()
            if (isFirstSession) {
                Relays.sessionChanges.accept(Constants.SessionEventType.SESSION_STARTED)
                isFirstSession = false
            } else if (isAlive) {
                Relays.sessionChanges.accept(Constants.SessionEventType.SESSION_UPDATED)
            }
        }

        fun logout() {
            clientSession = AnalyticsSession()
            appSession = AnalyticsSession()
            isFirstSession = true
        }
    }
}
