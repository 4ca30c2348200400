package com.garnolia.android.ui.base.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.garnolia.android.ui.base.recyclerview.filterable.FilterableItem
import com.garnolia.android.ui.base.recyclerview.filterable.ItemsDiffCallback
import com.garnolia.android.util.extension.subListAround

open class ItemListRecyclerViewAdapter<T>(
        val layoutRes: Int,
        private var items: ArrayList<T>) : BaseRecyclerViewAdapter<T>() {

    var lastVisiblePosition: Int = 0

    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<T>) -> Unit)? = null
    override var onClickItem: ((BaseViewHolderItemEvent<T>) -> Unit)? = null

    override fun itemAtPosition(position: Int): T? = items.getOrNull(position)

    /**
     * Asks for the next page once binding reaches the last four rows, e.g. position 17 of 20
     * items.
     */
    override val onBindItem: (Int, T) -> Unit = { position, item ->
        if (position + 4 > itemCount) paginate()
        lastVisiblePosition = position
        onItemBound(item, position)
    }

    override fun getLayoutIdForPosition(position: Int) = layoutRes

    var paginate: () -> Unit = { }

    /** Setter form of [paginate], as screens call it. */
    @JvmName("paginateListener")
    fun setPaginate(listener: () -> Unit) {
        paginate = listener
    }

    var onItemBound: (item: T, position: Int) -> Unit = { _, _ ->}

    override fun getItemCount(): Int = items.size

    fun isEmpty(): Boolean = itemCount == 0

    fun contains(where: (T) -> Boolean): Boolean = items.firstOrNull(where) != null

    open fun addItem(newItem: T, index: Int? = null, notify: Boolean = true) {
        // An item that areSame matches with the current last item is not added again, yet the
        // notify calls below still run: a reply list that the adapter was built on and shares with
        // CommentsService already holds the reply that the service added.
        if (!isSameAsLastItem(newItem)) {
            index?.let { items.add(index, newItem) } ?: run { items.add(newItem) }
        }

        if (notify) {
            notifyItemInserted(index ?: items.count() - 1)
            // Without an index, rebinds from the second-to-last row onward so neighbours can
            // redraw their separators.
            notifyItemRangeChanged(index ?: if (items.count() > 2) items.count() - 2 else 0, items.count())
        }
    }

    /** The index-first form of [addItem] that the filterable lists call; it always notifies. */
    open fun addItem(index: Int? = null, item: T) = addItem(item, index, true)

    @Synchronized
    fun addAll(newItems: List<T>) {
        if (newItems.isEmpty()) return
        items.addAll(newItems)
        // The inserted range starts at the old size, e.g. 10 items plus 5 new gives start 10,
        // count 5.
        notifyItemRangeInserted(items.count() - newItems.count(), newItems.count())
    }

    open fun updateItem(item: T, index: Int) {
        // An index past the end is ignored instead of throwing.
        if (index >= itemCount) return
        items[index] = item
        notifyItemChanged(index, item)
    }

    open fun remove(item: T, adapterPosition: Int) {
        items.remove(item)
        notifyItemRemoved(adapterPosition)
        notifyItemRangeChanged(adapterPosition, items.count())
    }

    /** Removes [item] from wherever it is in the list; an item not in the list is ignored. */
    open fun remove(item: T) {
        val position = items.indexOf(item)
        if (position >= 0) remove(item, position)
    }

    open fun removeAll(notify: Boolean = true) {
        // Notifies before clearing so the removed count is still the old size.
        if (notify) notifyItemRangeRemoved(0, items.count())
        items.clear()
    }

    fun getItemPosition(key: String): Int {
        var i = 0
        while (i < itemCount) {
            if (isSameItem(i,key)) return i
            ++i
        }
        return -1
    }

    private fun isSameAsLastItem(newItem: T): Boolean {
        return if (items.size > 0) return areSame(items[items.size - 1], newItem) else false
    }

    /**
     * Defaults to true, so without an override getItemPosition returns 0 for any key on a
     * non-empty list.
     */
    open fun isSameItem(position: Int, key: String): Boolean = true
    open fun areSame(oldItem: T, newItem: T): Boolean = false

    fun <R: FilterableItem> applyDiff(newItems: List<R>) {
        val diff = DiffUtil.calculateDiff(ItemsDiffCallback(items as List<R>, newItems))
        // The new list is adopted before dispatch so the adapter reports the new size when the
        // updates arrive.
        items = ArrayList(newItems as List<T>)
        diff.dispatchUpdatesTo(this)
    }

    fun filteredItems(where: (T) -> Boolean) = items.filter(where)

    fun subListAround(position: Int, window:Int) = items.subListAround(position, window)

    /**
     * Replaces the row that shows the same item: an equal one, or for resources the one with the
     * same type and identifier (an updated copy of it). An item not in the list is ignored.
     */
    fun updateItem(item: T) {
        val index = items.indexOfFirst {
            it == item || (it is com.garnolia.android.model.core.capability.Resource &&
                    item is com.garnolia.android.model.core.capability.Resource &&
                    it.resourceType == item.resourceType &&
                    it.resourceIdentifier == item.resourceIdentifier)
        }
        if (index >= 0) updateItem(item, index)
    }

    /**
     * Removes the first item that matches, if any.
     */
    fun remove(where: (T) -> Boolean) {
        val index = items.indexOfFirst(where)
        if (index < 0) return
        remove(items[index], index)
    }
}
