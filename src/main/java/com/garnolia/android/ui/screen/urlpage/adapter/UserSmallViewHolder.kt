/*
 * Binds a small user row by loading the user's photo into the profile image after the base
 * binding. Its tearDown clears that image, except when the holder is being destroyed.
 */
package com.garnolia.android.ui.screen.urlpage.adapter

import com.garnolia.android.databinding.ViewUserItemSmallBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.util.extension.clear
import com.garnolia.android.util.extension.loadImage

class UserSmallViewHolder<T: APIResource>(binding: ViewUserItemSmallBinding,
                                          onClickItem: ((BaseViewHolderItemEvent<T>) -> Unit)?)
    : BaseViewHolder<T>(binding, onClickItem, null), Destroy {

    override fun bind(position: Int, item: T) {
        super.bind(position, item)
        // Non-matching bindings or non-User items get only the base binding, leaving the image as
        // it was.
        if (binding !is ViewUserItemSmallBinding) {
            return
        }
        if (item !is User) {
            return
        }
        binding.profileImage.apply {
            this.loadImage(item.photoUrl)
        }
    }

    override fun tearDown(isDestroying: Boolean) {
        super.tearDown(isDestroying)
        // With isDestroying true, only the base teardown runs; in every other call the image is
        // cleared.
        if (isDestroying) {
            return
        }
        if (binding !is ViewUserItemSmallBinding) {
            return
        }
        binding.profileImage.apply {
            this.clear()
        }
    }

}
