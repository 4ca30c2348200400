/*
 * A row holder for blocked topics that sets its action icon to a delete or block drawable when
 * told a topic's blocked state, ignoring updates meant for other rows.
 */
package com.garnolia.android.ui.screen.topics.adapter

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewBlockedTopicBinding
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.model.BlockedTopic
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent

class BlockedItemViewHolder(
    binding: ViewBlockedTopicBinding,
    onClickItem: ((BaseViewHolderItemEvent<BlockedTopic>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<BlockedTopic>) -> Unit)?
) : BaseViewHolder<BlockedTopic>(binding, onClickItem, onItemCheckedChanged), Destroy {
    fun handledBlockedStatus(blockedTopic: BlockedTopic) {
        // Skips when the binding is another type or the held resource's slug differs from the
        // given topic's, so one update sent to every row changes only the matching row.
        if (binding !is ViewBlockedTopicBinding || (resource)?.slug != blockedTopic.slug) {
            return
        }
        if (blockedTopic.isBlocked)
            (binding as ViewBlockedTopicBinding).actionIcon.setImageResource(R.drawable.ic_delete)
        else (binding as ViewBlockedTopicBinding).actionIcon.setImageResource(R.drawable.ic_block)
    }
}
