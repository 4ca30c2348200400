/*
 * Shows child resources as square grid cells whose width comes from a subclass, and reports which
 * Url items come into view for tracking. onNewDataArrived replaces the whole list and, unless it
 * holds a DummyResource placeholder, resets the tracking window. The first onScrollCompleted after
 * a reset reports positions 0 through maxLastVisiblePosition. Later onScrollChanged calls report
 * only positions beyond the highest one already covered. Reports are sent only while isResumed
 * returns true.
 */
package com.garnolia.android.ui.screen.nodeprofile.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewGridItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.DummyResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.griditem.GridItemViewHolder
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.util.extension.getRecyclerView
import com.garnolia.android.util.extension.homeActivityWeakReference
import com.garnolia.android.util.extension.tearDownViewHolders

abstract class NodeProfileChildsAdapter(
    val list: ArrayList<APIResource>,
    val viewModel: BaseFollowViewModel,
    private val activityViewModel: HomeViewModel,
    val isResumed: (() -> Boolean)? = null
) : ItemListRecyclerViewAdapter<APIResource>(R.layout.view_grid_item, list) {


    /**
     * Set from onScrollChanged to the first partly visible position; -1 until then or after a
     * reset.
     */
    var firstVisiblePosition: Int = -1
    /**
     * Highest adapter position already covered by tracking.
     */
    var maxLastVisiblePosition: Int = 0
    /**
     * Read once at construction from the app context's resources.
     */
    var spanCount = activityViewModel.resourcesService.trackingService.androidContext
        .resources.getInteger(R.integer.into_grid_items__span_count)
    /**
     * True until the first completed scroll after new data or invalidate.
     */
    var onInitialScroll: Boolean = true

    abstract fun calculateChildWidth(context: Context): Int

    open fun onNewDataArrived(list: List<APIResource>) {
        var isDummyInList = false
        list.forEach {
            if (it is DummyResource) {
                isDummyInList = true
            }
        }
        // A list holding a placeholder keeps the current window, so loading rows do not restart
        // tracking.
        if (!isDummyInList) {
            onInitialScroll = true
            maxLastVisiblePosition =
                if (list.size <= spanCount) list.size - 1 else spanCount
            firstVisiblePosition = -1
        }
        removeAll(false)
        addAll(list)
    }

    fun invalidate() {
        // maxLastVisiblePosition is left alone here; onScrollCompleted recomputes it.
        firstVisiblePosition = -1
        onInitialScroll = true
    }

    override fun onCreateViewHolder(binding: ViewDataBinding): GridItemViewHolder<APIResource> {
        val ctx = binding.root.context
        val width = calculateChildWidth(ctx)
        // Width and height both get the computed width, so every cell is square.
        binding.root.layoutParams.width = width
        binding.root.layoutParams.height = width
        return GridItemViewHolder(
            binding as ViewGridItemBinding, viewModel, onClickItem, onItemCheckedChanged
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<APIResource>, position: Int) {
        // Handlers are reassigned on each bind, so holders pick up a replaced lambda.
        holder.onClickItem = onClickItem
        holder.onItemCheckedChanged = onItemCheckedChanged
        super.onBindViewHolder(holder, position)
    }

    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)? =
        {
            if (it.item is Node) {
                viewModel.onFollowClick(
                    homeActivityWeakReference(it.sourceView),
                    it.item
                )
            }
        }

    override var onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)? = {
        //override to add the action
    }

    private fun computeVisibleViewForTracking(
        lastCompletelyVisibleViewsIndex: Int,
        firstCompletelyVisibleViews: Int
    ) {
        val views = mutableListOf<Pair<Long, Int>>()
        // An empty range, for example first 4 and last 3, reports nothing.
        if (firstCompletelyVisibleViews <= lastCompletelyVisibleViewsIndex) {
            for (i in firstCompletelyVisibleViews..lastCompletelyVisibleViewsIndex) {
                val item = itemAtPosition(i)
                // Only Url items are reported, as urlId paired with their position; other types
                // are skipped.
                val value = if (item is Url) item.urlId.toLong() else null
                if (value != null) {
                    views.add(Pair(value, i))
                }
            }
        }
        if (views.isEmpty()) {
            return
        }
        // A null isResumed counts as not resumed, so nothing is tracked.
        if(isResumed?.let { it() } == true) {
            viewModel.resourcesService.trackGridViews(
                views, from = firstCompletelyVisibleViews, to = lastCompletelyVisibleViewsIndex
            )
        }
    }

    @Synchronized
    override fun onScrollCompleted(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (onInitialScroll) {
            // -1 means the list was empty at the last reset; onInitialScroll stays true so a later
            // completed scroll tries again.
            if (maxLastVisiblePosition == -1) {
                return
            }
            onInitialScroll = false
            maxLastVisiblePosition = if (list.size <= spanCount) list.size - 1 else spanCount
            computeVisibleViewForTracking(
                lastCompletelyVisibleViewsIndex = maxLastVisiblePosition, firstCompletelyVisibleViews = 0
            )
        }
    }

    @Synchronized
    override fun onScrollChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // Example: max 3 and last visible 7 reports positions 4 to 7, then max becomes 7.
        if (lastVisibleItemPosition > maxLastVisiblePosition) {
            computeVisibleViewForTracking(
                lastCompletelyVisibleViewsIndex = lastVisibleItemPosition,
                firstCompletelyVisibleViews = maxLastVisiblePosition+1
            )
            // Advances even when the report was skipped for not being resumed, so those positions
            // are not reported later.
            maxLastVisiblePosition = lastVisibleItemPosition
        }
    }

    override fun tearDown(isDestroying: Boolean) {
        super.tearDown(isDestroying)
        // Holders are torn down before the adapter is detached from the RecyclerView.
        getRecyclerView()?.let {
            it.tearDownViewHolders(isDestroying)
            it.adapter = null
        }
    }
}
