package com.garnolia.android.ui.base.adapter

import androidx.databinding.ViewDataBinding
import com.garnolia.android.databinding.ViewGridShimmerItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent

/**
 * View holder for a shimmer placeholder grid item.
 */
class ShimmerGridItemViewHolder<T : APIResource>(
    binding: ViewGridShimmerItemBinding,
    onClickItemListener: ((BaseViewHolderItemEvent<T>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<T>) -> Unit)?
) :
    BaseViewHolder<T>(binding as ViewDataBinding, onClickItemListener, onItemCheckedChanged)
