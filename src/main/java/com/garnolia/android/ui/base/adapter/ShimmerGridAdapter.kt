package com.garnolia.android.ui.base.adapter

import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewGridShimmerItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.util.extension.setChildLayoutParams

/**
 * Grid of shimmer placeholders shown while real items load; each row reuses the shimmer layout.
 */
class ShimmerGridAdapter(list: ArrayList<APIResource>) :
    ItemListRecyclerViewAdapter<APIResource>(R.layout.view_grid_shimmer_item, list) {

    override fun onCreateViewHolder(binding: ViewDataBinding): ShimmerGridItemViewHolder<APIResource> {
        // Layout params are set on the root before the holder is built so every placeholder cell
        // is sized consistently.
        binding.root.setChildLayoutParams()
        return ShimmerGridItemViewHolder(binding as ViewGridShimmerItemBinding, onClickItem, onItemCheckedChanged)
    }
}
