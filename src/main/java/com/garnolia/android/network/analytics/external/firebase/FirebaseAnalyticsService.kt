/*
 * Sends analytics events and user identity to Firebase Analytics, and tags the identified user in
 * Crashlytics. Construction registers the instance with the injected AnalyticsService.
 * transformEvent and transformUserIdentity build the Firebase-specific requests; track and
 * identify cast them back and send them. Session start and update events bypass that path and are
 * logged directly with no parameters. The three Disposable fields come from AnyAnalyticsService
 * and are only declared here.
 */
package com.garnolia.android.network.analytics.external.firebase

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.AnyAnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsTrackRequest
import com.garnolia.android.network.analytics.base.model.AnalyticsUserIdentityRequest
import com.garnolia.android.network.analytics.base.model.EventPayload
import com.garnolia.android.network.analytics.client.ClientEvent

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import mix.data.globals.Constants

@AppScope
class FirebaseAnalyticsService @Inject constructor(
    private val context: Context,
    analyticsService: AnalyticsService
) : AnyAnalyticsService {

    override var analyticsDisposable: Disposable? = null

    override var userDisposable: Disposable? = null

    override var sessionUpdatesDisposable: Disposable? = null

    init {
        // Registering in init means every constructed instance joins AnalyticsService without a
        // separate call.
        analyticsService.register(this)
    }

    override fun setup() {
        FirebaseAnalytics.getInstance(context)
    }

    /**
     * Returns null for payload types FirebaseTrackRequest cannot name.
     */
    override fun transformEvent(event: EventPayload): FirebaseTrackRequest? {
        return FirebaseTrackRequest.from(event)
    }

    override fun transformUserIdentity(user: User): FirebaseIdentifyRequest {
        return FirebaseIdentifyRequest.instantiate(user)
    }

    override fun track(request: AnalyticsTrackRequest) {
        // The cast throws ClassCastException if the request was not built by transformEvent.
        request as FirebaseTrackRequest

        FirebaseAnalytics.getInstance(context)
            .logEvent(request.event, request.properties)
    }

    override fun trackUserSession(event: Constants.SessionEventType) {
        // Session types other than started and updated map to null, so nothing is logged.
        val sessionIdentifier = when (event) {
            Constants.SessionEventType.SESSION_STARTED -> ClientEvent.sessionStarted.toString()
            Constants.SessionEventType.SESSION_UPDATED -> ClientEvent.sessionUpdate.toString()
            else -> null
        }
        // The name goes through getFirebaseIdentifier, the same conversion FirebaseTrackRequest
        // applies to tracked events.
        sessionIdentifier?.let { getFirebaseIdentifier(it) }?.let {
            FirebaseAnalytics.getInstance(context).logEvent(it, null)
        }
    }

    override fun identify(request: AnalyticsUserIdentityRequest) {
        request as FirebaseIdentifyRequest
        FirebaseAnalytics.getInstance(context).apply {
            setUserId(request.userID)
            for (property in request.properties) {
                val (key, value) = property
                // Values are sent as strings, so isTester true becomes "true"; a null value is
                // passed as null.
                setUserProperty(key, value?.toString())
            }
        }
        FirebaseCrashlytics.getInstance().setUserId(request.userID.toString())
        // A missing or null entry is stored as the string "null", since toString is called on the
        // nullable lookup.
        FirebaseCrashlytics.getInstance().setCustomKey("name", request.properties["name"].toString())
        FirebaseCrashlytics.getInstance().setCustomKey("category", request.properties["category"].toString())
    }
}
