/*
 * Feeds a RecyclerView with a mixed list of users, missed-connection actions and section headers.
 * Each position's runtime type picks a layout in getLayoutIdForPosition, and onCreateViewHolder
 * turns the matching binding type into a view holder. The two mappings must stay in step. Follow
 * toggles on user rows go to the view model, and applyDiff replaces the list in place while
 * emitting fine-grained change notifications.
 */
package com.garnolia.android.ui.screen.findfriends.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewGridItemBinding
import com.garnolia.android.databinding.ViewMissedConnectionBinding
import com.garnolia.android.databinding.ViewSectionHeaderBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.model.SectionHeader
import com.garnolia.android.ui.base.recyclerview.BaseRecyclerViewAdapter
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.filterable.FilterableItem
import com.garnolia.android.ui.base.recyclerview.filterable.ItemsDiffCallback
import com.garnolia.android.ui.base.viewholder.SectionHeaderViewHolder
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.findfriends.FindFriendsViewModel
import com.garnolia.android.ui.screen.findfriends.model.MissedConnection
import com.garnolia.android.ui.screen.griditem.GridItemViewHolder
import com.garnolia.android.util.extension.homeActivityWeakReference
import com.garnolia.android.util.extension.setChildLayoutParams

/**
 * This ArrayList is mutated in place by applyDiff, so any caller holding the same instance sees
 * the new contents.
 */
class FindFriendsAdapter(
    var list: ArrayList<APIResource>,
    private val viewModel: FindFriendsViewModel,
    override var onClickItem: ((event: BaseViewHolderItemEvent<APIResource>) -> Unit)?
) : BaseRecyclerViewAdapter<APIResource>() {

    /**
     * No per-item bind work happens here; display is left to the view holders.
     */
    override val onBindItem: (Int, APIResource) -> Unit =
        { _, _ -> }

    /**
     * Only User items reach the view model, with a weak reference to the home activity taken from
     * the view that fired the event; any other item type is ignored.
     */
    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)? =
        {
            when (val item = it.item) {
                is User -> {
                    viewModel.onFollowClick(it.sourceView.homeActivityWeakReference(), item)
                }
            }
        }

    override fun itemAtPosition(position: Int): APIResource {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Dispatch is on the item's runtime type; any APIResource outside these three branches throws,
     * so a new item type needs a branch here and in onCreateViewHolder.
     */
    override fun getLayoutIdForPosition(position: Int): Int {
        return when (list[position]) {
            is User -> {
                R.layout.view_grid_item
            }
            is MissedConnection -> {
                R.layout.view_missed_connection
            }
            is SectionHeader -> {
                R.layout.view_section_header
            }
            else -> {
                throw Error("Unsupported resource")
            }
        }
    }

    override fun onCreateViewHolder(binding: ViewDataBinding): BaseViewHolder<APIResource> {
        return when (binding) {
            // FRIENDS ITEM
            is ViewGridItemBinding -> {
                // The horizontal margin comes from a dimension resource truncated to Int; if the
                // context is null, a null margin is passed.
                binding.root.setChildLayoutParams(horizontalMargin = binding.root.context?.resources?.getDimension(R.dimen.into__search_view__margin_horizontal)?.toInt())
                GridItemViewHolder(
                    binding,
                    viewModel as BaseFollowViewModel,
                    onClickItem,
                    onItemCheckedChanged
                )
            }
            // ACTION ITEM
            is ViewMissedConnectionBinding -> {
                MissedConnectionViewHolder(binding, onClickItem)
            }
            is ViewSectionHeaderBinding -> {
                SectionHeaderViewHolder(binding)
            }
            else -> {
                throw Error("Unsupported resource")
            }
        }
    }

    fun <R: FilterableItem> applyDiff(newItems: List<R>) {
        // The diff is computed synchronously against the old contents before they are cleared. For
        // example, old [A, B] and new [B, C] yields a removal of A and an insertion of C.
        val diffResult = DiffUtil.calculateDiff(ItemsDiffCallback(list as List<R>, newItems))
        this.list.clear()
        // The new items must also be APIResource instances for getLayoutIdForPosition to accept
        // them later.
        this.list.addAll(newItems as Collection<APIResource>)
        // Notifications are dispatched only after the list holds the new contents, so any rebind
        // they trigger reads the updated items.
        diffResult.dispatchUpdatesTo(this)
    }
}
