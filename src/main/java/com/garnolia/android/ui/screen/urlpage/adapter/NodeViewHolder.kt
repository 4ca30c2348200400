/*
 * Binds a node row whose layout also takes a showFollowing flag, fixed per holder when it is
 * built. The flag is pushed into the binding first, then BaseViewHolder does the shared item
 * binding.
 */
package com.garnolia.android.ui.screen.urlpage.adapter

import com.garnolia.android.BR
import com.garnolia.android.databinding.ViewNodeBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent

class NodeViewHolder<T: APIResource>(binding: ViewNodeBinding,
                                     onClickItem: ((BaseViewHolderItemEvent<T>) -> Unit)?,
                                     onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<T>) -> Unit)? = {},
                                     private val showFollowing: Boolean = false)
    : BaseViewHolder<T>(binding, onClickItem, onItemCheckedChanged), Destroy {

    override fun bind(position: Int, item: T) {
        // Set before super.bind so the flag is already in place when the base class binds the
        // item. The Boolean result of setVariable is ignored, so a layout without this variable
        // raises no error.
        binding.setVariable(BR.showFollowing, showFollowing)
        super.bind(position, item)
    }

}
