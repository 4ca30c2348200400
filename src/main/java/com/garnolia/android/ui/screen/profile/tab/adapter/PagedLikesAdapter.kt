/*
 * Binds APIResource items from a paged source into grid or staggered cells for a profile tab.
 * Every bind launches paginateIfNecessary with the bound position on an IO coroutine, which lets
 * the source decide whether to fetch more. onCreateViewHolder chooses the holder class from the
 * binding type and hands each holder the view model, both callbacks and pageName. Scroll state
 * changes re-balance staggered spans.
 */
package com.garnolia.android.ui.screen.profile.tab.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewGridItemBinding
import com.garnolia.android.databinding.ViewStaggeredItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseSourceAdapter
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.source.BaseSourceObserver
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.griditem.GridItemViewHolder
import com.garnolia.android.ui.screen.griditem.StaggeredUrlItemViewHolder
import com.garnolia.android.util.extension.setChildLayoutParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PagedLikesAdapter(
    private val viewModel: BaseFollowViewModel?,
    override var onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)?,
    private val horizontalMargin: Int,
    private val pageName: String? = null
) : BaseSourceAdapter<APIResource>(), BaseSourceObserver<APIResource> {

    /**
     * The item is ignored and only its position reaches the source, off the main thread so binding
     * is not held up.
     */
    override val onBindItem: (position: Int, item: APIResource) -> Unit = { position, _ ->
        CoroutineScope(Dispatchers.IO).launch {
            source?.paginateIfNecessary(position)
        }
    }

    override fun onCreateViewHolder(binding: ViewDataBinding): BaseViewHolder<APIResource> {
        // A null viewModel throws before the binding type is even checked.
        viewModel?.let {
            if (binding is ViewGridItemBinding) {
                // Only grid cells get horizontalMargin applied to their children; staggered cells
                // keep their own layout.
                binding.root.setChildLayoutParams(horizontalMargin)
                return GridItemViewHolder(binding, it, onClickItem, onItemCheckedChanged, pageName)

            } else if (binding is ViewStaggeredItemBinding) {
                return StaggeredUrlItemViewHolder(binding, it, onClickItem, onItemCheckedChanged, pageName)

            } else
                throw Error("Unsupported resource")
        } ?: throw Error("IntoPagedLikesAdapter -> viewModel should not be null")
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        // Both branches yield view_grid_item, whose generated binding is ViewGridItemBinding, so
        // holders built from this layout are GridItemViewHolder.
        return if (pageName == "Followers" || pageName == "Following") R.layout.view_grid_item
        else R.layout.view_grid_item
    }

    /**
     * Span assignments are invalidated on every scroll state change. The safe cast makes this a
     * no-op for non-staggered layout managers.
     */
    override fun onScrollChanged(recyclerView: RecyclerView, newState: Int) {
        (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
    }
}
