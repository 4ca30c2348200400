/*
 * Shows a list of API resources as grid cells, handing each cell's view holder the shared follow
 * view model, the caller's click callback and a check callback that sends follow taps to that view
 * model.
 */
package com.garnolia.android.ui.screen.likers

import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewGridItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.griditem.GridItemViewHolder
import com.garnolia.android.util.extension.homeActivityWeakReference
import com.garnolia.android.util.extension.setChildLayoutParams

class LikersAdapter<T : APIResource>(
    list: ArrayList<T>,
    private val viewModel: BaseFollowViewModel,
    override var onClickItem: ((BaseViewHolderItemEvent<T>) -> Unit)?,
    private val horizontalMargin: Int? = null
) : ItemListRecyclerViewAdapter<T>(R.layout.view_grid_item, list) {

    // Toggling an item's check state follows or unfollows it
    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<T>) -> Unit)? = {
        viewModel.onFollowClick(act = it.sourceView.homeActivityWeakReference(), resource = it.item)
    }

    /**
     * The horizontal margin is applied to the root before the holder is built. Both callbacks are
     * read now, so reassigning them later leaves existing holders unchanged.
     */
    override fun onCreateViewHolder(binding: ViewDataBinding): GridItemViewHolder<T> {
        binding.root.setChildLayoutParams(horizontalMargin)
        // This cast holds only because the layout given to the base class is view_grid_item.
        return GridItemViewHolder(
            (binding as ViewGridItemBinding),
            viewModel,
            onClickItem,
            onItemCheckedChanged
        )
    }

    /**
     * When no item exists at the position, the null key never equals the non-null key, so this
     * returns false.
     */
    override fun isSameItem(position: Int, key: String): Boolean {
        return itemAtPosition(position)?.key == key
    }
}
