/*
 * Adapter that inflates the blocked-topic layout for a list of blocked topics and gives each new
 * row holder the click callback and no checked-change callback.
 */
package com.garnolia.android.ui.screen.topics.adapter

import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewBlockedTopicBinding
import com.garnolia.android.ui.base.model.BlockedTopic
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter

class BlockedTopicsAdapter(list: ArrayList<BlockedTopic>, override var onClickItem: ((BaseViewHolderItemEvent<BlockedTopic>) -> Unit)?): ItemListRecyclerViewAdapter<BlockedTopic>(
    R.layout.view_blocked_topic, items = list) {
    override fun onCreateViewHolder(binding: ViewDataBinding): BlockedItemViewHolder {
        return BlockedItemViewHolder(binding as ViewBlockedTopicBinding, onClickItem, null)
    }

    /**
     * Only a destroying teardown drops the click callback, so the adapter no longer holds its
     * owner's lambda.
     */
    override fun tearDown(isDestroying: Boolean) {
        super.tearDown(isDestroying)
        if (isDestroying) {
            onClickItem = null
        }
    }
}
