/*
 * Loads a paged feed of resources, one page per server call, and appends the processed items to
 * the source. A call to paginateIfNecessary checks the scroll position, and paginate picks the
 * page number. fetchFeed then runs the request, and under the shared lock it handles meta, drops
 * nulls and duplicates, decides whether the feed has ended, and adds the items. isCallComplete,
 * isError and isFeedEnded are volatile flags that decide whether another fetch may start. Results
 * go out as ViewState on initial for page 1, or on network for the other pages. refresh drops the
 * running calls and starts again from page 0.
 */
package com.garnolia.android.ui.base.source

import androidx.lifecycle.MutableLiveData

import com.garnolia.android.R
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedPivot
import com.garnolia.android.model.core.model.LoginPrompt
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.util.extension.clearAll
import com.garnolia.android.util.extension.clearDisposable
import com.garnolia.android.util.extension.removeDuplicatesAndProcessLikes
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseKeyedAPISource<T : APIResource>(resourcesService: ResourcesService) :
    BaseSource<T>(resourcesService) {

    /**
     * Starts at 0, so the first pagination asks for page 1, which viewState sends to initial.
     */
    @Volatile
    open var currentPage = 0

    @Volatile
    var isError = false

    @Volatile
    var queryForNextPage = false

    val network = MutableLiveData<ViewState>()

    val initial = MutableLiveData<ViewState>()

    /**
     * Holds the live subscription for each page number, and a new fetch of the same page replaces
     * its entry.
     */
    private val disposableMap = ConcurrentHashMap<Int, Disposable>()

    /**
     * Works as a single-flight guard: it is cleared before a fetch and set back to true on every
     * path where the fetch finishes.
     */
    @Volatile
    var isCallComplete = true

    @Volatile
    var isViewStateNeeded = true

    abstract fun getResponseObservable(currentPage: Int): Observable<RecommendResponse<T>>

    /**
     * Asks for currentPage again without moving it on, and does nothing while a call is still
     * running.
     */
    open fun retry() {
        if (isCallComplete) {
            isFeedEnded = false
            isCallComplete = false
            isError = false
            CoroutineScope(Dispatchers.IO).launch { fetchFeed(currentPage, viewState()) }
        }
    }

    override fun refresh(distance: Int, isQuiet: Boolean) {
        // The old calls are dropped and the flags reset before the base refresh and the restart,
        // so no late response from before can add items.
        clearDisposables()
        super.refresh(distance, isQuiet)
        CoroutineScope(Dispatchers.IO).launch { startOver(distance, isQuiet) }
    }

    @Synchronized
    fun paginateIfNecessary(position: Int = 0, isQuiet: Boolean = false, distance: Int = 5) {
        // With distance 5 and 20 items, position 15 starts a fetch (15+5 >= 20), but position 14
        // does not.
        if (((position + distance) >= itemCount) && !isFeedEnded && isCallComplete) {
            isCallComplete = false
            paginate(isQuiet)
        }
    }

    @Synchronized
    private fun paginate(isQuiet: Boolean) {
        // After an error the page number stays the same, so the page that failed is asked for
        // again.
        if (!isFeedEnded && !isError) {
            currentPage++
        }
        fetchFeed(currentPage, viewState(), isQuiet)
    }

    /**
     * A non-null list skips the network for that page, and no view state is posted for it.
     */
    open fun canHandleInitialPage(page: Int): List<T>? {
        return null
    }

    private fun fetchFeed(
        page: Int,
        state: MutableLiveData<ViewState>,
        isQuiet: Boolean = false
    ) {
        if (isFeedEnded) {
            isCallComplete = true
            return
        }
        val itemsFromInitialPage = canHandleInitialPage(page)
        if (itemsFromInitialPage != null) {
            addOrRemoveResources(itemsFromInitialPage)
            handleSuccess()
            return
        }
        if (!isQuiet) {
            state.postValue(ViewState.LOADING)
        }
        val serverCall = getResponseObservable(page)
            .map {
                // The lock keeps the processing of two pages from interleaving while they check
                // against ids and add resources.
                synchronized(lock) {
                    val (rawItems, meta) = it
                    processMeta(page, meta)
                    val rawSize = rawItems.size
                    val itemsWithoutNulls = rawItems.filterNotNull()
                    val items =
                        itemsWithoutNulls.removeDuplicatesAndProcessLikes(
                            ids,
                            resourcesService
                        )
                            .processList(page)
                    // This is only logged: an empty result after filtering does not by itself end
                    // the feed.
                    if (items.isEmpty()) {
                        val keysOrEmpty = rawItems.joinToString(",") { item ->
                            item?.let { "${it.type}:${it.key}" } ?: "UNKNOWN item: $item"
                        }
                        logWarn("PAGE: $page ITEMS: [$keysOrEmpty]")
                        logError("Did not get any new items")
                    }
                    // the feed ends when the server sent nothing, or the last item is a
                    // prompt without a skip option
                    deriveEndOfFeedReachedOrNot(items, rawSize)
                    // do specific actions after page processing is complete
                    canQueryNextPageForDailyMix(page, items.isEmpty())
                    if (items.isNotEmpty()) {
                        // this 'items' is the list that came out, rawItems is the one that
                        // came in, processing is on 'items'
                        addOrRemoveResources(items)
                    }
                    return@map items
                }
            }
        val disposable = serverCall
            .doOnSubscribe { disposableMap.clearDisposable(page) }
            .doFinally { disposableMap.clearDisposable(page) }
            .doOnDispose {
                // If the call is disposed before it finishes, this counts as an error with the
                // generic message, so isCallComplete goes back to true and paging is not blocked.
                if (!isCallComplete) {
                    ViewState.ERROR.value = resourcesService.trackingService.androidContext
                        .getString(R.string.error__generic)
                    if (!isQuiet) state.postValue(ViewState.ERROR)
                    isCallComplete = true
                    isError = true
                }
            }
            .subscribe({
                // EMPTY means that no new items were left after processing, not that the feed has
                // ended.
                if (!isQuiet) state.postValue(if (it.isEmpty()) ViewState.EMPTY else ViewState.READY)
                isCallComplete = true
                isError = false
            }, {
                it.message?.let { message -> ViewState.ERROR.value = message }
                if (!isQuiet) {
                    state.postValue(ViewState.ERROR)
                }
                isCallComplete = true
                isError = true
                logWarn(it)
                logError(it.message ?: "API call or parsing failed")
            })
        disposableMap[page] = disposable
    }

    open fun processMeta(page: Int, meta: RecommendResponse.Meta?) {

    }

    open fun List<T>.processList(currentPage: Int): List<T> {
        return this
    }

    open fun canQueryNextPageForDailyMix(page: Int, isEmpty: Boolean): Boolean {
        return false
    }

    private fun viewState(): MutableLiveData<ViewState> {
        // The initial state is used only for page 1 when isViewStateNeeded is true, and every
        // other case uses network.
        return if (currentPage == 1 && isViewStateNeeded) initial else network
    }

    private fun handleSuccess() {
        isCallComplete = true
    }

    private fun startOver(distance: Int, isQuiet: Boolean) {
        // The page is reset to 0 so that paginate moves it to 1. paginateIfNecessary still needs
        // itemCount to be within distance of position 0.
        currentPage = 0
        isFeedEnded = false
        paginateIfNecessary(0, isQuiet, distance)
    }

    private fun deriveEndOfFeedReachedOrNot(items: List<T>, rawSize: Int) {
        if (items.isEmpty()) {
            // A page the server sent non-empty but that was filtered down to nothing does not end
            // the feed, so paging goes on.
            if (rawSize == 0) {
                isFeedEnded = true
            }
            return
        }
        val lastItem = items.last()
        // a login prompt without a skip option ends the feed
        if (lastItem is LoginPrompt && lastItem.skipTitle == null) {
            isFeedEnded = true
            return
        }
        // a feed pivot without a skip option ends the feed
        if (lastItem is FeedPivot && lastItem.meta.skipTitle == null) {
            isFeedEnded = true
        }
    }

    /**
     * The flags are reset after the map is cleared, so the next pagination can start at once.
     */
    private fun clearDisposables() {
        disposableMap.clearAll()
        isCallComplete = true
        isError = false
        isFeedEnded = false
    }
}
