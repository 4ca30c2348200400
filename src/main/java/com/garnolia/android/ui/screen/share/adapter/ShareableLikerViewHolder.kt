/*
 * Binds a row of a list that mixes users and action items. The item's type picks the branch. A
 * user shows a shared marker when its key is in the given set, and an action item shows its
 * drawable. Both branches send a debounced tap on the image card to the click callback, with the
 * item and its position. Items of neither type get only the base bind.
 */
package com.garnolia.android.ui.screen.share.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.garnolia.android.databinding.ViewShareSheetItemBinding
import com.garnolia.android.databinding.ViewShareUserItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.share.model.ActionShareItem
import com.garnolia.android.util.extension.setDebounceListener

class ShareableLikerViewHolder(binding: ViewDataBinding,
                               onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
                               private val usersSet: Set<String>) : BaseViewHolder<APIResource>(binding, onClickItem, null) {

    override fun bind(position: Int, item: APIResource) {
        super.bind(position, item)

        if (item is User) {
            bindUser(item, position)
        } else if (item is ActionShareItem) {
            bindFindFriends(item, position)
        }
    }

    private fun bindUser(item: User, position: Int) {
        if (binding !is ViewShareUserItemBinding) {
            return
        }
        // The set is only read here, so a change to it shows up only after the row is bound again.
        binding.shared.visibility = if (usersSet.contains(item.key)) View.VISIBLE else View.GONE
        binding.imageCard.setDebounceListener {
            onClickItem?.invoke(BaseViewHolderItemEvent(item, position, it))
        }
    }

    private fun bindFindFriends(item: ActionShareItem, position: Int) {
        if (binding !is ViewShareSheetItemBinding) {
            return
        }
        binding.image.setImageResource(item.drawable)
        binding.imageCard.setDebounceListener {
            onClickItem?.invoke(BaseViewHolderItemEvent(item, position, it))
        }
    }
}
