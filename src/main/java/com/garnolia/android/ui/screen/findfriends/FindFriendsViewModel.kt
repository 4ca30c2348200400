/*
 * Drives the find-friends screen. Typed text enters filterText and goes through a debounced
 * search, and FindFriendsService turns the results into resultLiveData. A blank query switches the
 * service back to the connections list. isCleared records which of the two is showing, and it
 * steers both span counts and whether search responses are used. configureSearch must run before
 * the relay has a subscriber to receive text.
 */
package com.garnolia.android.ui.screen.findfriends

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.discover.FindFriendsService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.util.extension.subscribeWithErrorToast

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mix.data.globals.Types

class FindFriendsViewModel @Inject constructor(
    repository: IntoService,
    sessionService: SessionService,
    resourcesService: ResourcesService,
    private val findFriendsService: FindFriendsService,
    val authService: AuthService
):BaseFollowViewModel(repository,sessionService, resourcesService) {
    val filterText = PublishRelay.create<String>()
    var showProgress = MutableLiveData<ViewState>(ViewState.LOADING)
    val viewState = MutableLiveData<ViewState>(ViewState.READY)
    /**
     * This flag is written on the debounce thread and read on the main thread, which is why it is
     * volatile; true means the connections list is showing.
     */
    @Volatile
    var isCleared = true

    fun changePageContext() {
        // Sets the page context that the search later passes to usersSearch.
        resourcesService.onPageChange(Types.PageContext.PageType.FIND_FRIENDS, null)
        resourcesService.pageViewEvent(pageType = Types.PageContext.PageType.FIND_FRIENDS)
    }

    fun getSpanCount(position: Int, spanCount: Int): Int {
        return findFriendsService.getSpanCount(isCleared, position, spanCount)
    }

    fun configureSearch(context: Context) {
        filterText
            .debounce(300, TimeUnit.MILLISECONDS)
           .filter { if (it.trim().isEmpty()) {
                // A blank query falls back to the connections list
                findFriendsService.showConnectionsResult()
                isCleared = true
            } else isCleared = false
               // The filter never drops a value; it only records whether the query is blank, so
               // blank queries still reach the search.
               true
            }
           .distinctUntilChanged()
           .switchMap { query -> repository.usersSearch(query, resourcesService.currentPageContext) }
           .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorToast(context) { (response) ->
                if (!isCleared)
                // Responses are ignored once the box is cleared, so a reply for "ann" that arrives
                // after the text went blank is dropped. Processing runs on the IO dispatcher
                // inside viewModelScope.
                viewModelScope.launch(Dispatchers.IO) {
                    findFriendsService.processUsersList(response)
                }
               }
    }

    fun initiateNetworkCalls() {
        showProgress.value = ViewState.LOADING
        findFriendsService.refreshConnections()
    }

    fun getResultData(): MutableLiveData<List<APIResource>> {
        return findFriendsService.resultLiveData
    }

    override fun onCleared() {
        super.onCleared()
        // Leaves the service showing connections again instead of the last search.
        findFriendsService.showConnectionsResult()
    }
}
