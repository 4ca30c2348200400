/*
 * Binds one share action row. After the base bind, it sets the row image from the item's own
 * drawable, or, for the item with id 3, from whether the url id given at construction is saved in
 * the url save service.
 */
package com.garnolia.android.ui.screen.share.adapter

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewShareActionItemBinding
import com.garnolia.android.service.save.UrlSaveService
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.screen.share.model.ActionShareItem

class ActionViewHolder(binding: ViewShareActionItemBinding,
                       onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<ActionShareItem>) -> Unit)?,
                       private val urlId: String,
                       private val urlSaveService: UrlSaveService) : BaseViewHolder<ActionShareItem>(binding, null, onItemCheckedChanged) {

    override fun bind(position: Int, item: ActionShareItem) {
        // Rows inflated from any other layout are left untouched, and super.bind is skipped for
        // them too. The check also smart-casts binding to the action-item type.
        if (binding !is ViewShareActionItemBinding) {
            return
        }
        super.bind(position, item)
        handleActionShareItem(item)
    }

    private fun handleActionShareItem(actionShareItem: ActionShareItem) {
        if (binding !is ViewShareActionItemBinding) {
            return
        }
        // The save action shows whether the url is already saved
        if (actionShareItem.id == 3) {
            // The saved state is read again on every bind, so a rebind after saving or unsaving
            // switches the icon.
            if (urlSaveService.isSaved(urlId)) {
                binding.image.setImageResource(R.drawable.ic_save_filled)
            } else {
                binding.image.setImageResource(R.drawable.ic_save)
            }
        } else {
            binding.image.setImageResource(actionShareItem.drawable)
        }
    }
}
