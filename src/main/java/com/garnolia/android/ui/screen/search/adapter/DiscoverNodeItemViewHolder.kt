/*
 * Shows a node in the discover list with a follow checkbox. The checkbox is kept in step with the
 * follow state held by the view model's resources service.
 */
package com.garnolia.android.ui.screen.search.adapter

import androidx.databinding.ViewDataBinding

import com.garnolia.android.databinding.ViewDiscoverNodeItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.viewholder.BaseFollowViewHolder
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel

import java.lang.ref.WeakReference

class DiscoverNodeItemViewHolder(
    binding: ViewDiscoverNodeItemBinding,
    onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)?,
    private val viewModel: BaseFollowViewModel
) : BaseFollowViewHolder<APIResource>(binding, onClickItem, onItemCheckedChanged) {

    override
    fun handleFollowStatus(viewBinding: WeakReference<ViewDataBinding>, item: APIResource) {
        // Follow updates for another resource are ignored, so a holder rebound to a different item
        // is not overwritten by a stale update.
        if (resource?.key != item.key) return
        // Any other binding type leaves the view untouched.
        val binding = binding as? ViewDiscoverNodeItemBinding ?: return
        binding.apply {
            followCheckBox.isChecked = viewModel.resourcesService.isFollowing(item.key)
        }
    }
}
