/*
 * Mirrors every add, update and remove into the filter's own full list before the base adapter
 * applies it, and hands out that filter through getFilter.
 */
package com.garnolia.android.ui.base.recyclerview.filterable

import android.widget.Filter
import android.widget.Filterable

import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter

class FilterableItemsListAdapter<T: FilterableItem>(val layoutResId: Int): ItemListRecyclerViewAdapter<T>(layoutResId, ArrayList()), Filterable{

    /**
     * Must be assigned before getFilter or any add, update or remove call, or Kotlin throws on the
     * uninitialized access.
     */
    lateinit var searchFilter: ItemsFilter<T>

    override fun getFilter(): Filter = searchFilter

    override fun addItem(index: Int?, newItem: T) {
        searchFilter.addItem(index, newItem)
        super.addItem(index, newItem)
    }

    override fun updateItem(item: T, index: Int) {
        searchFilter.updateItem(item)
        super.updateItem(item, index)
    }

    override fun remove(item: T) {
        searchFilter.remove(item)
        super.remove(item)
    }
}
