/*
 * Provides the base holder for the explore list, tying each holder to one HomeSection and a bind()
 * that subclasses fill in. The factory inflates a header layout for even view types and a
 * resource-list layout for odd ones. This matches the adapter's layout of two rows per section.
 */
package com.garnolia.android.ui.screen.explore.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garnolia.android.R
import com.garnolia.android.model.api.response.home.HomeSection
import com.garnolia.android.model.core.capability.Resource

import kotlinx.android.extensions.LayoutContainer

/**
 * Base class for all View Holders in list views.
 */
abstract class ExploreViewHolder<T : Resource>(
        override val containerView: View,
        open val section: HomeSection<T>)
    : RecyclerView.ViewHolder(containerView), LayoutContainer {

    abstract fun bind()

    companion object {
        // Inflating with attachToRoot false takes layout params from the parent but leaves adding
        // the view to RecyclerView.
        private fun containerView(parent: ViewGroup, layoutRes: Int): View =
                LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

        fun <T : Resource> newInstance(section: HomeSection<T>, parent: ViewGroup, viewType: Int): ExploreViewHolder<T> {
            val viewHolder: ExploreViewHolder<T>
            // Even view types are headers and odd ones are item lists, for example 4 gives a
            // header and 5 gives an item list.
            if (viewType % 2 == 0) {
                viewHolder = ExploreSectionHeaderViewHolder(containerView(parent, R.layout.view_section_header), section)
            } else {
                viewHolder = ExploreItemViewHolder(containerView(parent, R.layout.view_resources_recyclerview), section)
            }
            return viewHolder
        }
    }

}
