/*
 * Holds the full item list and filters it against a query: performFiltering collects matches with
 * the subclass's filterPredicate, and publishResults passes them to the adapter's applyDiff, while
 * the adapter's mutators keep the full list current.
 */
package com.garnolia.android.ui.base.recyclerview.filterable

import android.widget.Filter

abstract class ItemsFilter<T: FilterableItem> (open val adapter: FilterableItemsListAdapter<T>, private val allItems: ArrayList<T>): Filter() {

    abstract val filterPredicate: (T, CharSequence) -> Boolean


    internal fun addItem(index: Int?, newItem: T){
        // A missing index appends the item at the end
        allItems.add(index ?: allItems.size, newItem)
    }

    /**
     * indexOf matches by equals, so an item with no equal entry in the list is silently ignored.
     */
    internal fun updateItem(item: T){
        val index = allItems.indexOf(item)
        if(index >= 0){
            allItems[index] = item
        }
    }

    fun remove(item: T){
        allItems.remove(item)
    }

    override fun performFiltering(query: CharSequence?): FilterResults {

        val filterResults = FilterResults()
        // A null or blank query yields the full list object itself, not a copy.
        if (query.isNullOrBlank()) {
            filterResults.count = allItems.size
            filterResults.values = allItems
        } else {
            val filteredList = ArrayList<T>()
            allItems.forEach {
                if (filterPredicate(it, query)) {
                    filteredList.add(it)
                }
            }
            filterResults.count  = filteredList.size
            filterResults.values = filteredList
        }

        return filterResults
    }

    override fun publishResults(query: CharSequence?, filterResults: FilterResults?) {
        // The safe cast gives null for missing or non-list values, so nothing is applied then.
        val filteredItems = filterResults?.values as? List<T>
        filteredItems?.let{
            adapter.applyDiff(it)
        }
    }
}
