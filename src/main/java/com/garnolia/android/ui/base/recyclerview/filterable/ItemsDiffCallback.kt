package com.garnolia.android.ui.base.recyclerview.filterable

import androidx.recyclerview.widget.DiffUtil

/**
 * Used to check whether items have changed and if they should be filtered or not.
 *
 * @constructor
 *
 * @param oldItems List of all the old listed items
 * @param newItems List of all the new listed items
 */
class ItemsDiffCallback(
    private var oldItems: List<FilterableItem>,
    private var newItems: List<FilterableItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    /**
     * @return Whether or not the two items represent the same object in the system
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Out-of-range positions give null; two nulls compare equal, so the check never throws.
        val oldItem = oldItems.getOrNull(oldItemPosition)
        val newItem = newItems.getOrNull(newItemPosition)

        // Identity here is plain equality, so items whose equals covers content are never reported
        // as the same item with changed contents.
        return oldItem == newItem
    }

    /**
     * @return Whether or not the contents of the two items are similar
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A missing item on either side counts as changed rather than throwing.
        val oldItem = oldItems.getOrNull(oldItemPosition) ?: return false
        val newItem = newItems.getOrNull(newItemPosition) ?: return false

        return oldItem.similarTo(newItem)
    }

    /**
     * When [areItemsTheSame] returns `true` for two items and [areContentsTheSame] returns false
     * for them, DiffUtil calls this method to get a payload about the change.
     * By default, DiffUtil.Callback#getChangePayload(int, int) returns `null`,
     * which indicates that there isn't any detailed information about the change. If you are able
     * to compute a detailed change description and return it, then the resulting payload object
     * will get passed to [RecyclerView.Adapter.notifyItemRangeChanged].
     *
     * @return A payload object that represents the change between the two items.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Without both items there is nothing to describe, so no payload is sent.
        val oldItem = oldItems.getOrNull(oldItemPosition) ?: return null
        val newItem = newItems.getOrNull(newItemPosition) ?: return null

        // The old item computes the payload against the new one, so the direction matters to
        // implementations.
        return oldItem.getChangePayload(newItem)
    }
}
