/*
 * Binds a section header row: it shows the section name and sets a 'view all' button. The button
 * passes the section and the title view to a listener that the adapter sets when it creates the
 * holder.
 */
package com.garnolia.android.ui.screen.explore.viewholder

import android.view.View

import com.garnolia.android.model.api.response.home.HomeSection
import com.garnolia.android.model.core.capability.Resource

import java.lang.reflect.Type

import kotlinx.android.synthetic.main.view_section_header.*

/**
 * Header used to display a section's title and a 'view all' action.
 */
class ExploreSectionHeaderViewHolder<T : Resource>(
        override val containerView: View,
        override val section: HomeSection<T>)
    : ExploreViewHolder<T>(containerView, section), Type {

    interface Listener {
        fun<T : Resource> onClickSectionViewAll(section: HomeSection<T>, headerTextView: View)
    }

    // Must be set before the button is clicked, or the lateinit access throws.
    lateinit var listener: Listener

    override fun bind() {
        headerTextView.text = section.meta.name
        // The button is hidden only for a horizontal section that has no next page. For example,
        // isVertical false with nextUrl null gives GONE, and a vertical section stays VISIBLE even
        // without a next URL.
        viewAllButton.visibility = if (!section.isVertical && section.meta.nextUrl == null) View.GONE else View.VISIBLE
        viewAllButton.setOnClickListener { listener.onClickSectionViewAll(section, headerTextView) }
    }

}
