/*
 * Provides the child adapter for discover rows. It reuses the node-profile child adapter and only
 * changes how wide each child card is sized.
 */
package com.garnolia.android.ui.screen.search.adapter

import android.content.Context
import android.content.res.Resources

import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileChildsAdapter
import com.garnolia.android.util.extension.getDp

import kotlin.math.min

class DiscoverChildsAdapter(
    list: ArrayList<APIResource>,
    viewModel: BaseFollowViewModel,
    activityViewModel: HomeViewModel,
    isResumed: (() -> Boolean)? = null
) : NodeProfileChildsAdapter(list, viewModel, activityViewModel, isResumed) {

    override
    /**
     * Width is one grid column of the screen, capped by the card max-width dimension, then reduced
     * by getDp(10). Example: 1080 px across 3 columns gives 360, with integer division dropping
     * any remainder. With a 400 px cap the min stays 360, and the result is 360 minus getDp(10).
     */
    fun calculateChildWidth(ctx: Context): Int {
        val metrics = Resources.getSystem().displayMetrics
        val numColumns = ctx.resources.getInteger(R.integer.into_grid_items__span_count)
        // viewPortColumnWidth is the width of the column in the viewport
        val viewPortColumnWidth = metrics.widthPixels / numColumns
        val widthFromResources = ctx.resources.getDimension(R.dimen.card_grid_item__max_width)
        // Take the smaller of the calculated width and the evaluated dimension
        val calculatedWidth = min(viewPortColumnWidth, widthFromResources.toInt()) - getDp(10)
        return calculatedWidth
    }
}
