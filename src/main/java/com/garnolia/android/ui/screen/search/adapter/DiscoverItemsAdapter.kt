/*
 * Adapts the discover screen's list of API resources, showing Node and User entries as grid items
 * and handing other resources to the node-profile adapter it extends. Node-profile bindings get a
 * DiscoverItemViewHolder, which carries the resume check and activity view model down to its child
 * adapter. Changes to the first visible position are forwarded to the callback the screen
 * supplies.
 */
package com.garnolia.android.ui.screen.search.adapter

import androidx.databinding.ViewDataBinding

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewGridItemBinding
import com.garnolia.android.databinding.ViewNodeProfileBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.griditem.GridItemViewHolder
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileAdapter
import com.garnolia.android.ui.screen.nodeprofile.viewmodel.BaseNodeProfileViewModel

class DiscoverItemsAdapter(
    list: List<APIResource>,
    private val viewModel: BaseNodeProfileViewModel,
    private val activityViewModel: HomeViewModel,
    private val isResumed: () -> Boolean,
    onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
    // Called when the first visible position of the list changes.
    private val firstVisiblePositionChangedCallback: (Int) -> Unit,
) : NodeProfileAdapter(
    list = list, viewModel = viewModel, onClickItem = onClickItem
) {
    companion object {
        const val PADDING = 10
    }

    override
    /**
     * Node and User share the grid item layout; every other resource type uses whatever layout the
     * parent picks.
     */
    fun getLayoutIdForPosition(position: Int) =
        when (list[position]) {
            is Node -> R.layout.view_grid_item
            is User -> R.layout.view_grid_item
            else -> super.getLayoutIdForPosition(position)
        }

    @Suppress("RedundantNullableReturnType")
    override
    /**
     * Grid item bindings get a GridItemViewHolder; all other bindings are left to the parent.
     */
    fun onCreateViewHolder(binding: ViewDataBinding): BaseViewHolder<APIResource> {
        return when (binding) {
            is ViewGridItemBinding -> {
                GridItemViewHolder(
                    binding,
                    viewModel as BaseFollowViewModel,
                    onClickItem,
                    onItemCheckedChanged
                )
            }
            else -> super.onCreateViewHolder(binding)
        }
    }

    override
    fun getNodeProfileBinding(binding: ViewNodeProfileBinding): BaseViewHolder<APIResource> =
        DiscoverItemViewHolder(
            binding,
            onClickItem,
            onItemCheckedChanged,
            viewModel as BaseFollowViewModel,
            activityViewModel,
            isResumed = isResumed,
        )

    override
    fun firstVisiblePositionChanged(position: Int) {
        // Only forwards the position; the adapter keeps no position state of its own.
        firstVisiblePositionChangedCallback(position)
    }
}
