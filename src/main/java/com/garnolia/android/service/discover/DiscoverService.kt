/*
 * Loads the discover list from IntoService as soon as the service is built, turns its nodes into
 * grouped profile rows, and publishes rows through a MutableLiveData that the UI observes. Three
 * lists (discover, nodes and users) are kept side by side, and selectedTab decides which of them
 * is posted. handleTabSelection switches between these lists. Item lists for single profiles are
 * fetched on demand and cached in a plain map or a 30-entry LRU cache. Each result is announced on
 * a shared PublishRelay, and disposableMap records running fetches by key.
 */
package com.garnolia.android.service.discover

import android.content.Context
import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.RecommendRequest
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.util.extension.clearAll
import com.garnolia.android.util.extension.clearDisposable
import com.garnolia.android.util.extension.equalsIgnoreOrder
import com.garnolia.android.util.extension.subscribeWithSuccessCallback
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AppScope
@Singleton
class DiscoverService(
    private val context: Context,
    private val repository: IntoService,
    private val resourcesService: ResourcesService,
) {
    companion object {

        /**
         * Every profile fetch, whether it succeeds or fails, ends by emitting the item here with
         * item.list already set. The relay lives in the companion object, so subscribers are
         * shared across instances.
         */
        val nodeProfileListRelay: PublishRelay<NodeProfile> = PublishRelay.create()

        const val NODE_PROFILE = "node-profile"

        const val TAB_NODES = 0
        const val TAB_USERS = 1
        const val TAB_NONE = 2
    }

    var discoverDisposable: Disposable? = null

    var resourceList: MutableLiveData<ArrayList<APIResource>> = MutableLiveData()

    /** The function form of resourceList, as callers name it. */
    @JvmName("resourceListOf")
    fun getResourceList(): MutableLiveData<ArrayList<APIResource>> = resourceList

    val nodeProfileItemsMap: HashMap<String, List<APIResource>> = HashMap()

    /**
     * Holds at most 30 keys and evicts the least recently used entry. Unlike nodeProfileItemsMap,
     * refresh does not clear it.
     */
    val feedPivotItemsMap: LruCache<String, List<APIResource>> = LruCache(30)

    private var discoverList: ArrayList<NodeProfile> = ArrayList()
    private var nodesList: ArrayList<Node> = ArrayList()
    private var usersList: ArrayList<User> = ArrayList()

    // running requests, keyed by item key
    private val disposableMap: ConcurrentHashMap<String, Disposable> = ConcurrentHashMap()

    /**
     * This starts at TAB_NONE, so processList posts the first discover result.
     */
    var selectedTab: Int = TAB_NONE

    init {
        // discoverList is still empty at construction, so this call always takes the network path.
        getDiscoverNodes()
    }

    private fun getDiscoverNodes() {
        if (discoverList.isNotEmpty()) {
            // A clone is posted, so later clearing of discoverList in refresh does not empty the
            // list that observers hold.
            resourceList.postValue(discoverList.clone() as ArrayList<APIResource>)
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                // At subscribe time discoverDisposable still refers to the previous request,
                // because the assignment happens only after subscribe returns. The doOnSubscribe
                // hook therefore cancels any earlier discover call.
                discoverDisposable = repository.discover(resourcesService.currentPageContext)
                    .doOnSubscribe { discoverDisposable?.dispose() }
                    .doFinally {
                        discoverDisposable?.dispose()
                    }.subscribeWithSuccessCallback(
                        context = context.applicationContext,
                    ) {
                        val items = it.items
                        CoroutineScope(Dispatchers.Default).launch {
                            // The current LiveData value is passed as prevList, so an unchanged
                            // result does not replace or re-post the list.
                            processList(items.filterNotNull(), resourceList.value)
                        }

                    }
            }
        }
    }

    private suspend fun fetchNodeProfile(item: NodeProfile, isFeedPivot: Boolean) {
        val pageContext = resourcesService.currentPageContext

        // If a fetch for this key is still recorded, the call returns and no duplicate request
        // starts.
        if (disposableMap.containsKey(item.key)) {
            return
        }
        val disposable = repository.recommendForSlug(
            RecommendRequest(
                RecommendRequest.Filter(
                    emptyList(),
                    NODE_PROFILE,
                    item.key,
                    1
                ),
                pageContext
            )
        ).doOnSubscribe {
            clearDisposable(disposableMap, item.key)
        }.doFinally {
            clearDisposable(disposableMap, item.key)
        }.subscribe({
            // Only Url and Node resources are kept from the response.
            val urls = it.items.mapNotNull { resource ->
                if (resource is Url || resource is Node) resource else null
            }
            item.list = urls
            if (isFeedPivot) {
                feedPivotItemsMap.put(item.key, urls)
            } else {
                nodeProfileItemsMap[item.key] = urls
            }
            nodeProfileListRelay.accept(item)

        }, {
            // On error an empty list is cached, so the key counts as loaded. Plain profiles are
            // not retried until refresh clears the map, and feed pivots are not retried until the
            // key is evicted.
            item.list = ArrayList()
            if (isFeedPivot) {
                feedPivotItemsMap.put(item.key, ArrayList())
            } else {
                nodeProfileItemsMap[item.key] = ArrayList()
            }
            nodeProfileListRelay.accept(item)
        })
        // The disposable is recorded only after subscribe returns. It is keyed the same way as the
        // guard above.
        disposableMap[item.key] = disposable
    }

    // Items of a node profile, from the cache or fetched
    fun fetchDiscoverItemUrls(item: NodeProfile) {
        // On a cache hit the cached list is emitted at once. On a miss a fetch starts, unless one
        // is already recorded for the key.
        val map = nodeProfileItemsMap[item.key]
        if (map != null) {
            item.list = map
            nodeProfileListRelay.accept(item)
        }
        if (map == null) {
            if (!disposableMap.containsKey(item.key)) {
                CoroutineScope(Dispatchers.IO).launch {
                    fetchNodeProfile(item, false)
                }
            }
        }
    }

    // Items of a feed pivot, from the cache or fetched
    fun fetchFeedPivotUrls(item: NodeProfile) {
        val map = feedPivotItemsMap[item.key]
        if (map != null) {
            // No emission happens when equalsIgnoreOrder reports that item.list already matches
            // the cached list.
            if (equalsIgnoreOrder(map, item.list)) {
                return
            }
            item.list = map
            nodeProfileListRelay.accept(item)
        } else {
            if (!disposableMap.containsKey(item.key)) {
                CoroutineScope(Dispatchers.IO).launch {
                    fetchNodeProfile(item, true)
                }
            }
        }
    }

    fun refresh() {
        // Cancels tracked fetches and drops cached profile items, the discover list and the nodes
        // and users lists, then reloads. resourceList.value uses LiveData setValue, so refresh
        // must run on the main thread.
        clearAll(disposableMap)
        nodeProfileItemsMap.clear()
        discoverList.clear()
        resourceList.value = ArrayList()
        usersList.clear()
        nodesList.clear()
        getDiscoverNodes()
    }

    /**
     * Replaces the discover list only when the filtered list differs from prevList, and then posts
     * it unless the nodes or users tab is selected.
     */
    suspend fun processList(
        list: List<APIResource>,
        prevList: ArrayList<APIResource>?,
    ) {
        val rvList = filterList(list)
        // A null previous value counts as a difference, so the first result always replaces the
        // discover list.
        if (hasDifference(rvList, prevList)) {
            // A separate copy is stored, so the posted rvList and discoverList do not share one
            // ArrayList.
            discoverList = rvList.clone() as ArrayList<NodeProfile>
            if (selectedTab != TAB_NODES && selectedTab != TAB_USERS) {
                resourceList.postValue(rvList)
            }
        }

    }

    private suspend fun filterList(list: List<APIResource>): ArrayList<APIResource> {
        val rvList: ArrayList<APIResource> = ArrayList()
        val nodesList = list.filterIsInstance<Node>()
        // A null group maps to "", which sorts first, so ungrouped nodes lead the list with no
        // header. For example, groups "b", null and "a" come out in the order "", "a", "b".
        val sortedNodesMap = nodesList.groupBy { it.meta?.group ?: "" }.toSortedMap()

        // The rank counter is not reset per group, so ranks are global. Two ungrouped nodes and
        // one node in "a" get ranks 0, 1 and 2, with the header for "a" placed between them.
        var count = 0
        sortedNodesMap.forEach { entry ->
            // each named, non-empty group starts with a header item
            if (entry.key != "" && entry.value.isNotEmpty()) {
                rvList.add(NodeProfile.createNodeProfile(entry.key, entry.key, true))
            }
            entry.value.forEach { node ->
                node.searchResultRank = count++
                rvList.add(createItemFromNode(node))
                // Each node's liked state is pushed to ResourcesService as the node is listed.
                resourcesService.updateFollowStatus(node.key, node.isLiked)
            }
        }
        return rvList
    }

    private fun createItemFromNode(node: Node): NodeProfile {
        return NodeProfile(
            APIResource.TYPE_NODE_PROFILE,
            node.key,
            node.name.trim(),
            node.isFollowable,
            node.isLiked,
            node
        )
    }

    private fun hasDifference(
        rvList: ArrayList<APIResource>,
        nodes: ArrayList<APIResource>?
    ): Boolean {
        if (nodes == null) {
            return true
        }
        // ArrayList equality compares size and then each element with equals, in order.
        return rvList != nodes
    }

    private fun showDiscoverList() {
        // The discover list is re-posted only when it differs from what the LiveData already
        // holds, or when that value is null.
        if (hasDifference(
                discoverList as ArrayList<APIResource>,
                resourceList.value
            )
        ) {
            resourceList.postValue(discoverList.clone() as ArrayList<APIResource>)
        }
    }

    suspend fun processNodesList(list: List<APIResource>) {
        var count = 0
        val rvList: ArrayList<APIResource> = ArrayList()
        // Non-Node entries are skipped, and ranks follow the input order among the kept nodes.
        list.forEach {
            if (it is Node) {
                it.searchResultRank = count++
                rvList.add(it)
                resourcesService.updateFollowStatus(it.key, it.isLiked)
            }
        }
        nodesList = rvList.clone() as ArrayList<Node>
        if (selectedTab == TAB_NODES) {
            // The nodes list is always stored, but it is posted only while the nodes tab is
            // selected.
            resourceList.postValue(rvList)
        }
    }

    suspend fun processUsersList(list: List<APIResource>) {
        var count = 0
        val rvList: ArrayList<APIResource> = ArrayList()
        list.forEach {
            if (it is User) {
                it.searchResultRank = count++
                rvList.add(it)
                resourcesService.updateFollowStatus(it.key, it.isLiked)
            }
        }
        usersList = rvList.clone() as ArrayList<User>
        if (selectedTab == TAB_USERS) {
            // The users list is posted only while the users tab is active. Otherwise it waits for
            // handleTabSelection.
            resourceList.postValue(rvList)
        }
    }

    fun handleTabSelection(tabId: Int) {
        selectedTab = tabId
        when (selectedTab) {
            TAB_NODES -> resourceList.postValue(nodesList.clone() as ArrayList<APIResource>)
            TAB_USERS -> resourceList.postValue(usersList.clone() as ArrayList<APIResource>)
            else -> {
                // Any other id, including TAB_NONE, shows the discover list, discards the nodes
                // and users lists and cancels tracked profile fetches.
                showDiscoverList()
                // clear nodes and users tab lists
                nodesList.clear()
                usersList.clear()
                clearAll(disposableMap)
            }
        }
    }

    fun tabIdAsString(): String {
        // Both TAB_NONE and any unknown id are reported as "topics".
        return when (selectedTab) {
            TAB_NODES -> "nodes"
            TAB_USERS -> "people"
            else -> "topics"
        }
    }

}
