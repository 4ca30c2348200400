/*
 * Two adapter helpers that find a row's position by scanning itemAtPosition from 0, then call the
 * adapter's index-based update or remove.
 */
package com.garnolia.android.ui.screen.profile.shared.tabs.adapter

import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter

/**
 * Replaces the row that shows the same item: an equal one, or for resources the one with the same
 * type and identifier (an updated copy of it, as the relays emit). An item not in the list is
 * ignored.
 */
internal fun <T> ItemListRecyclerViewAdapter<T>.updateItem(item: T) {
    // Linear scan where the first match wins. For example, a Resource with the same type and
    // identifier at position 3 is replaced at 3, even if it is not equal.
    val index = (0 until itemCount).firstOrNull {
        val old = itemAtPosition(it)
        old == item || (old is Resource && item is Resource &&
                old.resourceType == item.resourceType &&
                old.resourceIdentifier == item.resourceIdentifier)
    } ?: return
    updateItem(item, index)
}

/**
 * Removes the first item that matches, if any.
 */
internal fun <T> ItemListRecyclerViewAdapter<T>.remove(where: (T) -> Boolean) {
    val item = filteredItems(where).firstOrNull() ?: return
    // The position is found by identity, so an equal but distinct item earlier in the list is not
    // the one removed.
    val index = (0 until itemCount).first { itemAtPosition(it) === item }
    remove(item, index)
}
