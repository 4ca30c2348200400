/*
 * Backs a node-profile list whose rows must all be NodeProfile items, and leaves building each
 * row's view holder to subclasses. New data goes through onNewDataArrived, which diffs the old
 * list against the new one. It applies the result only when the RecyclerView is idle and not
 * laying out; otherwise it keeps the new list as pending and retries after 500 ms. removeItem
 * marks items by key, and removeIfAny filters the pending or current list against those marks and
 * feeds the result back through onNewDataArrived, so removals follow the same deferred path.
 */
package com.garnolia.android.ui.screen.nodeprofile.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewNodeProfileBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.ui.base.recyclerview.BaseRecyclerViewAdapter
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.filterable.ItemsDiffCallback
import com.garnolia.android.ui.screen.nodeprofile.viewmodel.BaseNodeProfileViewModel
import com.garnolia.android.util.extension.getRecyclerView
import com.garnolia.android.util.extension.homeActivityWeakReference
import com.garnolia.android.util.extension.lifecycleAwarePostDelayed
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

abstract class NodeProfileAdapter(
    var list: List<APIResource>,
    private val viewModel: BaseNodeProfileViewModel,
    override var onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?
) : BaseRecyclerViewAdapter<APIResource>() {

    private val sharedPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Keyed by item key, so marking an item twice keeps one entry. Marks stay until cleared, so
     * any later list that holds a marked key is filtered too.
     */
    private val markToRemoveList: ConcurrentHashMap<String, APIResource> = ConcurrentHashMap()
    /**
     * Handle of the delayed retry; it is cancelled on every new data so only the latest rebuild
     * runs.
     */
    private var removeJob: Job? = null
    /**
     * Newest list that has not been shown yet; null once the shown list is current.
     */
    private var pendingList: List<APIResource>? = null

    abstract fun getNodeProfileBinding(binding: ViewNodeProfileBinding):  BaseViewHolder<APIResource>

    override fun itemAtPosition(position: Int): APIResource? {
        return list.get(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override val onBindItem: (itemPosition: Int, item: APIResource) -> Unit = {
            _, _ -> //No-op by default
    }

    protected override fun getLayoutIdForPosition(position: Int): Int {
        val item = list[position]
        // Any other item type throws here, so every element of list must be a NodeProfile.
        if(item is NodeProfile) {
            return R.layout.view_node_profile
        }
        else throw Error("Unsupported resource")
    }

    override fun onCreateViewHolder(binding: ViewDataBinding): BaseViewHolder<APIResource> {
        if(binding is ViewNodeProfileBinding) {
            return getNodeProfileBinding(binding)
        } else {
            throw Error("Unsupported Binding")
        }
    }

    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)? =
        {
            val item = it.item
            if(item is NodeProfile) {
                // Following targets the wrapped resource; when it is null the toggle does nothing.
                val resource =  (it.item as NodeProfile).resource
                if (resource != null) {
                    viewModel.onFollowClick(
                        homeActivityWeakReference(it.sourceView),
                        resource
                    )
                }
            } else {
                viewModel.onFollowClick(homeActivityWeakReference(it.sourceView), item)
            }
        }

    open fun processNewData(list: List<APIResource>) {
        //Inherit this to add more things
    }

    override fun tearDown(isDestroying: Boolean) {
        super.tearDown(isDestroying)
        // A tear down that is not destroying keeps the delayed job and the marks, so removals
        // resume when the adapter is reused.
        if (!isDestroying) return
        removeJob?.cancel()
        removeJob = null
        clearRemovedList()
    }

    @Synchronized
    fun onNewDataArrived(newList: List<APIResource>) {
        // Also runs on every rebuild from removeIfAny, not just for fresh data.
        processNewData(newList)
        val diff = DiffUtil.calculateDiff(ItemsDiffCallback(list, newList))
        // With no RecyclerView the scroll state is null and the test fails, so the list becomes
        // pending, and the safe call below leaves removeJob null with nothing posted.
        val canDiffDispatched = getRecyclerView()?.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                getRecyclerView()?.isComputingLayout == false
        removeJob?.cancel()
        if (canDiffDispatched) {
            // list is replaced before dispatching so item counts match the diff's new size during
            // the notifications.
            list = newList
            pendingList = null
            diff.dispatchUpdatesTo(this)
        } else {
            // When the view is busy, newList is kept as pending; after 500 ms removeIfAny rebuilds
            // from it, applying marked removals as well.
            pendingList = newList
            removeJob = getRecyclerView()?.lifecycleAwarePostDelayed(
                500, callback = {
                    removeIfAny()
                }
            )
        }
    }

    //marks the item for removal; the list is only updated right away when not scrolling
    open fun removeItem(item: APIResource?) {
        if (item !is NodeProfile) {
            return
        }
        // Headers are kept, except one named "Related", which can be removed like a normal row.
        if (item.isHeader) {
            if( item.name!="Related") {
                return
            }
        }
        markToRemoveList[item.key] = item
        // While scrolling, the item is only marked; the next scroll-state change applies it
        // through onScrollChanged.
        if (getRecyclerView()?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            removeIfAny()
        }
    }

    //drops all marked items from the pending list, or the current list if none is pending
    @Synchronized
    private fun removeIfAny() {
        val newList = mutableListOf<APIResource>()
        (pendingList ?: list).forEach {
            if (!markToRemoveList.containsKey(it.key)) {
                newList.add(it)
            }
        }
        // Goes through the same idle check, so if the view is still busy the rebuild is deferred
        // again.
        onNewDataArrived(newList)
    }

    @Synchronized
    fun clearRemovedList() {
        markToRemoveList.clear()
    }

    @Synchronized
    override fun onScrollCompleted(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        // Passes NO_POSITION (-1) through unchanged when no item is fully visible.
        val firstCompleteVisible =  layoutManager.findFirstCompletelyVisibleItemPosition()
        firstVisiblePositionChanged(firstCompleteVisible)
    }

    open fun firstVisiblePositionChanged(position: Int) {
        //to be inherited if any need of this callback
    }

    @Synchronized
    override fun onScrollChanged(recyclerView: RecyclerView, newState: Int) {
        // Runs on every scroll-state change, even with no marks, re-diffing the current or pending
        // list.
        removeIfAny()
    }
}
