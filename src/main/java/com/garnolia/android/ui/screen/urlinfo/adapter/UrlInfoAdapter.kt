/*
 * Adapts a mixed list of resources for the URL info screen. The type of each resource picks a
 * layout, the binding made from that layout picks the view holder, and node-profile bindings get a
 * RelatedViewHolder. The index of the first User in the list is cached when the adapter is built
 * and again in processNewData, and is handed to each grid-item holder when it is created.
 */
package com.garnolia.android.ui.screen.urlinfo.adapter

import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewCuratorUrlItemBinding
import com.garnolia.android.databinding.ViewGridItemBinding
import com.garnolia.android.databinding.ViewNodeProfileBinding
import com.garnolia.android.databinding.ViewSectionHeaderBinding
import com.garnolia.android.databinding.ViewUrlInfoHeaderBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.DummyResource
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.model.SectionHeader
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.viewholder.SectionHeaderViewHolder
import com.garnolia.android.ui.screen.curators.adapter.CuratorListItemViewHolder
import com.garnolia.android.ui.screen.griditem.GridItemViewHolder
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileAdapter
import com.garnolia.android.ui.screen.urlinfo.UrlInfoViewModel
import com.garnolia.android.util.extension.setChildLayoutParams

class UrlInfoAdapter(
    list: List<APIResource>,
    private val viewModel: UrlInfoViewModel,
    private val activityViewModel: HomeViewModel,
    onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
    private val horizontalMargin: Int? = null,
    val isUrlInfoResumed: (() -> Boolean)? = null
) : NodeProfileAdapter(list, viewModel, onClickItem) {

    // for grid item
    private var firstLikerPosition: Int? = firstLikerPosition(list)

    override fun getLayoutIdForPosition(position: Int): Int {
        // Checks run in this order, and only types not matched here fall back to the node profile
        // layouts of the base adapter.
        return when (val resource = list[position]) {
            is DummyResource -> {
                // Only the DummyResource keyed "url_info" becomes the header, and every other
                // dummy key becomes a curator row, so a new dummy key needs its own branch here.
                when (resource.key) {
                    "url_info" -> R.layout.view_url_info_header
                    else -> R.layout.view_curator_url_item
                }
            }
            is SectionHeader -> R.layout.view_section_header
            is User -> R.layout.view_grid_item
            is Url -> R.layout.view_url_info_header
            else -> super.getLayoutIdForPosition(position)
        }
    }

    /**
     * The layout returned by getLayoutIdForPosition decides which binding class arrives here, so
     * these branches must stay paired with the layout branches above.
     */
    override fun onCreateViewHolder(binding: ViewDataBinding): BaseViewHolder<APIResource> {
        return when (binding) {
            is ViewGridItemBinding -> {
                // Grid items take the adapter's horizontalMargin, while curator rows below use the
                // defaults of the extension.
                binding.root.setChildLayoutParams(horizontalMargin)
                GridItemViewHolder(
                    binding = binding,
                    viewModel = viewModel,
                    onClickItemListener = onClickItem,
                    onItemCheckedChanged = onItemCheckedChanged,
                    firstLikerPosition = firstLikerPosition
                )
            }
            is ViewCuratorUrlItemBinding -> {
                binding.root.setChildLayoutParams()
                // With onClickItem set to null, taps on curator rows are not forwarded to this
                // adapter's click handler.
                CuratorListItemViewHolder(
                    binding = binding,
                    onClickItem = null
                )
            }
            is ViewUrlInfoHeaderBinding -> UrlInfoHeaderViewHolder(
                viewBinding = binding,
                onClickItem = onClickItem,
                onItemCheckedChanged = onItemCheckedChanged,
                viewModel = viewModel
            )
            is ViewSectionHeaderBinding -> SectionHeaderViewHolder(
                binding = binding
            )
            else -> super.onCreateViewHolder(binding)
        }
    }

    override fun getNodeProfileBinding(binding: ViewNodeProfileBinding): BaseViewHolder<APIResource> {
        // Replaces the holder the base adapter would build for node-profile bindings, adding
        // activityViewModel and isUrlInfoResumed.
        return RelatedViewHolder(
            binding,
            onClickItem = onClickItem,
            onItemCheckedChanged = onItemCheckedChanged,
            viewModel = viewModel,
            activityViewModel = activityViewModel,
            isUrlInfoResumed = isUrlInfoResumed
        )
    }

    override fun processNewData(list: List<APIResource>) {
        // Holders that already exist keep the Int they were given when created, so only holders
        // created after this call get the new index.
        firstLikerPosition = firstLikerPosition(list)
    }

    // for grid item
    private fun firstLikerPosition(list: List<APIResource>): Int? {
        // Returns the index of the first User, or null if none is found. For example, the list
        // [url_info dummy, SectionHeader, User, User] gives 2, and an empty list gives null.
        list.forEachIndexed { index, resource ->
            if (resource is User) {
                return index
            }
        }

        return null
    }
}
