/*
 * Binds a small user row: after the base binding, it loads the user's photo and decides whether
 * the share icon shows from the user's sharer flag and the page name. tearDown clears the profile
 * image unless the holder is being destroyed.
 */
package com.garnolia.android.ui.screen.urlpage.adapter

import android.view.View
import com.garnolia.android.databinding.ViewUserItemSmallShareBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.util.extension.clear
import com.garnolia.android.util.extension.loadImage

class UserSmallShareViewHolder<T: APIResource>(binding: ViewUserItemSmallShareBinding,
                                               onClickItem: ((BaseViewHolderItemEvent<T>) -> Unit)?,
                                               private val pageName: String? = null)
    : BaseViewHolder<T>(binding, onClickItem, null), Destroy {

    override fun bind(position: Int, item: T) {
        super.bind(position, item)
        // If the binding is another layout or the item is not a User, only the base binding
        // happens and the image and icon keep their earlier state.
        if (binding !is ViewUserItemSmallShareBinding) {
            return
        }
        if (item !is User) {
            return
        }
        binding.profileImage.apply {
            this.loadImage(item.photoUrl)
        }
        // For example, a sharer with pageName null gets VISIBLE, a sharer on "Inbox" gets GONE,
        // and a non-sharer gets GONE on any page.
        if (!item.isUrlSharer) {
            binding.shareIcon.visibility = View.GONE
        } else {
            // The share icon is never shown on the inbox page
            binding.shareIcon.visibility = if(pageName != "Inbox") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun tearDown(isDestroying: Boolean) {
        super.tearDown(isDestroying)
        // When isDestroying is true, only the base teardown runs; otherwise the profile image is
        // also cleared.
        if (isDestroying) {
            return
        }
        if (binding !is ViewUserItemSmallShareBinding) {
            return
        }
        binding.profileImage.apply {
            this.clear()
        }
    }

}
