/*
 * Binds one media-type filter row. Its check icon shows whether the item's key is in the view
 * model's selectedSet. A debounced tap on the row header asks the view model to toggle the item,
 * then redraws the icon from the updated set.
 */
package com.garnolia.android.ui.screen.filters.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewListItemFilterBinding
import com.garnolia.android.model.api.response.into.ConfigResponse
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.screen.filters.FiltersViewModel
import com.garnolia.android.util.extension.setDebounceListener

class FilterViewHolder(
    binding: ViewListItemFilterBinding,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<ConfigResponse.MediaType>) -> Unit)?,
    private val viewModel: FiltersViewModel
) : BaseViewHolder<ConfigResponse.MediaType>(binding, onClickItem = null, onItemCheckedChanged = onItemCheckedChanged) {
    override fun bind(position: Int, item: ConfigResponse.MediaType) {
        super.bind(position, item)
        // Rows inflated with any other binding get only the base binding, with no icon or click
        // handling.
        if (binding !is ViewListItemFilterBinding)
            return
        val checkBox = (binding as ViewListItemFilterBinding).followCheckBox
        applyImageResource(checkBox, item.key)
        (binding as ViewListItemFilterBinding).header.setDebounceListener {
            viewModel.toggleItem(item)
            // The icon is read again after toggleItem so it shows whatever selection the view
            // model now holds; only this row is redrawn.
            applyImageResource(checkBox, item.key)
        }
    }

    private fun applyImageResource(checkBox: AppCompatImageView, key: String) {
        if (viewModel.selectedSet.contains(key))
            checkBox.setImageResource(R.drawable.ic_filter_rounded_checked)
        else checkBox.setImageResource(R.drawable.ic_filter_rounded)
    }
}
