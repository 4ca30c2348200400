/*
 * Loads a user's connections and friend suggestions in parallel, merges them into one list of
 * missed-connection entries, section headers and users, and publishes it through resultLiveData.
 * refreshConnections zips the two requests, then combineResult clears and rebuilds the three
 * section lists, caches the merged list for showConnectionsResult and records each user's follow
 * status with ResourcesService. processUsersList publishes a plain user list through the same
 * LiveData. getSpanCount reads the section list sizes, so it reflects only the latest
 * combineResult.
 */
package com.garnolia.android.service.discover

import androidx.lifecycle.MutableLiveData
import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.model.SectionHeader
import com.garnolia.android.ui.screen.findfriends.model.MissedConnection
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@AppScope
@Singleton
class FindFriendsService(
    private val repository: IntoService,
    private val resourcesService: ResourcesService
) {

    private var apiDisposable: Disposable? = null

    private var friendsOnMixList = arrayListOf<User>()

    private var suggestedFriendsList = arrayListOf<User>()

    private var missingConnectionsList = arrayListOf<MissedConnection>()

    private var usersList = arrayListOf<User>()

    private var combinedResult = listOf<APIResource>()

    val resultLiveData = MutableLiveData<List<APIResource>>()

    init {
        // The first request starts as soon as the service is constructed.
        refreshConnections()
    }

    fun refreshConnections() {
        val context = resourcesService.currentPageContext

        val connections = repository.connections(context)
            .subscribeOn(Schedulers.io())

        val suggestedFriends = repository.friendSuggestions(context)
            .subscribeOn(Schedulers.io())

        // zip waits for one response from each request, and the combiner runs on an io thread,
        // which is why combineResult uses postValue; if either request fails, combineResult is
        // skipped and the previous lists and cached result stay as they were.
        apiDisposable = Observable.zip(connections, suggestedFriends, BiFunction<RecommendResponse<User>, RecommendResponse<User>, Unit> { responseFirst, responseSecond -> combineResult(responseFirst, responseSecond) })
            .doOnSubscribe {
                // Drop any request that is still running
                apiDisposable?.dispose()
            }
            .doFinally {
                // Disposes the subscription once the stream completes or errors.
                apiDisposable?.dispose()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogging {}
    }

    fun showConnectionsResult() {
        // Reposts the last merged list, which is empty until a refresh has succeeded.
        resultLiveData.postValue(combinedResult)
    }

    private fun combineResult(
        responseFirst: RecommendResponse<User>,
        responseSecond: RecommendResponse<User>
    ) {
        val result = arrayListOf<APIResource>()

        // Clearing first keeps the list sizes to this response only; otherwise they would grow on
        // every refresh and getSpanCount would drift.
        missingConnectionsList.clear()
        friendsOnMixList.clear()
        suggestedFriendsList.clear()

        // getSpanCount assumes this order: missed connections, then friends, then suggestions.
        addConnections(result, responseFirst.meta?.missingConnections)
        addFriends(result, responseFirst.items)
        addSuggestions(result, responseSecond.items)

        combinedResult = result
        resultLiveData.postValue(result)
    }

    private fun addSuggestions(
        result: ArrayList<APIResource>,
        items: List<User>
    ) {
        val suggestions = items.filterIsInstance<User>()

        // An empty section adds no header.
        if (suggestions.isEmpty()) return

        // These lists are rebuilt on each refresh, and getSpanCount reads through
        // their sizes.
        suggestedFriendsList.addAll(suggestions)
        result.add(SectionHeader(R.string.find_friends__suggested_people))
        suggestions.forEach {
            resourcesService.updateFollowStatus(it.key, it.isLiked)
            result.add(it)
        }
    }

    private fun addFriends(
        result: ArrayList<APIResource>,
        items: List<User>
    ) {
        val friends = items.filterIsInstance<User>()

        if (friends.isEmpty()) return

        friendsOnMixList.addAll(friends)
        result.add(SectionHeader(R.string.find_friends__friends_on_mix))
        friends.forEach {
            resourcesService.updateFollowStatus(it.key, it.isLiked)
            result.add(it)
        }
    }

    private fun addConnections(
        result: java.util.ArrayList<APIResource>,
        missingConnections: List<String>?
    ) {
        // With no meta list, not even the invite entry is added.
        if (missingConnections == null) return

        missingConnections.forEach {
            val missedData = MissedConnection.create(it)
            missingConnectionsList.add(missedData)
            result.add(missedData)
        }
        // A non-null list always ends with one invite entry, so an empty list still yields one
        // item.
        val missedData = MissedConnection.create("invite")
        missingConnectionsList.add(missedData)
        result.add(missedData)
    }

    fun processUsersList(list: List<APIResource>) {
        val result = arrayListOf<User>()
        list.filterIsInstance(User::class.java)
            .forEach {
                resourcesService.updateFollowStatus(it.key, it.isLiked)
                result.add(it)
            }

        // The section lists are left untouched here, so getSpanCount keeps the sizes from the last
        // combineResult.
        usersList = result
        resultLiveData.postValue(result)
    }

    /**
     * Without isCleared, position 7 with spanCount 3 gives 1.
     */
    fun getSpanCount(isCleared: Boolean, position: Int, spanCount: Int): Int {
        return if (isCleared) {
            // Each branch gives one value whatever the position within it: with 2 missed
            // connections, 4 friends, 5 suggestions and spanCount 3, position 1 gives 6 % 3 = 0,
            // position 3 gives 12 % 3 = 0, and later positions give 19 % 3 = 1.
            val spanIndex = when {
                (position <= missingConnectionsList.size - 1) -> {
                    missingConnectionsList.size * spanCount
                }
                (position <= friendsOnMixList.size - 1) -> {
                    (missingConnectionsList.size * spanCount + friendsOnMixList.size) + spanCount - 1
                }
                else -> {
                    (missingConnectionsList.size * spanCount + friendsOnMixList.size) + spanCount - 1 + suggestedFriendsList.size + spanCount - 1
                }
            }
            spanIndex % spanCount
        } else position % spanCount
    }

}
