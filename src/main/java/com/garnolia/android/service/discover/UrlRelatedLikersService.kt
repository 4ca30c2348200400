/*
 * Caches, per content id, the users who liked that content and the related Url resources, and
 * fetches missing entries from the server. Results are not handed back directly: a cache hit or a
 * finished fetch pushes a (kind, urlId) pair to FeedInfoFragment.feedRelay, and listeners then
 * read the cache or the NodeProfile. Liker lists live in urlLikers, and likersKeyList orders their
 * keys by recency, bounded at MAX_COUNT. Related lists live in an LruCache. While a request for an
 * id is in flight, its Disposable sits in a map, so repeat requests for that id are skipped.
 */
package com.garnolia.android.service.discover

import android.util.LruCache
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.RecommendRequest
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.util.extension.clearDisposable
import com.garnolia.android.util.extension.removeDuplicates
import com.garnolia.android.util.extension.subscribeWithSuccessCallback
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import mix.data.globals.Constants

/**
 * UrlRelatedLikersService
 *
 * LRU cache for users who like the Url (content)
 *
 **/
@AppScope
@Singleton
class UrlRelatedLikersService(
    val repository: IntoService,
    val resourcesService: ResourcesService
) {

    /**
     * Holds the pending likers request per urlId. It is stored after subscribe returns, and
     * doFinally calls clearDisposable for the id.
     */
    private val preLoadDisposableMap = ConcurrentHashMap<String, Disposable>()
    private val relatedDisposableMap = ConcurrentHashMap<String, Disposable>()

    /**
     * Keys of urlLikers with the most recently used first. The last one is evicted when the list
     * holds MAX_COUNT keys.
     */
    private val likersKeyList = LinkedList<String>()
    private val urlLikers = ConcurrentHashMap<String, MutableList<User>>()
    /**
     * Default sizeOf counts each entry as 1, so at most MAX_COUNT url ids are kept.
     */
    private val relatedUrls = LruCache<String, List<APIResource>>(MAX_COUNT)
    private val obj = Any()

    /**
     * It does not return data but tells when data is loaded
     */
    @Synchronized
    fun load(urlId: String) {
        // A hit only re-signals and leaves likersKeyList order unchanged, unlike fetchUrlLikers.
        if (urlLikers.containsKey(urlId)) {
            FeedInfoFragment.feedRelay.accept(Pair("urlFollowers", urlId))
        } else {
            fetchUrlLikersFromServer(urlId)
        }
    }

    /**
     * It can return nothing (null) but it fetches data from the server and signals when it is loaded
     */
    @Synchronized
    fun fetchUrlLikers(urlId: String): List<User>? {
        return if (urlLikers.containsKey(urlId)) {
            // Moving the key to the front protects it from the next eviction in addLikers.
            likersKeyList.remove(urlId)
            likersKeyList.addFirst(urlId)
            urlLikers[urlId]
        } else {
            // We get data from the server
            fetchUrlLikersFromServer(urlId)
            // Null means "not yet". The list arrives later through addLikers and a "urlFollowers"
            // signal.
            null
        }
    }

    @Synchronized
    fun fetchRelatedUrls(profile: NodeProfile, urlId: String) {
        // If the list of currently displayed related information (urls) is in the local cache
        synchronized(obj) {
            val list = relatedUrls[urlId]
            if (list != null) {
                // Sets the profile list before signalling, so listeners reading profile.list see
                // the cached data.
                profile.list = relatedUrls[urlId]
                FeedInfoFragment.feedRelay.accept(Pair("relatedUrls", urlId))
            } else {
                // not in the local cache, get from the server
                // then update it
                fetchRelatedUrlsFromServer(profile, urlId)
            }
        }
    }

    @Synchronized
    fun updateOrRemoveCurrentUser(urlId: String, option: Constants.RateUrlType, currentUser: User?) {
        if (currentUser == null) return

        // AnonymousUser can not do this work
        if (SessionService.isAnonymousUser || currentUser.isAnonymous) return

        // Without a cached list there is nothing to edit; the next fetch brings fresh server data.
        val users: MutableList<User> = urlLikers[urlId] ?: return
        updateOrRemoveCurrentUserFromLikers(urlId, option, currentUser, users)
    }

    // region private

    private fun fetchUrlLikersFromServer(urlId: String) {
        // A request for this id is already pending, so no second call is made.
        if (preLoadDisposableMap.containsKey(urlId)) return
        // On error an empty list is cached, so the id counts as loaded and listeners are still
        // signalled.
        val disposable = getUrlLikersFromServer(urlId)
            .doOnSubscribe { preLoadDisposableMap.clearDisposable(urlId) }
            .doFinally { preLoadDisposableMap.clearDisposable(urlId) }
            .doOnError { addLikers(urlId, ArrayList()) }
            .subscribe(
                { },
                { addLikers(urlId, ArrayList()) }
            )
        preLoadDisposableMap[urlId] = disposable
    }

    /**
     * The map step caches the list itself through addLikers, so the subscriber in
     * fetchUrlLikersFromServer needs no success handler.
     */
    private fun getUrlLikersFromServer(urlId: String): Observable<List<User>> {
        val contexts = resourcesService.currentPageContext
        return repository.urlUsers(urlId, contexts)
            .map { users ->
                val list: MutableList<User> = ArrayList()
                for (user in users) {
                    // liked users are also marked as followed
                    if (user.isLiked) resourcesService.follow(user.key)
                    // in an anonymous session the current user is left out of the list
                    if (SessionService.isAnonymousUser) {
                        val currentUid = SessionService.currentUserId
                        // A key that is not numeric makes toInt throw, which sends the stream down
                        // its error path.
                        if (currentUid != user.key.toInt()) {
                            list.add(user)
                        }
                    } else {
                        list.add(user)
                    }
                }
                addLikers(urlId, list)
                list
            }
    }

    private fun fetchRelatedUrlsFromServer(profile: NodeProfile, urlId: String) {
        if (relatedDisposableMap.containsKey(urlId)) return
        // On failure an empty list is cached and signalled, so a later call is served from the
        // cache instead of retrying.
        val disposable: Disposable = getRelatedUrlsFromServer(urlId)
            .doOnSubscribe { relatedDisposableMap.clearDisposable(urlId) }
            .doFinally { relatedDisposableMap.clearDisposable(urlId) }
            .doOnError { signalRelatedUrls(profile, ArrayList(), urlId) }
            .subscribeWithSuccessCallback(null) { list -> signalRelatedUrls(profile, list, urlId) }
        relatedDisposableMap[urlId] = disposable
    }

    private fun getRelatedUrlsFromServer(urlId: String): Observable<List<APIResource>> {
        val filter = RecommendRequest.Filter(
            emptyList(), "url-info", "related", 1, null, listOf(urlId)
        )
        val contexts = resourcesService.currentPageContext
        return repository.recommendForSlug(RecommendRequest(filter, contexts))
            .map { response -> processRelatedList(response.items, urlId) }
    }

    /**
     * Has no in-flight check. getUrlLikersFromServer already stores the list, so this map stores
     * it again and signals a second time.
     */
    fun fetchLikersFromServer(urlId: String): Observable<List<User>> = getUrlLikersFromServer(urlId)
        .map { addLikers(urlId, it); it }


    /**
     * Keeps only Url instances and tags each one with the parent id. For example, [Url a, other,
     * Url a] becomes [a] if removeDuplicates treats the two as equal.
     */
    private fun processRelatedList(list: List<APIResource>, parentUrlId: String): List<APIResource> {
        val collection = mutableListOf<APIResource>()
        for (resource in list) {
            if (resource is Url) {
                resource.parentStreamUrlId = parentUrlId
                collection.add(resource)
            }
        }
        return collection.removeDuplicates(HashSet())
    }

    @Synchronized
    private fun signalRelatedUrls(profile: NodeProfile, list: List<APIResource>, urlId: String) {
        synchronized(obj) {
            profile.list = list
            relatedUrls.put(urlId, list)
            FeedInfoFragment.feedRelay.accept(Pair("relatedUrls", urlId))
        }
    }

    @Synchronized
    private fun addLikers(urlId: String, likers: List<User>) {
        // Eviction runs even when urlId is already cached. With 50 keys that include urlId, the
        // oldest key is dropped, urlId moves to the front, and 49 keys remain.
        if (likersKeyList.size == MAX_COUNT) {
            val oldestKey = likersKeyList.removeLast()
            urlLikers.remove(oldestKey) // if failed, it returns null, not important
        }
        if (urlLikers.containsKey(urlId)) likersKeyList.remove(urlId)
        likersKeyList.addFirst(urlId)
        // The cast needs a mutable list. Callers here pass ArrayList, which
        // updateOrRemoveCurrentUserFromLikers later edits in place.
        urlLikers[urlId] = likers as MutableList<User>
        FeedInfoFragment.feedRelay.accept(Pair("urlFollowers", urlId))
    }

    private fun updateOrRemoveCurrentUserFromLikers(urlId: String, rateUrlType: Constants.RateUrlType,
                                                    user: User, users: MutableList<User>,) {
        when (rateUrlType) {
            // contains relies on User equality, and a new liker is put at the head of the list.
            Constants.RateUrlType.RATE_URL_UP -> if (!users.contains(user)) {
                users.add(0, user)
                FeedInfoFragment.feedRelay.accept(Pair("urlFollowers", urlId))
            }
            Constants.RateUrlType.RATE_URL_DOWN, Constants.RateUrlType.RATE_URL_NONE ->  {
                var index = -1
                for (i in users.indices) {
                    // Removal matches by key instead of equality, so a differently built User
                    // object with the same key is still found.
                    if (users[i].key == user.key) {
                        index = i
                        break
                    }
                }
                if (index != -1) {
                    users.removeAt(index)
                    FeedInfoFragment.feedRelay.accept(Pair("urlFollowers", urlId))
                }
            }
            else -> {}
        }
    }

    //endregion

    companion object {
        /**
         * Shared limit for both caches.
         */
        private const val MAX_COUNT = 50
    }
}
