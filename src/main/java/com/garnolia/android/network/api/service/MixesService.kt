/*
 * Wraps the mix endpoints of MixesApi and the generic follow endpoint of FollowableApi as
 * Observables, and passes each response through handleApiResponse or
 * handleApiResponseIgnoringBody. Each call sends the page name from the PageContext, and most also
 * put the context in the request body. After a call that changes data succeeds, the new state is
 * pushed onto the relays in Relays. Relays is a single object shared by every instance, so any
 * subscriber can keep its own copy of a mix or article in step without calling the server again.
 */
package com.garnolia.android.network.api.service

import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.model.api.request.MixCreateRequest
import com.garnolia.android.model.api.request.MixDetailsRequest
import com.garnolia.android.model.api.request.MixUpdateRequest
import com.garnolia.android.model.api.request.PageContextRequest
import com.garnolia.android.model.api.request.MixUrlIdRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageContextRequestBody
import com.garnolia.android.model.api.request.pageContext.asRequestBody
import com.garnolia.android.model.api.response.add.AddToCollectionItem
import com.garnolia.android.model.api.response.profile.MixesResponse
import com.garnolia.android.model.api.response.url.UrlMixersResponse
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.api.api.MixesApi
import com.garnolia.android.network.api.capability.FollowableApi
import com.garnolia.android.util.extension.handleApiResponse
import com.garnolia.android.util.extension.handleApiResponseIgnoringBody
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject
import kotlin.math.max

class MixesService @Inject constructor(
        private val mixesApi: MixesApi,
        private val followableApi: FollowableApi,
        private val analyticsService: AnalyticsService
) {

    fun details(id: Int, pageContext: PageContext) = mixesApi
            .details("$id", pageContext.pageName)
            .handleApiResponse()

    fun details(slug: String, username: String, pageContext: PageContext) = mixesApi
            .detailsBySlugAndUsername(slug, MixDetailsRequest(username, pageContext))
            .handleApiResponse()

    /**
     * The update response body is not used. On success the mix is fetched again by id, that fresh
     * copy is published on updateMix, and the stream itself emits only Unit.
     */
    fun update(
            id: Int,
            name: String? = null,
            description: String? = null,
            visibility: Mix.Visibility? = null,
            pageContext: PageContext
    ) = mixesApi.update("$id", MixUpdateRequest(name, description, visibility, pageContext), pageContext.pageName)
            .handleApiResponseIgnoringBody()
            .flatMap { details(id, pageContext) }
            .map { Relays.updateMix.accept(it) }

    /**
     * Emits true once the server accepts the delete, and publishes the deleted id on removeMix.
     */
    fun delete(id: Int, pageContext: PageContext) = mixesApi
            .delete("$id", PageContextRequest(pageContext), pageContext.pageName)
            .handleApiResponseIgnoringBody()
            .map {
                Relays.removeMix.accept(id)
                true
            }

    /**
     * Publishes the post from the response on mixedChanged; the returned stream emits Unit.
     */
    fun setUrlMixed(mixable: Mixable, pageContext: PageContext) = mixesApi
            .addUrlMixed(MixUrlIdRequest(mixable.urlId, pageContext), pageContext.pageName)
            .handleApiResponse()
            .map { Relays.mixedChanged.accept(it.post) }

    fun deleteUrlMixed(mixable: Mixable, pageContext: PageContext) = mixesApi
            .deleteUrlMixed(MixUrlIdRequest(mixable.urlId, pageContext), pageContext.pageName)
            .handleApiResponse()
            .map { Relays.mixedChanged.accept(it.post) }

    /**
     * Never fails: any error becomes an empty MixesResponse whose meta is built from null.
     */
    fun mixes(url: String, pageContext: PageContext) = mixesApi
            .get(url, pageContext.pageName)
            .handleApiResponse()
            .onErrorReturn { MixesResponse(meta = MixesResponse.Meta(null)) }
            .map {
                // When both lists come back empty, the first field of meta is cleared to null, so
                // an empty result has the same meta as the error fallback above.
                if (it.mixes.isEmpty() && it.followingMixes.isEmpty()) {
                    it.copy(meta = it.meta.copy(null))
                } else {
                    it
                }
            }

    fun userMixes(resource: Mixable, pageContext: PageContext) = mixesApi
            .userMixes(MixUrlIdRequest(resource.urlId, pageContext), pageContext.pageName)
            .handleApiResponse()
            .map { it.presentationList }

    /**
     * Called only through toggleUrl when includesUrl is true. The id!! throws if such a collection
     * has no id. The response pairs the article with a flag that the whole mix was removed.
     */
    private fun removeUrl(collection: AddToCollectionItem, resource: Mixable, pageContext: PageContext) = mixesApi
            .removeUrl(collection.id!!, MixUrlIdRequest(resource.urlId, pageContext), pageContext.pageName)
            .handleApiResponse()
            .map { (article, removed) ->
                Relays.removeItem.accept(Pair(article, collection.id))
                // If the removal also deleted the mix, subscribers get its id on removeMix as well
                // as the item removal.
                if (removed) {
                    Relays.removeMix.accept(collection.id)
                }
                removed
            }
            // a removed mix no longer has an id
            .map {
                if (it) collection.copy(id = null)
                else collection
            }
            .map {
                // The count and timestamp are set on the client with the current device time. For
                // example, a count of 3 becomes 2 with includesUrl false.
                val date = Date()
                it.copy(postsCount = it.postsCount - 1, modifiedAt = date, includesUrl = false)
            }

    private fun addUrl(collection: AddToCollectionItem, resource: Mixable, pageContext: PageContext) =
            Observable.just(collection)
                    .flatMap {
                        // A collection without an id has not been created yet. The mix is created
                        // first and published on createMix, then its new id is used for the add.
                        if (it.id == null) {
                            mixesApi
                                    .create(MixCreateRequest(it.name, it.isRecommended, pageContext), pageContext.pageName)
                                    .handleApiResponse()
                                    .map { Relays.createMix.accept(it); return@map it }
                                    .map { it.id }
                        } else {
                            Observable.just(it.id)
                        }
                    }
                    .flatMap {
                        mixesApi
                                .addUrl(it, MixUrlIdRequest(resource.urlId, pageContext), pageContext.pageName)
                                .handleApiResponse()
                    }
                    .map { (article, mix) ->
                        val updatedMix = mix.copy(postsCount = mix.postsCount + 1)
                        Relays.addItem.accept(Pair(article, updatedMix))
                        Relays.updateMix.accept(updatedMix)
                        // The returned item takes the mix id, which is new if the mix was just
                        // created. It uses the mix image or falls back to the article's md5Image,
                        // and the count comes from the collection's own count plus one.
                        collection.copy(
                                id = mix.id,
                                image = mix.primaryImageUrl ?: article.md5Image,
                                postsCount = collection.postsCount + 1,
                                includesUrl = true
                        )
                    }

    /**
     * includesUrl alone chooses the direction, so the item must reflect the current server state.
     * Each branch returns the updated item for the UI to replace the old one.
     */
    fun toggleUrl(collection: AddToCollectionItem, resource: Mixable, pageContext: PageContext) =
            if (collection.includesUrl) {
                removeUrl(collection, resource, pageContext)
            } else {
                addUrl(collection, resource, pageContext)
            }

    /**
     * The analytics event is tracked as soon as follow is called, before subscription and whether
     * or not the request succeeds. The relay copy adds one follower, built from the mix passed in.
     */
    fun follow(mix: Mix, pageContext: PageContext) = mix
            .apply { analyticsService.track(AnalyticsEvent.FOLLOW_MIX, pageContext, this) }
            .let {
                followableApi
                        .follow(it.resourceType, "${it.resourceIdentifier}", PageContextRequestBody(pageContext))
                        .handleApiResponseIgnoringBody()
            }
            .doOnNext { Relays.followMix.accept(mix.copy(following = true, followerCount = mix.followerCount + 1)) }


    fun unfollow(mix: Mix, pageContext: PageContext) = mix
            .apply { analyticsService.track(AnalyticsEvent.UNFOLLOW_MIX, pageContext, this) }
            .let {
                followableApi
                        .unfollow(it.resourceType, "${it.resourceIdentifier}", pageContext.asRequestBody)
                        .handleApiResponseIgnoringBody()
            }
            .doOnNext { Relays.unfollowMix.accept(mix.copy(following = false, followerCount = max(mix.followerCount - 1, 0))) }

    fun mixesHistory(mixesUrl: String, pageContext: PageContext) = mixesApi
            .mixesHistory(mixesUrl, pageContext.pageName)
            .handleApiResponse()


    /**
     * PublishRelay never errors or completes and has no replay, so only subscribers present at
     * emit time see a change.
     */
    object Relays {
        val followMix = PublishRelay.create<Mix>()
        val unfollowMix = PublishRelay.create<Mix>()
        val updateMix = PublishRelay.create<Mix>()
        val createMix = PublishRelay.create<Mix>()
        val removeMix = PublishRelay.create<Int>()
        val addItem = PublishRelay.create<Pair<Mixable, Mix>>()
        // The Int is nullable because it carries collection.id, whose type is nullable.
        val removeItem = PublishRelay.create<Pair<Mixable, Int?>>()
        val mixedChanged = PublishRelay.create<Article>()
    }

}
