/*
 * Supplies the share sheet's app list. The base adapter gets the sheet-item layout and the list,
 * and each created row holder receives the checked listener.
 */
package com.garnolia.android.ui.screen.share.adapter

import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewShareSheetItemBinding
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.share.model.ActionShareItem

class AppsAdapter(
    list: ArrayList<ActionShareItem>,
    listener: ((BaseViewHolderItemCheckedEvent<ActionShareItem>) -> Unit)
) : ItemListRecyclerViewAdapter<ActionShareItem>(
    R.layout.view_share_sheet_item,
    list
) {
    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<ActionShareItem>) -> Unit)? = listener

    override fun onCreateViewHolder(binding: ViewDataBinding): AppViewHolder {
        // The cast throws ClassCastException if the binding handed over comes from a layout other
        // than the one given to the base adapter.
        return AppViewHolder(binding as ViewShareSheetItemBinding, onItemCheckedChanged)
    }
}
