/*
 * Holds a missed-connection row, passing its binding and click callback to the base holder with no
 * checked-change handler, so taps are reported but toggles are not.
 */
package com.garnolia.android.ui.screen.findfriends.adapter

import com.garnolia.android.databinding.ViewMissedConnectionBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent

class MissedConnectionViewHolder(
    binding: ViewMissedConnectionBinding,
    onClickItem: ((event: BaseViewHolderItemEvent<APIResource>) -> Unit)?
) : BaseViewHolder<APIResource>(binding, onClickItem, null)
