/*
 * Keeps an ordered, synchronized list of API resources and a matching set of their keys, and tells
 * registered observers where the list changed. The mutators (addOrRemoveResources, addResource,
 * removeResource, removeResources and replaceResource) are synchronized on the instance. Those
 * that notify post applyChanges to the Android main thread with the first affected index.
 * currentPosition anchors relative inserts such as rating prompts. In feed mode a FeedViewState
 * entry is appended at the end, and new feed batches normally go before the last entry unless the
 * batch ends with a special prompt. refresh swaps in fresh collections and notifies from 0.
 */
package com.garnolia.android.ui.base.source

import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedPivot
import com.garnolia.android.model.core.model.FeedViewState
import com.garnolia.android.model.core.model.LoginPrompt
import com.garnolia.android.model.core.model.RatingPrompt
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.removeDuplicatesAndProcessLikes
import com.garnolia.android.util.extension.url
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

abstract class BaseSource<T : APIResource>(val resourcesService: ResourcesService) :
    Destroy {

    /**
     * Once true, addOrRemoveResources drops empty batches unless it is removing the FeedViewState,
     * and convertToFeedSource adds no FeedViewState.
     */
    @Volatile
    var isFeedEnded: Boolean = false
    @Volatile
    var isFeedSource: Boolean = false
    var isSharedSource: Boolean = false

    // keys
    var ids: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    // need to be thread safe
    internal var resourceList: MutableList<T> =
        Collections.synchronizedList(mutableListOf())

    internal val lock = Object()

    /**
     * Backed by a ConcurrentHashMap, so iterating it during a notification does not throw while
     * observers are added or removed elsewhere, and adding the same observer twice has no effect.
     */
    private var observers: MutableSet<BaseSourceObserver<T>> =
        Collections.newSetFromMap(ConcurrentHashMap<BaseSourceObserver<T>, Boolean>())

    /**
     * Index of the current item, with -1 meaning none. The rating-prompt helpers return early on
     * -1, and relative inserts are counted from this index.
     */
    @Volatile
    var currentPosition: Int = -1

    fun addObserver(observer: BaseSourceObserver<T>) {
        addOrRemoveObserver(observer, true)
    }

    fun removeObserver(observer: BaseSourceObserver<T>) {
        addOrRemoveObserver(observer, false)
    }

    /**
     * Synchronized on the instance, the same monitor the list mutators use, so registration does
     * not interleave with them.
     */
    @Synchronized
    private fun addOrRemoveObserver(
        observer: BaseSourceObserver<T>,
        isAdd: Boolean
    ) {
        if (isAdd) {
            observers.add(observer)
        } else {
            observers.remove(observer)
        }
    }

    fun resources() = resourceList

    fun containsKey(key: String): Boolean {
        return ids.contains(key)
    }

    /**
     * Linear scan that returns the first matching index, or null instead of -1 when the key is
     * absent.
     */
    fun getItemPosition(key: String): Int? {
        val index = resourceList.indexOfFirst { it.key == key }
        return if (index < 0) null else index
    }

    /**
     * Returns null for any index outside 0 until size instead of throwing.
     */
    fun getItem(position: Int): T? {
        if (position < 0) {
            return null
        }
        if (position < resourceList.size) {
            return resourceList[position]
        }
        return null
    }

    fun getItemCount(): Int = resourceList.size

    /** The same count, in the property form the adapters and sources read. */
    val itemCount: Int
        /**
         * JvmName renames the getter, because its default JVM name getItemCount would clash with
         * the function above.
         */
        @JvmName("itemCountOf") get() = getItemCount()

    /**
     * Assigns new collections rather than clearing the old ones, so a list reference taken earlier
     * from resources() keeps the old items. Observers are notified at 0 directly on the calling
     * thread, not posted. isFeedEnded is not reset.
     */
    open fun refresh(distance: Int, isQuiet: Boolean = false) {
        ids = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
        currentPosition = -1
        resourceList = Collections.synchronizedList(mutableListOf())
        if (isFeedSource) {
            addFeedViewState()
        }
        observers.forEach { observer ->
            observer.applyChanges(0)
        }
    }

    /**
     * Null or empty input returns without touching the list or notifying. Otherwise the processed
     * batch goes to addOrRemoveResources, which uses insertAfter only for a non-empty feed source.
     */
    fun injectRatingUrls(list: List<T>?, insertAfter: Int) {
        list ?: return

        if (list.isEmpty()) {
            return
        }

        addOrRemoveResources(list.removeDuplicatesAndProcessLikes(ids, resourcesService), insertAfter)
    }

    /**
     * isFeedSource is assigned only after the branch, so the helpers called here still see the
     * previous value.
     */
    fun convertToFeedSource(isFeedSource: Boolean) {
        if (isFeedSource) {
            if (!isFeedEnded) {
                addFeedViewState()
            }
        } else {
            // Leaving feed mode resets the position and strips a trailing FeedViewState, and the
            // empty list adds nothing.
            currentPosition = -1
            addOrRemoveResources(mutableListOf(), removeFeedViewState = true)
        }
        this.isFeedSource = isFeedSource
    }

    /**
     * Builds a RatingPrompt from the current item's url with insertAfter 0, which in a feed source
     * lands at currentPosition + 1; for example, position 3 gives index 4. Returns silently when
     * there is no current item or the item has no url.
     */
    fun addRatingPrompt() {
        if (currentPosition == -1) return
        val item = getItem(currentPosition) ?: return
        val url = item.url() ?: return
        addOrRemoveResources(
            listOf(
                RatingPrompt(
                    id = "passive_user_pivot|${url.key}",
                    title = url.title,
                    url = url
                )
            ) as List<T>,
            0
        )
    }

    fun removeRatingPrompt() {
        removeRatingPrompt(currentPosition)
    }

    /**
     * Removes a RatingPrompt sitting just after the current item, such as one placed by
     * addRatingPrompt.
     */
    fun checkAndRemoveNextItemIsRatingPrompt() {
        removeRatingPrompt(currentPosition + 1)
    }

    fun currentResource(): T? {
        return if (currentPosition in 0 until resourceList.size) {
            resourceList[currentPosition]
        } else {
            null
        }
    }

    /**
     * Only a RatingPrompt at that index is removed, and observers are notified at that index. Any
     * other item is left in place.
     */
    private fun removeRatingPrompt(position: Int) {
        if (position == -1) return
        val nextItem = getItem(position) ?: return
        if (nextItem is RatingPrompt) {
            removeResource(nextItem, true)
        }
    }

    /**
     * Hook for subclasses; the base version ignores urls and returns null.
     */
    open fun handleExtraUrls(urls: List<APIResource>): Int? {
        return null
    }

    /**
     * Adds one marker with the fixed key feed_view_state through the addFeedViewState branch. That
     * branch appends only in feed mode and never after an existing trailing marker.
     */
    private fun addFeedViewState() {
        val list = mutableListOf<APIResource>()
        list.add(FeedViewState(key = "feed_view_state", type = "feed_view_state"))
        addOrRemoveResources(list as List<T>, addFeedViewState = true)
    }

    /**
     * Hook that can veto a batch. The add branches record keys in ids before calling it, so a
     * vetoed batch still reports true from containsKey.
     */
    open fun canAddToList(item: List<T>) = true

    /**
     * A batch is special when its last element is a LoginPrompt or FeedPivot whose skipTitle is
     * null. Such a batch is appended after the trailing FeedViewState is removed.
     */
    private fun List<APIResource>.isLastItemIsSpecial(): Boolean {
        if (isEmpty()) return false
        val lastResource = this[size - 1]
        var isSpecial = false
        if (lastResource is LoginPrompt && lastResource.skipTitle == null) {
            isSpecial = true
        }
        if (lastResource is FeedPivot && lastResource.meta.skipTitle == null) {
            isSpecial = true
        }
        return isSpecial
    }

    /**
     * Exactly one branch runs, then observers are told insertAtPosition on the main thread.
     * insertAtPosition defaults to the size before the change, and insertAfter is counted from
     * currentPosition.
     */
    @Synchronized
    internal fun addOrRemoveResources(
        list: List<T>,
        insertAfter: Int? = null,
        addFeedViewState: Boolean = false,
        removeFeedViewState: Boolean = false
    ) {
        // After the feed has ended, empty batches return without notification, but removing the
        // marker still proceeds.
        if (isFeedEnded && list.isEmpty() && !removeFeedViewState) return
        var insertAtPosition = resourceList.size
        if (removeFeedViewState) {
            processRemoveFeedViewState()
        } else if (addFeedViewState) {
            processAddFeedViewState(list)
        } else if (resourceList.isNotEmpty() && isFeedSource) {
            insertAtPosition = getInsertAtPositionForFeedResource(insertAfter, list)
            list.forEach { ids.add(it.key) }
            if (canAddToList(list)) {
                resourceList.addAll(insertAtPosition, list)
            }
        } else {
            logDebug("currentPosition: ${currentPosition + 1}, size: ${resourceList.size}")
            list.forEach { ids.add(it.key) }
            if (canAddToList(list)) {
                resourceList.addAll(list)
            }
        }
        // Because the call is posted, observers run later on the main thread, possibly after
        // further changes, but they receive the index captured here.
        AndroidSchedulers.mainThread().scheduleDirect {
            observers.forEach { observer ->
                observer.applyChanges(insertAtPosition)
            }
        }
    }

    @Synchronized
    internal fun addResource(resource: T?, index: Int = 0) {
        if (resource == null) return
        removeResource(resource)
        resourceList.add(index, resource)
        ids.add(resource.key)
    }

    @Synchronized
    internal fun removeResource(resource: T?, applyChanges: Boolean = false) {
        resource ?: return
        if (ids.contains(resource.key)) {
            var index: Int? = null
            resourceList.forEachIndexed { i, t ->
                if (t.key == resource.key) {
                    index = i
                }
            }
            index?.let {
                resourceList.removeAt(it)
                if (applyChanges) {
                    AndroidSchedulers.mainThread().scheduleDirect {
                        observers.forEach { observer ->
                            observer.applyChanges(it)
                        }
                    }
                }
            }
            ids.remove(resource.key)
        }
    }

    /**
     * Each pair holds a key and an index, and the entry checked for that key is the one at index +
     * 1.
     */
    @Synchronized
    internal fun removeResources(keys: Set<Pair<String, Int>>?) {
        keys ?: return
        if (keys.isEmpty()) return
        var firstIndex = -1
        // Working from the highest index down keeps lower indices valid after each removal and
        // leaves firstIndex at the lowest. For example, pairs at 2 and 7 remove index 8 and then
        // index 3, and notify once at 2.
        keys.sortedBy { it.second }.asReversed().forEach { pair ->
            firstIndex = pair.second
            // drop the entry right after the given index when it carries the same key
            resourceList.getOrNull(pair.second + 1)?.let { nextResource ->
                if (nextResource.key == pair.first) {
                    resourceList.removeAt(pair.second + 1)
                }
            }
            // The key leaves ids whether or not the list entry matched.
            ids.remove(pair.first)
        }
        if (firstIndex != -1) {
            AndroidSchedulers.mainThread().scheduleDirect {
                observers.forEach { observer ->
                    observer.applyChanges(firstIndex)
                }
            }
        }
    }

    /**
     * With removeFeedViewState set, nothing from the passed list is added. Only a trailing
     * FeedViewState is dropped, and observers are told the size from before the removal.
     */
    internal fun removeFeedViewState() {
        addOrRemoveResources(resourceList, removeFeedViewState = true)
    }

    private fun processRemoveFeedViewState() {
        if (resourceList.isNotEmpty() &&
            resourceList[resourceList.size - 1] is FeedViewState
        ) {
            resourceList.removeAt(resourceList.size - 1)
        }
    }

    private fun processAddFeedViewState(list: List<T>) {
        if (isFeedSource) {
            // Skips when a FeedViewState is already last, so the marker is never doubled at the
            // end.
            if (resourceList.isNotEmpty() && resourceList[resourceList.size - 1] is FeedViewState) return
            resourceList.addAll(list)
        }
    }

    private fun getInsertAtPositionForFeedResource(insertAfter: Int?, list: List<T>): Int {
        var localInsertAfter: Int? = null
        var insertAtPosition: Int

        if (insertAfter != null) {
            // Counts from the item after currentPosition: currentPosition 3 with insertAfter 0
            // gives 4. With only 4 items this clamps to 3, which is before the last entry.
            insertAtPosition = currentPosition + (insertAfter + 1)
            // clamp to the last existing position
            if (insertAtPosition >= resourceList.size) {
                insertAtPosition = if (resourceList.size == 0) 0 else resourceList.size - 1
            }
            localInsertAfter = insertAfter
        } else {
            // Without insertAfter, a special batch first drops the trailing FeedViewState and is
            // appended. Any other batch goes before the last entry; for example, size 5 gives
            // index 4.
            if (list.isLastItemIsSpecial()) {
                processRemoveFeedViewState()
                insertAtPosition = resourceList.size
            } else {
                insertAtPosition = resourceList.size - 1
            }
        }
        val integerInsertAt =
            if (insertAtPosition == -1) 0 else insertAtPosition
        localInsertAfter?.apply {
            logDebug(
                "insertAtPosition: $integerInsertAt, insertAfter: $localInsertAfter, " +
                        "currentPosition: ${currentPosition + 1}, " +
                        "size: ${resourceList.size}"
            )
        } ?: logDebug("currentPosition: ${currentPosition + 1}, size: ${resourceList.size}")

        return integerInsertAt
    }

    @Synchronized
    fun replaceResource(resource: T) {
        resourceList.forEachIndexed { index, t ->
            if (t.key == resource.key) {
                // keep the recommendation metadata of the existing entry
                if (t is Url && resource is Url) {
                    // The incoming Url keeps the old recId, and its originalRecId is also set from
                    // that old recId.
                    resourceList[index] = resource.copy(
                        meta = resource.meta.copy(
                            recId = t.meta.recId,
                            originalRecId = t.meta.recId,
                            recReason = t.meta.recReason,
                            isSampledRec = t.meta.isSampledRec,
                            isContextualRec = t.meta.isContextualRec
                        )
                    ) as T
                } else {
                    resourceList[index] = resource
                }
            }
        }
    }

    @Synchronized
    fun replaceResource(resource: T, position: Int) {
        resourceList[position] = resource
    }

    fun clearObservers() {
        observers.clear()
    }

    /**
     * Only a destroying tear-down clears observers; otherwise the list and the observers are left
     * as they are.
     */
    override fun tearDown(isDestroying: Boolean) {
        if (isDestroying) {
            observers.clear()
            return
        }
    }

    companion object {
        const val PAGINATE_DISTANCE = 10
        const val GRID_VIEW_PAGINATE_DISTANCE = 20
        const val FEED_PAGINATE_DISTANCE = 5
    }
}
