/*
 * Shows each section as two rows, a header row and then an item row, so the count is twice the
 * number of sections. Every position is its own view type, so onCreateViewHolder gets the position
 * and picks the section with viewType / 2. ExploreViewHolder.newInstance picks the holder by
 * parity. For 3 sections there are 6 rows, and position 3 maps to section 1 as an item row.
 */
package com.garnolia.android.ui.screen.explore.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garnolia.android.model.api.response.home.HomeSection
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.ui.screen.explore.viewholder.ExploreItemViewHolder
import com.garnolia.android.ui.screen.explore.viewholder.ExploreSectionHeaderViewHolder
import com.garnolia.android.ui.screen.explore.viewholder.ExploreViewHolder

class ExploreAdapter<T : Resource>(
        private val sections: List<HomeSection<T>>,
        private val listener: ExploreItemViewHolder.Listener,
        private val sectionHeaderListener: ExploreSectionHeaderViewHolder.Listener)
    : RecyclerView.Adapter<ExploreViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreViewHolder<T> {
        // Listeners are set here, once per holder, because bind() takes no position and relies on
        // the holder's own section and listener.
        val viewHolder = ExploreViewHolder.newInstance(sections[viewType / 2], parent, viewType)
        if (viewHolder is ExploreItemViewHolder)
            viewHolder.listener = listener
        if (viewHolder is ExploreSectionHeaderViewHolder)
            viewHolder.listener = sectionHeaderListener
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ExploreViewHolder<T>, position: Int) {
        // The position is unused because each holder was built for exactly one section and row
        // kind.
        viewHolder.bind()
    }

    override fun getItemCount(): Int = sections.size * 2

    /**
     * A distinct view type per position stops RecyclerView from reusing a holder built for a
     * different section or row kind.
     */
    override fun getItemViewType(position: Int): Int = position

}
