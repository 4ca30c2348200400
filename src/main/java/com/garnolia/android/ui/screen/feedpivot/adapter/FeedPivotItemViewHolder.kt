/*
 * Node profile view holder for feed pivot rows. It gives its child list the pivot child width and
 * a FeedPivotChildsAdapter. The width is worked out the same way as in FeedPivotChildsAdapter:
 * screen width divided by the span count, capped at the card's max width, minus getDp(PADDING).
 * Clicks on child items are routed back through this holder's onClickResource, so they follow the
 * parent holder's handling.
 */
package com.garnolia.android.ui.screen.feedpivot.adapter

import android.content.res.Resources
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewNodeProfileBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileChildsAdapter
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileViewHolder
import com.garnolia.android.ui.screen.nodeprofile.viewmodel.BaseNodeProfileViewModel
import com.garnolia.android.util.extension.getDp
import kotlin.math.min

class FeedPivotItemViewHolder(
        binding: ViewNodeProfileBinding,
        onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
        onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)?,
        private val viewModel: BaseNodeProfileViewModel,
        private val activityViewModel: HomeViewModel,
        private val isResumed: (() -> Boolean)?
) : NodeProfileViewHolder(
        binding, onClickItem, onItemCheckedChanged, viewModel, activityViewModel
) {

    /**
     * For example, a 1080 px screen with a span count of 4 gives 270. If the max width is larger,
     * the width is 270 minus getDp(5).
     */
    private fun calculateChildWidth(): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        val resources = binding.root.context.resources
        return min(
                displayMetrics.widthPixels / resources.getInteger(R.integer.feed_pivot_items__span_count),
                resources.getDimension(R.dimen.card_feed_pivot_item__max_width).toInt()
        ) - getDp(FeedPivotAdapter.PADDING)
    }

    override fun getChildItemWidth() = calculateChildWidth()

    override fun childAdapter(): NodeProfileChildsAdapter = createChildAdapter(arrayListOf())

    /**
     * The list must be an ArrayList for the cast to succeed. childAdapter always passes a new
     * empty one.
     */
    private fun createChildAdapter(list: List<APIResource>): NodeProfileChildsAdapter =
        FeedPivotChildsAdapter(
            list as ArrayList<APIResource>, viewModel, activityViewModel, isResumed
        ).apply {
            // Set after construction so every child click goes through this holder's
            // onClickResource.
            onClickItem = {
                this@FeedPivotItemViewHolder.onClickResource(it)
            }
        }
}
