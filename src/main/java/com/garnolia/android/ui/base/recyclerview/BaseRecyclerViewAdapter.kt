/*
 * Base adapter whose view type is the layout resource ID. getItemViewType returns
 * getLayoutIdForPosition, onCreateViewHolder inflates that layout with data binding, and the
 * binding is wrapped in a BaseViewHolder that holds the click and checked callbacks. Subclasses
 * supply the items through itemAtPosition. While the adapter is attached, a scroll listener
 * forwards scroll events to hooks that subclasses can override. tearDown(true) drops the
 * callbacks.
 */
package com.garnolia.android.ui.base.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.ui.base.Destroy

abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>(), Destroy {

    var recyclerView: RecyclerView? = null

    /**
     * Registered in onAttachedToRecyclerView and removed in onDetachedFromRecyclerView.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onScrollCompleted(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                // Only the idle state is forwarded, so onScrollChanged runs once each time
                // scrolling stops.
                RecyclerView.SCROLL_STATE_IDLE -> onScrollChanged(recyclerView, newState)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        // viewType is already a layout ID from getItemViewType, so it is passed straight to
        // inflate as the layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return this.onCreateViewHolder(binding)
    }

    open fun onCreateViewHolder(binding: ViewDataBinding): BaseViewHolder<T> {
        return BaseViewHolder(binding, onClickItem, onItemCheckedChanged)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // When the subclass returns null for a position, both holder.bind and onBindItem are
        // skipped.
        itemAtPosition(position)?.let {
            holder.bind(position, it)
            onBindItem.invoke(position, it)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<T>) {
        super.onViewRecycled(holder)
        // Passing false marks this as a recycle rather than a destroy; the adapter's own tearDown
        // clears its callbacks only when it receives true.
        holder.tearDown(false)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The listener is removed through the stored reference, which is then cleared so a later
        // attach starts fresh.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = null
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    @LayoutRes
    protected abstract fun getLayoutIdForPosition(position: Int): Int

    override fun tearDown(isDestroying: Boolean) {
        // Only a destroying teardown drops the callbacks, so the holders created after this get
        // null listeners.
        if (isDestroying) {
            onClickItem = null
            onItemCheckedChanged = null
        }
    }

    @Synchronized
    open fun onScrollCompleted(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    @Synchronized
    open fun onScrollChanged(recyclerView: RecyclerView, newState: Int) = Unit

    abstract var onItemCheckedChanged:
            ((event: BaseViewHolderItemCheckedEvent<T>) -> Unit)?

    abstract var onClickItem:
            ((event: BaseViewHolderItemEvent<T>) -> Unit)?

    abstract val onBindItem: (Int, T) -> Unit

    /** Setter forms of the two callbacks, as screens call them. */
    @JvmName("onClickItemListener")
    fun setOnClickItem(listener: ((event: BaseViewHolderItemEvent<T>) -> Unit)?) {
        onClickItem = listener
    }

    @JvmName("onItemCheckedChangedListener")
    fun setOnItemCheckedChanged(listener: ((event: BaseViewHolderItemCheckedEvent<T>) -> Unit)?) {
        onItemCheckedChanged = listener
    }

    /**
     * Returning null makes onBindViewHolder skip the item.
     */
    abstract fun itemAtPosition(position: Int): T?


}
