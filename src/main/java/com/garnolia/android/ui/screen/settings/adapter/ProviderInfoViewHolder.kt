/*
 * Renders one linked sign-in provider row: an icon and a capitalized name taken from the provider
 * string, plus a delete button. bind sets visibility and clickability on every call, so a recycled
 * view carries no state from an earlier item. Delete taps go through the base class's onClickItem
 * with the item and its position.
 */
package com.garnolia.android.ui.screen.settings.adapter

import android.view.View
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewProviderInfoBinding
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.settings.SettingsViewModel
import com.garnolia.android.util.extension.setDebounceListener
import java.util.Locale

class ProviderInfoViewHolder(
    binding: ViewProviderInfoBinding,
    private val viewModel: SettingsViewModel,
    onClickItem: ((BaseViewHolderItemEvent<MixUser.ProviderInfo>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<MixUser.ProviderInfo>) -> Unit)?
) :
    BaseViewHolder<MixUser.ProviderInfo>(binding, onClickItem, onItemCheckedChanged), Destroy {

    override fun bind(position: Int, item: MixUser.ProviderInfo) {
        super.bind(position, item)
        // Guards the binding-specific property access below; any other binding type keeps only
        // what the base bind set.
        if (binding !is ViewProviderInfoBinding) return

        binding.icon.setImageResource(getImageResId(item.provider))
        // Only the first character changes, using the default locale, so "google" shows as
        // "Google" and an empty string stays empty.
        binding.name.text = item.provider.replaceFirstChar {
            if (it.isLowerCase()) {
                it.titlecase(Locale.getDefault())
            } else it.toString()
        }

        val deleteIcon = binding.delete
        deleteIcon.visibility = if (item.showDelete) View.VISIBLE else View.GONE

        // An id of -1 overrides showDelete: the delete button is hidden and the whole row takes
        // taps. Any other id leaves the row itself unclickable.
        if (item.id == -1) {
            deleteIcon.visibility = View.GONE
            binding.root.isClickable = true
        } else binding.root.isClickable = false

        // The event carries the item and position captured in this bind call, with the tapped view
        // as its source.
        deleteIcon.setDebounceListener {
            onClickItem?.invoke(
                BaseViewHolderItemEvent(
                    item = item,
                    position = position,
                    sourceView = it
                )
            )
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Google", an empty string or any unlisted value
     * gets the add icon.
     */
    private fun getImageResId(provider: String): Int {
        return when (provider) {
            "google" -> R.drawable.ic_auth_google
            "facebook" -> R.drawable.ic_auth_facebook
            "twitter" -> R.drawable.ic_auth_twitter
            "apple" -> R.drawable.ic_auth_apple
            "email" -> R.drawable.ic_mail_outline
            else -> R.drawable.ic_add_tint_orange
        }
    }

    override fun tearDown(isDestroying: Boolean) {
        super.tearDown(isDestroying)
    }
}
