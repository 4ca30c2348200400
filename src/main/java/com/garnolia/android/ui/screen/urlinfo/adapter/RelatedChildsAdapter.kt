/*
 * Shows child resources the same way as NodeProfileChildsAdapter, except that each child's width
 * is worked out by RelatedViewHolder from the optional resource passed in.
 */
package com.garnolia.android.ui.screen.urlinfo.adapter

import android.content.Context
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileChildsAdapter

class RelatedChildsAdapter(
    list: ArrayList<APIResource>,
    viewModel: BaseFollowViewModel,
    activityViewModel: HomeViewModel,
    private val resource: APIResource?,
    isUrlInfoResumed: (() -> Boolean)? = null
) : NodeProfileChildsAdapter(list, viewModel, activityViewModel, isUrlInfoResumed), Destroy {

    /**
     * Called by the base adapter's sizing in place of its own width rule; a null resource is
     * passed on to RelatedViewHolder as it is.
     */
    override fun calculateChildWidth(ctx: Context): Int =
        RelatedViewHolder.calculateChildWidth(ctx, resource)
}
