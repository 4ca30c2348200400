/*
 * Supplies the filter list's rows. Each holder gets the adapter's checked-change callback and the
 * one FiltersViewModel that every row shares, so the selection lives in the view model and not in
 * the holders.
 */
package com.garnolia.android.ui.screen.filters.adapter

import androidx.databinding.ViewDataBinding

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewListItemFilterBinding
import com.garnolia.android.model.api.response.into.ConfigResponse
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.filters.FiltersViewModel

import java.util.ArrayList

class FiltersAdapter(
    list: ArrayList<ConfigResponse.MediaType>,
    private val viewModel: FiltersViewModel
) : ItemListRecyclerViewAdapter<ConfigResponse.MediaType>(R.layout.view_list_item_filter, list) {
    override fun onCreateViewHolder(binding: ViewDataBinding): FilterViewHolder {
        // The cast relies on view_list_item_filter producing a ViewListItemFilterBinding.
        return FilterViewHolder(binding as ViewListItemFilterBinding, onItemCheckedChanged, viewModel)
    }
}
