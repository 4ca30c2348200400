/*
 * Supplies the generic items filter with a matching rule that keeps collection items whose name
 * contains the typed query.
 */
package com.garnolia.android.ui.screen.add.filter

import com.garnolia.android.model.api.response.add.AddToCollectionItem
import com.garnolia.android.ui.base.recyclerview.filterable.FilterableItemsListAdapter
import com.garnolia.android.ui.base.recyclerview.filterable.ItemsFilter

class CollectionsFilter(override val adapter: FilterableItemsListAdapter<AddToCollectionItem>, items: ArrayList<AddToCollectionItem>) :
    ItemsFilter<AddToCollectionItem>(adapter, items) {

    /**
     * Matching ignores case, so the query "tri" matches a name "Trip Ideas"; an empty query
     * matches every name.
     */
    override val filterPredicate: (item: AddToCollectionItem, query: CharSequence) -> Boolean =
        { item, query -> item.name.contains(query, true) }
}
