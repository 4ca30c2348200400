/*
 * Specialises NodeProfileViewHolder for the related section by supplying RelatedChildsAdapter and
 * its own child width. Each child adapter gets the row's view models, its resource and the
 * isUrlInfoResumed callback. Child clicks are routed back to the row's onClickResource.
 */
package com.garnolia.android.ui.screen.urlinfo.adapter

import android.content.Context
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewNodeProfileBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileChildsAdapter
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileViewHolder
import com.garnolia.android.util.extension.calculateDiscoverItemChildWidth

/**
 * A row of related items on the url info screen: a node profile whose children are sized for the
 * related grid, and whose child list only plays while the url info page is resumed.
 */
class RelatedViewHolder(
    binding: ViewNodeProfileBinding,
    onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)?,
    private val viewModel: BaseFollowViewModel,
    private val activityViewModel: HomeViewModel,
    private val isUrlInfoResumed: (() -> Boolean)? = null
) : NodeProfileViewHolder(binding, onClickItem, onItemCheckedChanged, viewModel, activityViewModel) {

    /**
     * Kept on the companion so the width can be computed without a holder instance.
     */
    companion object {
        /**
         * Width of one child of a related row: a liker's card for users, otherwise a grid cell
         * capped at the related items' max width. The row's resource may be null.
         */
        fun calculateChildWidth(ctx: Context, resource: APIResource?): Int =
            if (resource is User) ctx.resources.getDimensionPixelSize(R.dimen.card_url_liker__width)
            else ctx.calculateDiscoverItemChildWidth(R.dimen.card_grid_item__max_width__related)
    }

    /**
     * Read from the bound resource, so the width follows whichever resource the row shows at the
     * time the adapter asks.
     */
    override fun getChildItemWidth(): Int = calculateChildWidth(binding.root.context, resource)

    /**
     * Each row starts its child adapter empty; child clicks go through this row's click handling.
     */
    override fun childAdapter(): NodeProfileChildsAdapter =
        RelatedChildsAdapter(arrayListOf(), viewModel, activityViewModel, resource, isUrlInfoResumed).apply {
            onClickItem = { this@RelatedViewHolder.onClickResource(it) }
        }
}
