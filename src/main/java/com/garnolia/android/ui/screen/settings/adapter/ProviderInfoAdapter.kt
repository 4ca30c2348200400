/*
 * Adapts a list of MixUser.ProviderInfo to rows inflated from view_provider_info, building each
 * row's ProviderInfoViewHolder with the settings view model and the shared click callback.
 */
package com.garnolia.android.ui.screen.settings.adapter

import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewProviderInfoBinding
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.settings.SettingsViewModel

class ProviderInfoAdapter(
    list: ArrayList<MixUser.ProviderInfo>,
    private val viewModel: SettingsViewModel,
    override var onClickItem: ((BaseViewHolderItemEvent<MixUser.ProviderInfo>) -> Unit)?
) :
    ItemListRecyclerViewAdapter<MixUser.ProviderInfo>(R.layout.view_provider_info, list) {

    /**
     * The cast relies on the base adapter inflating view_provider_info. Null is passed as the
     * checked-change callback, so rows report clicks only.
     */
    override fun onCreateViewHolder(binding: ViewDataBinding): ProviderInfoViewHolder =
        ProviderInfoViewHolder(
            binding as ViewProviderInfoBinding,
            viewModel,
            onClickItem,
            null
        )
}
