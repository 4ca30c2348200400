/*
 * Builds the inner list of one explore section each time it is bound: a linear layout in the
 * section's direction, and an item adapter over a copy of its resources. A tap on an article
 * launches [FeedActivity] directly with the section's title, its next page url and the articles
 * near the tapped one. Every other tap and each follow toggle is wrapped into an event and handed
 * to [listener], which must be set before the first tap.
 */
package com.garnolia.android.ui.screen.explore.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.home.HomeSection
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.viewmodel.BaseViewHolderItemCheckedEvent
import com.garnolia.android.model.viewmodel.BaseViewHolderItemEvent
import com.garnolia.android.model.viewmodel.SearchQuery
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.feed.activity.FeedActivity
import com.garnolia.android.util.extension.activity
import com.garnolia.android.util.extension.subListAround

/**
 * The item row of an explore section: the section's resources in a list, across the screen for a
 * horizontal section and down it for a vertical one. A tapped post opens in the feed with the
 * posts around it, as the search's All tab opens one; other taps and follow toggles go to [listener].
 */
class ExploreItemViewHolder<T : Resource>(
        override val containerView: View,
        override val section: HomeSection<T>)
    : ExploreViewHolder<T>(containerView, section) {

    interface Listener {
        /** The context of the screen, the referrer of the feed a tapped post opens. */
        val pageContext: PageContext

        /** A resource with articles was tapped: its feed opens. */
        fun <T : Resource> onClickItem(event: BaseViewHolderItemEvent<T>)

        /** A person, mix or interest was tapped: its profile opens. */
        fun <T : Resource> onClickItemProfile(event: BaseViewHolderItemEvent<T>)

        /** The follow toggle of a resource changed. */
        fun <T : Resource> onItemCheckedChange(event: BaseViewHolderItemCheckedEvent<T>)
    }

    /**
     * Must be assigned before the adapter's callbacks fire; reading it while unset throws.
     */
    lateinit var listener: Listener

    override fun bind() {
        // A layout without this list leaves the row empty.
        val recyclerView = containerView.findViewById<RecyclerView>(R.id.recycler_view) ?: return
        val orientation = if (section.isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // another section's list.
        recyclerView.layoutManager = LinearLayoutManager(containerView.context, orientation, false)
        // The items are copied, so later changes to the section's list do not reach the adapter.
        // For an article, the feed gets the section name as title, the section's next url, the
        // tapped article's hash, and the articles that subListAround picks around the tapped
        // position. Any other item goes to onClickItemProfile.
        recyclerView.adapter = ItemListRecyclerViewAdapter(section.itemLayoutResId, ArrayList(section.items)).apply {
            // The list adapter's events are passed on in the listener's event form.
            onClickItem = { (item, position, sourceView) ->
                @Suppress("UNCHECKED_CAST")
                if (item is Article) FeedActivity.launch(containerView.context.activity,
                        SearchQuery(resourceTitle = section.meta.name, searchQuery = ""), listener.pageContext,
                        section.meta.nextUrl, item.hash, ArrayList((section.items as List<Article>).subListAround(position, 15)))
                else listener.onClickItemProfile(BaseViewHolderItemEvent(item, position, sourceView))
            }
            // Toggle events keep the adapter's item, position, view and checked state as they are.
            onItemCheckedChanged = { (item, position, sourceView, checked) ->
                listener.onItemCheckedChange(BaseViewHolderItemCheckedEvent(item, position, sourceView, checked))
            }
        }
    }
}
