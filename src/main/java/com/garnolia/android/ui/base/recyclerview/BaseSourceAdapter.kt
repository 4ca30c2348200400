/*
 * Adapter fed by a BaseKeyedAPISource; it registers as that source's observer and reads its count
 * and items from it. A change that the source reports through applyChanges is notified at once
 * when the list is idle and not computing layout. Otherwise the change position is stored and
 * flushed from onScrollChanged when scrolling next stops. The pending flag and position are
 * touched only in methods synchronized on the adapter.
 */
package com.garnolia.android.ui.base.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.base.source.BaseSourceObserver

abstract class BaseSourceAdapter<T : APIResource> : BaseRecyclerViewAdapter<T>(),
    BaseSourceObserver<T> {

    override fun itemAtPosition(position: Int): T? {
        // Positions outside the range get null, for example position 5 when there are 5 items.
        return if (position < 0 || position >= itemCount) null
        else source?.getItem(position)
    }

    override fun getItemCount(): Int = source?.itemCount ?: 0

    internal var source: BaseKeyedAPISource<T>? = null

    /**
     * A value of -1 means no deferred change is waiting.
     */
    private var sourceModifiedAt: Int = -1

    @Volatile
    private var updateNeeded = false

    override fun setSource(source: BaseKeyedAPISource<T>) {
        this.source = source
        source.addObserver(this)
    }

    override fun removeObserver() {
        this.source?.removeObserver(this)
    }

    @Synchronized
    override fun applyChanges(sourceChangedAt : Int) {
        // Only notify right away when the list is idle; otherwise defer until scrolling stops
        val ready = recyclerView?.let {
            it.scrollState == RecyclerView.SCROLL_STATE_IDLE && !it.isComputingLayout
        } ?: false
        // The flag is set before the branch so that updateFeed's guard passes on the immediate
        // path. On the deferred path, a later change overwrites the stored position: changes at 4
        // and then 9 during one scroll are flushed from 9.
        updateNeeded = true
        if(ready) updateFeed(sourceChangedAt)
        else sourceModifiedAt = sourceChangedAt
    }

    @Synchronized
    private fun updateFeed(changedAt :Int) {
        if (!updateNeeded) {
            return
        }
        // An empty list is not notified, but the pending state is still cleared below.
        if (itemCount != 0) {
            notifyItemRangeChanged(changedAt, itemCount)
        }
        updateNeeded = false
        sourceModifiedAt = -1
    }

    @Synchronized
    override fun onScrollChanged(recyclerView: RecyclerView, newState: Int) {
        // Returns early when no change was deferred during the scroll.
        if (!updateNeeded || sourceModifiedAt == -1) return
        updateFeed(sourceModifiedAt)
    }

    override fun tearDown(isDestroying: Boolean) {
        super.tearDown(isDestroying)
        if (isDestroying) {
            // Clears every observer on the source, not just this adapter, before the source is
            // dropped.
            source?.clearObservers()
            source = null
        }
    }

}
