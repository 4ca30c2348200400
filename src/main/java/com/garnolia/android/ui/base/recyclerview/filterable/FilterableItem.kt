package com.garnolia.android.ui.base.recyclerview.filterable

/**
 * Objects extending [FilterableItem] are Adapter items that can be filtered based on their unique
 * identifier.
 * They should also provide functionality for checking if their content has changed to properly
 * update their content in the Adapter.
 */
interface FilterableItem {

    /**
     * A flag to check if the content of the item has changed, used to update the Adapter
     * efficiently
     */
    fun similarTo(other: FilterableItem): Boolean {
        // Defaults to equality, so any difference in an item counts as changed content unless an
        // implementation overrides this.
        return this == other
    }

    /**
     * Returning null means no detailed change is described, so the whole item is rebound.
     */
    fun getChangePayload(other: FilterableItem): Any? {
        return null
    }
}
