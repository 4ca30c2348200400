/*
 * Specializes NodeProfileAdapter for feed pivot lists by swapping the view holder. Each node
 * profile binding is wrapped in a FeedPivotItemViewHolder, which also receives the home view model
 * and the isResumed check. PADDING is the dp amount that the pivot width calculations subtract
 * from each child width.
 */
package com.garnolia.android.ui.screen.feedpivot.adapter

import com.garnolia.android.databinding.ViewNodeProfileBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileAdapter
import com.garnolia.android.ui.screen.nodeprofile.viewmodel.BaseNodeProfileViewModel

class FeedPivotAdapter(
    list: List<APIResource>,
    private val viewModel: BaseNodeProfileViewModel,
    val activityViewModel: HomeViewModel,
    private val isResumed: (() -> Boolean)?,
    onClickItem: (BaseViewHolderItemEvent<APIResource>) -> Unit
) : NodeProfileAdapter(list, viewModel, onClickItem) {

    companion object {
        /**
         * In dp. The value is passed to getDp by both width calculations.
         */
        const val PADDING = 5
    }

    override fun getNodeProfileBinding(binding: ViewNodeProfileBinding): BaseViewHolder<APIResource> =
            FeedPivotItemViewHolder(
                    binding, onClickItem, onItemCheckedChanged, viewModel,
                    activityViewModel, isResumed
            )
}
