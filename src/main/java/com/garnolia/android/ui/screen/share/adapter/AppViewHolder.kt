/*
 * Binds one app row of the share sheet. After the base bind, it looks up the application icon of
 * the package named in the item's resolve info. If there is one, the app image view shows it;
 * otherwise the plain image view shows the item's drawable. After each successful bind, exactly
 * one of the two image views is visible.
 */
package com.garnolia.android.ui.screen.share.adapter

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import com.garnolia.android.databinding.ViewShareSheetItemBinding
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.screen.share.model.ActionShareItem

class AppViewHolder(binding: ViewShareSheetItemBinding,
                    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<ActionShareItem>) -> Unit)?) : BaseViewHolder<ActionShareItem>(binding, null, onItemCheckedChanged) {

    override fun bind(position: Int, item: ActionShareItem) {
        if (binding !is ViewShareSheetItemBinding) {
            return
        }
        super.bind(position, item)
        handleAppItem(item)
    }

    private fun handleAppItem(actionShareItem: ActionShareItem) {
        if (binding !is ViewShareSheetItemBinding) {
            return
        }

        binding.name.isSingleLine = true
        // A null at any step of the resolve info chain gives null here instead of an exception,
        // and so does a package the package manager does not know.
        val applicationIcon: Drawable? = actionShareItem.resolveInfo?.activityInfo?.packageName?.let {
            try {
                itemView.context.packageManager.getApplicationIcon(it)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

        if (applicationIcon != null) {
            showApplicationIcon(applicationIcon)
        } else {
            showDefaultAppIcon(actionShareItem)
        }
    }

    private fun showDefaultAppIcon(actionShareItem: ActionShareItem) {
        if (binding !is ViewShareSheetItemBinding) {
            return
        }
        // Both visibilities are set on every bind because a recycled row may still show the other
        // image from its previous item.
        binding.appImage.visibility = View.GONE
        binding.image.visibility = View.VISIBLE
        binding.image.setImageResource(actionShareItem.drawable)
    }

    private fun showApplicationIcon(applicationIcon: Drawable) {
        if (binding !is ViewShareSheetItemBinding) {
            return
        }
        binding.image.visibility = View.GONE
        binding.appImage.visibility = View.VISIBLE
        binding.appImage.setImageDrawable(applicationIcon)
    }
}
