/*
 * Drives the search screen: text pushed into filterText feeds two debounced Rx chains, one
 * querying nodes and one querying users through the repository, whose results go to
 * discoverService for processing off the main thread. Tab changes and search context updates are
 * sent to resourcesService. configureSearch must be called to start the chains; each call first
 * fires stopSearch so earlier chains end through takeUntil, and onCleared fires it again. The
 * shared isCleared flag makes both chains drop results while the query is blank.
 */
package com.garnolia.android.ui.screen.search

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.discover.DiscoverService
import com.garnolia.android.ui.screen.nodeprofile.viewmodel.BaseNodeProfileViewModel
import com.garnolia.android.util.extension.subscribeWithErrorToast

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mix.data.globals.Types.PageContext.PageType

class SearchViewModel @Inject constructor(
        repository: IntoService,
        sessionService: SessionService,
        resourcesService: ResourcesService,
        val discoverService: DiscoverService)
    : BaseNodeProfileViewModel(repository, sessionService, resourcesService) {

    val filterText = PublishRelay.create<String>()
    /**
     * Emitting here completes every search chain built so far, through their takeUntil.
     */
    private val stopSearch = PublishRelay.create<Unit>()
    val showTabs = MutableLiveData<Boolean>(false)
    val showProgress = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Written on the debounce thread in the nodes filter and read on the main thread in the
     * subscribers; true means the query is blank and results are ignored.
     */
    @Volatile var isCleared = true
    var prevText = ""

    override fun fetchNodeProfile(item: NodeProfile) {
        discoverService.fetchDiscoverItemUrls(item)
    }

    fun changePageContext() {
        resourcesService.onPageChange(PageType.SEARCH_PAGE, discoverService.tabIdAsString(), searchText = "")
        resourcesService.pageViewEvent(pageType = PageType.SEARCH_PAGE)
    }

    val resourcesList: MutableLiveData<ArrayList<APIResource>>
        get() = discoverService.resourceList

    fun configureSearch(context: Context) {
        // Ends the previous chains first so that repeated calls leave no duplicate subscriptions.
        stopSearch.accept(Unit)
        configureNodesSearch(context)
        configureUsersSearch(context)
    }

    override fun onCleared() {
        stopSearch.accept(Unit)
        super.onCleared()
    }

    fun handleSearch(text: String?) {
        // A fresh search always starts on tab 0, so the context update reports that tab's id.
        discoverService.selectedTab = 0
        resourcesService.updateSearchContext(PageType.SEARCH_PAGE, discoverService.tabIdAsString(), searchText = text)
        resourcesService.search(text, null, null, null)
    }

    fun updateSearchResultRank(rank: Int) {
        // The rank is sent one-based: position 0 is reported as rank 1.
        resourcesService.updateSearchContext(PageType.SEARCH_PAGE, discoverService.tabIdAsString(), searchText = prevText,rank = rank+1)
    }

    fun handleTabSelection(tabId: Int, searchStr: String) {
        // Selecting the current tab again only re-runs the search with the given text and skips
        // the page change.
        if (tabId == discoverService.selectedTab) {
            resourcesService.updateSearchContext(PageType.SEARCH_PAGE, discoverService.tabIdAsString(), searchText = searchStr)
            resourcesService.search(searchStr, null, null, null)
            return
        }
        discoverService.handleTabSelection(tabId)
        // Tab 2 is the blank-query state, which hides the tab bar.
        if (tabId == 2)
            showTabs.postValue(false)

        resourcesService.onPageChange(PageType.SEARCH_PAGE, discoverService.tabIdAsString(), searchText = searchStr)
    }

    private fun configureNodesSearch(context: Context) {
        // The filter always passes the text on and is used only for its side effects, which run on
        // every debounced value, even the repeats that distinctUntilChanged then drops.
        filterText.debounce(300, TimeUnit.MILLISECONDS)
                .filter { t ->
                    if (t.trim().isEmpty()) {
                        // Blank text moves to tab 2 and marks the search cleared, so the results
                        // of the empty query that still runs are ignored.
                        handleTabSelection(2, "")
                        isCleared = true
                    } else {
                        if (discoverService.selectedTab == 0)
                            handleTabSelection(0, t)
                        isCleared = false
                    }
                    return@filter true
                }
                .distinctUntilChanged()
                .switchMap { repository.nodesSearch(it, resourcesService.getCurrentPageContext()) }
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(stopSearch)
                .subscribeWithErrorToast(context) { (list) ->
                    if (!isCleared) {
                        // Shows the tabs on the first result for non-blank text, setting the value
                        // only when it changes.
                        if (showTabs.value != true) showTabs.value = true
                        // List processing runs on the IO dispatcher so the main thread is not
                        // blocked.
                        viewModelScope.launch(Dispatchers.IO) {
                            discoverService.processNodesList(list)
                        }
                    }
                }
    }

    private fun configureUsersSearch(context: Context) {
        filterText.debounce(300, TimeUnit.MILLISECONDS)
                .filter { t ->
                    if (discoverService.selectedTab == 1) {
                        // Typing re-runs the search here only while the users tab is open.
                        handleTabSelection(1, t)
                    }
                    return@filter true}
                .distinctUntilChanged()
                .switchMap { repository.usersSearch(it,resourcesService.getCurrentPageContext()) }
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(stopSearch)
                .subscribeWithErrorToast(context) { (res) ->
                    if (!isCleared) {
                        // Relies on isCleared set by the nodes chain, so users results are also
                        // dropped for a blank query.
                        viewModelScope.launch(Dispatchers.IO) {
                            discoverService.processUsersList(res)
                        }
                    }
                }
    }

}
