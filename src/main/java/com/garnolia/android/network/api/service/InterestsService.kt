/*
 * Wraps InterestsApi and FollowableApi for interests and unwraps each Retrofit response. Follow
 * and unfollow first record an analytics event, then send the request, and on each emitted result
 * publish an updated copy of the interest on a relay. The relays live in a singleton object, so
 * every subscriber in the process receives every emission.
 */
package com.garnolia.android.network.api.service

import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.model.api.request.FollowInterestsRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.asRequestBody
import com.garnolia.android.model.api.request.pageContext.PageContextRequestBody
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.api.api.InterestsApi
import com.garnolia.android.network.api.capability.FollowableApi
import com.garnolia.android.util.extension.handleApiResponse
import com.garnolia.android.util.extension.handleApiResponseIgnoringBody
import io.reactivex.Observable
import javax.inject.Inject

class InterestsService @Inject constructor(
    private val interestsApi: InterestsApi,
    private val followableApi: FollowableApi,
    private val analyticsService: AnalyticsService
) {

    fun details(key: String, pageContext: PageContext): Observable<Interest> {
        return interestsApi.details(key, pageContext.pageName).handleApiResponse()
    }

    fun follow(interest: Interest, pageContext: PageContext): Observable<Unit> {
        // The event is tracked as soon as follow is called, before anything subscribes, so it is
        // recorded even if the request fails or the Observable is never subscribed.
        analyticsService.track(
            AnalyticsEvent.FOLLOW_TOPIC,
            pageContext,
            interest
        )
        return followableApi.follow(interest.resourceType, interest.resourceIdentifier.toString(), PageContextRequestBody(pageContext))
            .handleApiResponseIgnoringBody()
            .doOnNext {
                Relays.followInterest.accept(
                    interest.copy(
                        isFollowing = true,
                        followersCount = interest.followersCount + 1
                    )
                )
            }
    }

    fun unfollow(interest: Interest, pageContext: PageContext): Observable<Unit> {
        analyticsService.track(
            AnalyticsEvent.UNFOLLOW_TOPIC,
            pageContext,
            interest
        )
        // The body here comes from asRequestBody, while follow builds PageContextRequestBody
        // directly.
        return followableApi.unfollow(interest.resourceType, interest.resourceIdentifier.toString(), pageContext.asRequestBody)
            .handleApiResponseIgnoringBody()
            .doOnNext {
                // Mirrors follow: a count of 10 is published as 9, with isFollowing set to false.
                Relays.unfollowInterest.accept(
                    interest.copy(
                        isFollowing = false,
                        followersCount = interest.followersCount - 1
                    )
                )
            }
    }

    fun getInterestsForSetup(pageContext: PageContext): Observable<List<Interest>> {
        return interestsApi.getInterestsForSetup(pageContext.pageName).handleApiResponse()
    }

    fun followInterestsFromSetup(followInterestsRequest: FollowInterestsRequest): Observable<Unit> {
        return interestsApi.followInterestsFromSetup(followInterestsRequest)
            .handleApiResponse()
    }

    object Relays {
        val followInterest = PublishRelay.create<Interest>()
        val unfollowInterest = PublishRelay.create<Interest>()
    }
}
