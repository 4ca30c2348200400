/*
 * Loads a leaderboard of recommended users and exposes them as curator profiles, along with a
 * loading state and an error text. Creating the view model starts the fetch at once. Each fetch
 * cancels the previous one, clears the curators cache and records each user's follow status before
 * the list is posted. createSource builds a cached feed of a user's urls and loads its first page
 * in the background.
 */
package com.garnolia.android.ui.screen.curators

import androidx.lifecycle.MutableLiveData

import com.garnolia.android.model.api.request.RecommendRequest
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.CuratorProfile
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsScreen
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.curators.CuratorsService
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.base.source.url.CachedProfileUrlsSource
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mix.data.globals.Types

class CuratorsViewModel @Inject constructor(
        repository: IntoService,
        sessionService: SessionService,
        resourcesService: ResourcesService,
        val curatorsService: CuratorsService
) : BaseFollowViewModel(repository, sessionService, resourcesService) {

    companion object {
        const val CURATORS = "curators"
    }

    // state
    var disposable: Disposable? = null
    val curators = MutableLiveData<List<CuratorProfile>>()
    /**
     * Holds the last non-null error message and starts as an empty string.
     */
    val errTxt = MutableLiveData("")

    val loadingState = MutableLiveData<ViewState>().apply {
        value = ViewState.READY
    }

    /**
     * Construction starts the fetch, so the state moves to LOADING without any call from the view.
     */
    init {
        fetchCurators()
    }

    fun changePageContext() {
        resourcesService.onPageChange(
                Types.PageContext.PageType.RECOMMENDED_USERS_PAGE,
                "leaderboard"
        )

        resourcesService.pageViewEvent(
                AnalyticsScreen.page,
                item = null,
                contextItem = null,
                pageType = Types.PageContext.PageType.RECOMMENDED_USERS_PAGE
        )
    }

    /**
     * The request asks for the user-leaderboard slug in the curators context, with no ids, and
     * carries the current page context.
     */
    fun fetchCurators() {
        val request = RecommendRequest(
                filter = RecommendRequest.Filter(
                        ids = listOf(),
                        context = CURATORS,
                        slug = "user-leaderboard"
                ),
                context = resourcesService.currentPageContext
        )

        disposable = repository.recommendForSlug(request)
                .doOnSubscribe {
                    // When this runs, the field still holds the subscription from an earlier call,
                    // because it is reassigned only after subscribe returns. That earlier fetch is
                    // therefore cancelled before the new one starts.
                    disposable?.dispose()
                    loadingState.postValue(ViewState.LOADING)
                    curatorsService.clearCache()
                }
                .doFinally { disposable?.dispose() }
                .subscribe({ recResponse ->
                    val curatorList = mutableListOf<CuratorProfile>()
                    // Only User items are kept and every other type is dropped. Each user's liked
                    // flag is passed to resourcesService before the user is wrapped in a
                    // CuratorProfile.
                    for (user in recResponse.items.filterIsInstance<User>()) {
                        // Update follow data
                        resourcesService.updateFollowStatus(user.key, user.isLiked)

                        // Add user to list
                        val curator = CuratorProfile(user)
                        curatorList.add(curator)
                    }

                    // Post new list if not empty
                    if (curatorList.any()) {
                        // An empty result leaves the previously posted list in place, and only the
                        // state changes.
                        curators.postValue(curatorList)
                    }

                    // Update state
                    if (curatorList.isEmpty()) {
                        loadingState.postValue(ViewState.EMPTY)
                    } else {
                        loadingState.postValue(ViewState.READY)
                    }
                }, { err ->
                    err.message?.also { errTxt.value = it }
                    // A failure whose message is null leaves errTxt unchanged but still sets the
                    // ERROR state.
                    loadingState.postValue(ViewState.ERROR)
                })
    }

    /**
     * Creates the source for the user's urls, responsible for loading data and pagination.
     */
    fun createSource(user: User, urlList: List<APIResource>?): BaseKeyedAPISource<APIResource> {
        // Users and nodes are removed so that only url-like resources seed the source. A null list
        // stays null.
        val urls = urlList?.filterNot { it is User || it is Node }

        val source = CachedProfileUrlsSource(
                apiService = repository,
                user = user,
                existingData = urls,
                resourcesService = resourcesService
        )

        // Convert the url list to a feed source and load the first page
        CoroutineScope(Dispatchers.IO).launch {
            // The source is returned before this work finishes. Conversion runs first, then the
            // first page is fetched if needed, both on the IO dispatcher.
            source.convertToFeedSource(true)
            source.paginateIfNecessary()
        }

        return source
    }
}
