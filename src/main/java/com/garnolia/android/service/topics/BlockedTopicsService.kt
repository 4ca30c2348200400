/*
 * Keeps an in-memory record of the user's blocked topics, loaded from the repository when the
 * service is built, and changes a topic's blocked state optimistically before asking the server to
 * change it. blockedList, observable as LiveData, and blockedMap, used for lookups, hold the same
 * BlockedTopic instances, so flipping isBlocked on one is seen through both. Each flip is pushed
 * to blockedStatusRelay at once, and pushed again if a failed request reverts it. toggleNodeBlock
 * wraps toggleBlockedTopic for raw nodes and prunes unblocked entries once the server confirms.
 */
package com.garnolia.android.service.topics

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.model.BlockedTopic
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.extension.toast

import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AppScope
@Singleton
class BlockedTopicsService(
    val context: Context,
    val repository: IntoService,
    val resourcesService: ResourcesService,
    val sessionService: SessionService
) {
    var nodeBlocksDisposable: Disposable? = null
    var blockedList = MutableLiveData<MutableList<BlockedTopic>>(mutableListOf())
    var blockedMap = ConcurrentHashMap<String?, BlockedTopic>()
    private val disposableMap = ConcurrentHashMap<String?, Disposable>()
    val blockedStatusRelay = PublishRelay.create<BlockedTopic>()

    init {
        fetchBlockedTopics()
    }

    private fun fetchBlockedTopics() {
        CoroutineScope(Dispatchers.IO).launch {
            // The field is assigned only after subscribe returns, so doOnSubscribe disposes any
            // earlier load still held there.
            nodeBlocksDisposable = repository
                .nodeBlocks()
                .doOnSubscribe { nodeBlocksDisposable?.dispose() }
                .doFinally { nodeBlocksDisposable?.dispose() }
                .subscribe({ res ->
                    val blocks = blockedList.value ?: return@subscribe
                    // The list instance held by the LiveData is cleared and refilled, keeping only
                    // Node items, then posted so that observers hear of it. A failed load is
                    // ignored and leaves both collections unchanged.
                    blocks.clear()
                    blockedMap.clear()
                    res.items
                        .filterIsInstance<Node>()
                        .forEach { node ->
                            val blockedTopic = node.createBlockedTopic()
                            blocks.add(blockedTopic)
                            blockedMap[node.key] = blockedTopic
                        }
                    blockedList.postValue(blocks)
                }, {})
        }
    }

    fun toggleBlockedTopic(
        blockedTopic: BlockedTopic,
        successCallback: (() -> Unit)? = null,
        errorCallback: (() -> Unit)? = null
    ) {

        // A topic not yet known by its slug is registered in both collections, so later toggles
        // find this same instance.
        val blockedNode = blockedMap[blockedTopic.slug] ?: blockedTopic.also {
            blockedList.value?.add(it)
            blockedMap[it.slug] = it
        }

        // Optimistic flip: false becomes true, and listeners see the topic as blocked before the
        // server answers.
        blockedNode.isBlocked = !blockedNode.isBlocked
        blockedStatusRelay.accept(blockedNode)

        val successMsg = getSuccessMessage(blockedNode.isBlocked, blockedNode.name)
        val pageContext = resourcesService.currentPageContext

        // Each slug has at most one tracked request, and doOnSubscribe disposes the earlier
        // request for the same slug.
        disposableMap[blockedNode.slug] = repository
            .toggleNodeBlock(blockedNode.slug, blockedNode.isBlocked, pageContext)
            .doOnSubscribe { disposableMap[blockedNode.slug]?.dispose() }
            .doFinally { disposableMap[blockedNode.slug]?.dispose() }
            .subscribe({
                // This unfollow runs after both blocking and unblocking.
                resourcesService.userLikesService.unFollow(blockedNode.slug)
                context.applicationContext.toast(successMsg)
                successCallback?.invoke()
            }, { error ->
                // This undoes the optimistic flip made before the request. The relay below is
                // then given the reverted object held in the map.
                blockedNode.isBlocked = !blockedNode.isBlocked // Revert the isBlocked to what it was
                blockedStatusRelay.accept(blockedNode)
                errorCallback?.invoke()
                // A 401 or 403 response also sends the showAuth event to the home screen. Other
                // errors only revert the flip.
                when ((error as? APIError)?.httpStatusCode) {
                    401, 403 -> {
                        HomeActivity.homeRelay.accept("showAuth" to null)
                    }
                }
            })
    }

    fun toggleNodeBlock(node: Node) {
        // node.meta is set to the flipped state at once, and the error callback copies the
        // reverted state back.
        val blockedNode = blockedMap[node.slug] ?: convertToBlockedTopic(node)
        this.toggleBlockedTopic(blockedNode, successCallback = {
            removeUnblockedTopics()
        }, errorCallback = {
            node.meta?.isBlocked = blockedNode.isBlocked
        })
        node.meta?.isBlocked = blockedNode.isBlocked
    }

    /**
     * This checks membership only: a topic toggled to unblocked stays in the map, and so counts
     * here, until removeUnblockedTopics runs.
     */
    fun isBlocked(key: String): Boolean = blockedMap.containsKey(key)

    fun removeUnblockedTopics() {
        // Iterating a ConcurrentHashMap while removing entries from it does not throw.
        for ((key, value) in blockedMap) {
            if (!value.isBlocked) {
                blockedList.value?.remove(value)
                blockedMap.remove(key)
            }
        }
    }

    private fun convertToBlockedTopic(node: Node): BlockedTopic {
        val blockedTopic = node.createBlockedTopic()
        blockedList.value?.add(blockedTopic)
        blockedMap[blockedTopic.slug] = blockedTopic
        return blockedTopic
    }

    private fun getSuccessMessage(isBlocked: Boolean, topicName: String?) =
        if (isBlocked) context.getString(R.string.context_menu__blocked, topicName)
        else context.getString(R.string.context_menu__unblocked, topicName)
}
