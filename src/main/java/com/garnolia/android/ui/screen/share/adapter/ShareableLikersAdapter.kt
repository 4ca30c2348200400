/*
 * Feeds the likers list from the share view model. The list and the selected user set are taken
 * from the model once, at construction. Each position's item type picks its layout, and a holder
 * is created for each inflated layout, with the click callback and the set. addSharers swaps in a
 * new list and redraws every row. No checked callback is set, and per-item binding is left to the
 * holders.
 */
package com.garnolia.android.ui.screen.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.recyclerview.BaseRecyclerViewAdapter
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.share.ShareViewModel
import com.garnolia.android.ui.screen.share.model.ActionShareItem
import com.garnolia.android.util.extension.logDebug

class ShareableLikersAdapter(private val viewModel: ShareViewModel,
                             override var onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?)
    : BaseRecyclerViewAdapter<APIResource>() {

    companion object {
        const val FIND_FRIENDS = "findFriends"
    }

    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)? = null
    private var list = viewModel.getSharersList()
    private val usersSet: Set<String> = viewModel.selectedUsersSet

    override val onBindItem: (position:Int, item: APIResource) -> Unit = { _, _ -> }

    override fun getLayoutIdForPosition(position: Int): Int {
        val item = list[position]

        // onCreateViewHolder inflates viewType as a layout resource, so the view type that reaches
        // it has to be one of these ids. Any other item type logs the position and count, then
        // throws an Error, which a catch of Exception does not stop.
        return when (item) {
            is User -> {
                R.layout.view_share_user_item
            }
            is ActionShareItem -> {
                R.layout.view_share_sheet_item
            }
            else -> throw Error("resource is unsupported, while creating ShareableLiker").also {
                logDebug("getItemViewType(position: $position); itemCount = $itemCount")
            }
        }
    }

    override fun itemAtPosition(position: Int): APIResource {
        return list[position]
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareableLikerViewHolder {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false) as ViewDataBinding
        return ShareableLikerViewHolder(binding, onClickItem, usersSet)
    }

    @Synchronized
    fun addSharers(users: List<APIResource>) {
        // The given list itself is kept, not copied. The full refresh rebinds every row, so each
        // holder's captured position is current again.
        list = users
        notifyDataSetChanged()
    }
}
