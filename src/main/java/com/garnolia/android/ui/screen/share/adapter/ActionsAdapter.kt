/*
 * Supplies the share action list. The base adapter gets the action-item layout and the list, and
 * each row holder it creates receives the checked listener plus the url id and save service that
 * the save icon needs.
 */
package com.garnolia.android.ui.screen.share.adapter

import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewShareActionItemBinding
import com.garnolia.android.service.save.UrlSaveService
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.share.model.ActionShareItem

class ActionsAdapter(
    list: ArrayList<ActionShareItem>,
    listener: ((BaseViewHolderItemCheckedEvent<ActionShareItem>) -> Unit),
    private val urlId: String,
    private val urlSaveService: UrlSaveService
) : ItemListRecyclerViewAdapter<ActionShareItem>(
    R.layout.view_share_action_item,
    list
) {
    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<ActionShareItem>) -> Unit)? = listener

    override fun onCreateViewHolder(binding: ViewDataBinding): ActionViewHolder {
        // The listener is read only when a holder is created, so reassigning onItemCheckedChanged
        // later does not reach holders already built.
        return ActionViewHolder(binding as ViewShareActionItemBinding, onItemCheckedChanged, urlId, urlSaveService)
    }
}
