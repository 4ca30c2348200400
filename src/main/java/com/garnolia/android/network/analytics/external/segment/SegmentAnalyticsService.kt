/*
 * Connects the Segment SDK to the app's analytics pipeline. It registers itself with
 * AnalyticsService when constructed and builds the Segment client in setup. It turns app events
 * and users into Segment requests and forwards them. setup must run before track or identify,
 * because both read the lateinit client and throw if it was never set. The three Disposable fields
 * only satisfy AnyAnalyticsService and are not used in this class.
 */
package com.garnolia.android.network.analytics.external.segment

import android.content.Context

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.AnyAnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsTrackRequest
import com.garnolia.android.network.analytics.base.model.AnalyticsUserIdentityRequest
import com.garnolia.android.network.analytics.base.model.EventPayload
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.model.AppConstants
import com.segment.analytics.Analytics

import io.reactivex.disposables.Disposable

import javax.inject.Inject

@AppScope
class SegmentAnalyticsService @Inject constructor(
    private val context: Context,
    analyticsService: AnalyticsService,
    private val sessionService: SessionService
) : AnyAnalyticsService {

    private lateinit var analytics: Analytics
    override var analyticsDisposable: Disposable? = null
    override var userDisposable: Disposable? = null
    override var sessionUpdatesDisposable: Disposable? = null

    /**
     * Registering in init means AnalyticsService knows this service as soon as the injector
     * creates it.
     */
    init {
        analyticsService.register(this)
    }

    override fun isEnabled(): Boolean {
        return AppConstants.isSegmentEnabled
    }

    override fun setup() {
        analytics = Analytics.Builder(context, AppConstants.segmentWriteKey)
            .trackApplicationLifecycleEvents()
            .build()
    }

    /**
     * May return null when the payload type has no Segment event name; see
     * SegmentTrackRequest.from.
     */
    override fun transformEvent(event: EventPayload): SegmentTrackRequest? {
        return SegmentTrackRequest.from(event, context, sessionService.isUserLoggedIn())
    }

    override fun transformUserIdentity(user: User): SegmentIdentifyRequest {
        return SegmentIdentifyRequest.from(user, context)
    }

    /**
     * The cast expects a request made by transformEvent; any other AnalyticsTrackRequest type
     * throws ClassCastException.
     */
    override fun track(request: AnalyticsTrackRequest) {
        with (request as SegmentTrackRequest) {
            analytics.track(
                event,
                properties,
                null
            )
        }
    }

    /**
     * The cast expects a request made by transformUserIdentity.
     */
    override fun identify(request: AnalyticsUserIdentityRequest) {
        with (request as SegmentIdentifyRequest) {
            analytics.identify(
                userID,
                traits,
                null
            )
        }
    }
}
