/*
 * Shows search results from several sections in one grid-backed list. Assigning sections flattens
 * each non-empty section into a header entry followed by a capped run of its items, and passes
 * them to the base adapter. Each entry's runtime type picks its row layout, and spanSizeLookup
 * picks its width. An entry of any other type throws when its layout is looked up.
 */
package com.garnolia.android.ui.screen.search.tabs.all

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager

import com.garnolia.android.R
import com.garnolia.android.model.api.response.home.GenericHomeSection
import com.garnolia.android.model.api.response.home.HomeSection
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.util.extension.subListUpTo

import kotlin.properties.Delegates

class MultiSectionSearchResultsRecyclerViewAdapter :
    ItemListRecyclerViewAdapter<Any>(R.layout.view_user_item, arrayListOf()) {

    /**
     * Runs only on assignment, not for the initial empty list, and hands the flattened entries to
     * addAll.
     */
    var sections: List<GenericHomeSection> by Delegates.observable(emptyList()) { _, _, value ->
        val items = value.flatMap(this::getFlattenedItems)
        addAll(items)
    }

    /**
     * Row layouts vary per entry, so the layout is resolved from the item's type rather than the
     * fixed constructor layout.
     */
    override fun getLayoutIdForPosition(position: Int) = getItemLayoutResId(itemAtPosition(position))

    /**
     * Takes effect only once a GridLayoutManager is given this lookup.
     */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = this@MultiSectionSearchResultsRecyclerViewAdapter.getSpanSize(
                itemAtPosition(position)
        )
    }

    /**
     * Posts sections show up to 4 items and every other key up to 3.
     */
    private val HomeSection.Meta.Key.maxItems: Int
        get() {
            return if (this == HomeSection.Meta.Key.posts) 4 else 3
        }

    // Section header (with its third field cleared) followed by at most maxItems items
    private fun getFlattenedItems(genericSection: GenericHomeSection): List<Any> {
        val meta = genericSection.meta
        // A section with no items adds nothing, not even a header. A posts section with 6 items
        // yields 5 entries: the header plus 4 items.
        return if (genericSection.items.isEmpty()) emptyList()
        else listOf(meta.copy(meta.component1(), meta.component2(), null, meta.component4())) +
                genericSection.items.subListUpTo(meta.key.maxItems)
    }

    /**
     * Any other type, null included, throws IllegalStateException through error().
     */
    @LayoutRes
    private fun getItemLayoutResId(item: Any?) = when (item) {
        is HomeSection.Meta -> R.layout.view_section_header
        is User -> R.layout.view_user_item
        is Interest -> R.layout.view_interest_item
        is Mix -> R.layout.view_mix_item
        is Article -> R.layout.view_article_item
        else -> error("Unknown item $item")
    }

    /**
     * Articles take one span. Headers, users, interests and mixes take two.
     */
    private fun getSpanSize(item: Any?) = if (item is Article) 1 else 2
}
