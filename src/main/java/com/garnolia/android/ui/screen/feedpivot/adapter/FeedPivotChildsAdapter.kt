/*
 * Child adapter for pivot rows. It sizes each child as the screen width split by the span count,
 * capped at the card's maximum width, minus PADDING converted through getDp.
 */
package com.garnolia.android.ui.screen.feedpivot.adapter

import android.content.Context
import android.content.res.Resources
import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileChildsAdapter
import com.garnolia.android.util.extension.getDp
import kotlin.math.min

class FeedPivotChildsAdapter(
    list: ArrayList<APIResource>,
    viewModel : BaseFollowViewModel,
    activityViewModel : HomeViewModel,
    isResumed: (() -> Boolean)?
) : NodeProfileChildsAdapter(list, viewModel, activityViewModel, isResumed) {

    /**
     * Uses the system display metrics, not the context's. Integer division truncates: for example,
     * 1080 px with a span count of 3 gives 360. With a 300 px max width the result is 300 minus
     * getDp(5).
     */
    override fun calculateChildWidth(ctx: Context): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        val resources = ctx.resources
        return min(
            displayMetrics.widthPixels / resources.getInteger(R.integer.feed_pivot_items__span_count),
            resources.getDimension(R.dimen.card_feed_pivot_item__max_width).toInt()
        ) - getDp(FeedPivotAdapter.PADDING)
    }
}
