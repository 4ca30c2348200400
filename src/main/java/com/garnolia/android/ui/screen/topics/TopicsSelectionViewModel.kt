/*
 * Backs an onboarding screen where the user picks topics. On creation it loads onboarding nodes,
 * records each node's follow status in the resources service, stores them in topics and topicsIds,
 * and publishes them through topicsList and loadingState. Follow toggles adjust pickedCount, which
 * drives the done button label from nodeOnboarding, and onDoneClick posts startFeed once
 * pickedCount reaches minTopics. configureNodesSearch must be called to connect filterText to a
 * debounced search; a blank query restores the loaded topics, while any other query replaces the
 * list with search results. The label and done logic do nothing until nodeOnboarding is set.
 */
package com.garnolia.android.ui.screen.topics

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.OnboardingConfig
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.network.api.service.into.OnboardingService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.util.extension.subscribeWithErrorToast
import com.garnolia.android.util.extension.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopicsSelectionViewModel @Inject constructor(
    repository: IntoService,
    sessionService: SessionService,
    resourcesService: ResourcesService,
    private val onboardingService: OnboardingService
) : BaseFollowViewModel(repository, sessionService, resourcesService) {


    val loadingState: MutableLiveData<ViewState> = MutableLiveData()
    /**
     * Filled by fetchTopics and reposted whenever the search query becomes blank; only onCleared
     * empties it.
     */
    var topics = mutableListOf<APIResource>()
    var topicsIds = mutableSetOf<String>()
    val topicsList: MutableLiveData<List<APIResource>> = MutableLiveData()
    val startFeed: MutableLiveData<Boolean> = MutableLiveData()

    val doneText: MutableLiveData<String> = MutableLiveData("")
    val errTxt: MutableLiveData<String> = MutableLiveData("")
    /**
     * Number of followed topics, seeded from isFollowing during fetchTopics and then moved by one
     * per follow toggle.
     */
    var pickedCount: Int = 0
    var nodeOnboarding: OnboardingConfig.NodeOnboarding? = null
    var isSignUp = false
    var disposable: Disposable? = null
    private var searchDisposable: Disposable? = null
    /**
     * Written inside the debounced search pipeline and read in its subscriber, which is why the
     * flag is volatile.
     */
    @Volatile
    var isCleared = true

    /**
     * Search queries pushed here go nowhere until configureNodesSearch subscribes to the relay.
     */
    val filterText: PublishRelay<String> = PublishRelay.create()

    init {
        loadingState.value = ViewState.READY
        fetchTopics()
    }

    fun fetchTopics() {
        disposable = onboardingService.getOnboardingNodes(context = resourcesService.currentPageContext)
            .doOnSubscribe {
                // At subscribe time the field still holds the previous fetch, so disposing it
                // cancels that earlier request.
                disposable?.dispose()
                loadingState.postValue(ViewState.LOADING)
            }
            .doFinally { disposable?.dispose() }
            .subscribe({ topResp ->
                val topics = topResp.items.filterIsInstance(Node::class.java)
                topics.forEach {
                    resourcesService.updateFollowStatus(key = it.key, it.isLiked)
                    // Nodes already followed on the server count toward the minimum before the
                    // user taps anything.
                    if (it.isFollowing) pickedCount++
                    this.topics.add(it)
                    this.topicsIds.add(it.key)
                }
                // Posts only this response's nodes, not the accumulated topics list.
                if (topics.isNotEmpty()) {
                    topicsList.postValue(topics)
                    loadingState.postValue(ViewState.READY)
                } else {
                    loadingState.postValue(ViewState.EMPTY)
                }
            }, { err ->
                err.message?.let {
                    errTxt.value = it
                }
                loadingState.postValue(ViewState.ERROR)
            })
    }

    override fun updateFollowStatus(context: Context, key: String) {
        // The service already reflects the toggle, so a followed key adds one and an unfollowed
        // key subtracts one. For example, 2 becomes 1 on an unfollow, and the count stays at zero
        // rather than going negative.
        pickedCount += when {
            resourcesService.isFollowing(key = key) -> 1
            pickedCount == 0 -> 0
            else -> -1
        }
        updateDoneButtonText(context)
    }

    fun updateDoneButtonText(context: Context) {
        val nodeOnboarding = nodeOnboarding ?: return
        val min = nodeOnboarding.minTopics
        // With minTopics 3: a count of 0 gives actionStart, 1 gives the "pick 2 more" string, 2
        // gives actionMinus1, and 3 or more gives actionContinue. The zero case is checked first,
        // so it wins even when minTopics is 0.
        val action = when {
            pickedCount == 0 -> nodeOnboarding.actionStart
            pickedCount >= min -> nodeOnboarding.actionContinue
            pickedCount == min - 1 -> nodeOnboarding.actionMinus1
            else -> context.getString(R.string.choose_topics__pick_n_more, min - pickedCount)
        }
        doneText.postValue(action)
    }


    fun onDoneClick(view: View) {
        // Without an onboarding config the click is ignored.
        val minCount = nodeOnboarding?.minTopics ?: return
        if (pickedCount >= minCount) {
            startFeed.postValue(true)
        } else {
            view.context.toast(view.context.getString(R.string.choose_topics__please_pick_n_more, minCount - pickedCount))
        }
    }

    fun configureNodesSearch(context: Context) {
        // Dropping the earlier subscription keeps repeated calls from stacking several searches.
        searchDisposable?.dispose()
        filterText.debounce(300, TimeUnit.MILLISECONDS)
            .filter {
                // Only records whether the query is blank; every query passes through
                isCleared = it.trim().isEmpty()
                true
            }
            .distinctUntilChanged()
            .switchMap { repository.nodesSearch(it, context = resourcesService.currentPageContext) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { searchDisposable = it }
            .subscribeWithErrorToast(context) { searchResp ->
                val items = searchResp.items
                // switchMap discards results of superseded queries. A blank query still runs a
                // search, but its response is ignored and the loaded topics are shown instead.
                when {
                    !isCleared -> viewModelScope.launch(Dispatchers.IO) { processNodesList(items) }
                    else -> topicsList.postValue(topics)
                }
            }
    }

    /**
     * Keeps only Node results, records their follow status, and posts them; postValue allows this
     * to run on the IO dispatcher.
     */
    private suspend fun processNodesList(items: List<APIResource>) {
        val nodeList = mutableListOf<Node>()
        items.forEach {
            if (it is Node) {
                nodeList.add(it)
                resourcesService.updateFollowStatus(key = it.key, it.isLiked)
            }
        }
        topicsList.postValue(nodeList)

    }

    /**
     * Ends the search subscription and empties the cached topics once the screen's scope is gone.
     */
    override fun onCleared() {
        super.onCleared()
        searchDisposable?.dispose()
        topicsIds.clear()
        topics.clear()
    }

    companion object {
        const val TOPICS = "topics"
    }
}
