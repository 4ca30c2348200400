/*
 * Binds the header of the URL info screen: a rounded open button that shows the website fragment
 * for the view model's URL, the host favicon, and a "shared by" row for the first sharer. Binding
 * does nothing unless the binding is a ViewUrlInfoHeaderBinding and the item yields a Url.
 */
package com.garnolia.android.ui.screen.urlinfo.adapter

import androidx.core.view.isVisible
import com.garnolia.android.databinding.ViewUrlInfoHeaderBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.urlinfo.UrlInfoViewModel
import com.garnolia.android.util.extension.applyFavIcon
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.loadImage
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.showWebsiteFragment
import com.garnolia.android.util.extension.url

class UrlInfoHeaderViewHolder(
    viewBinding: ViewUrlInfoHeaderBinding,
    onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)?,
    private val viewModel: UrlInfoViewModel
) : BaseViewHolder<APIResource>(viewBinding, onClickItem, onItemCheckedChanged) {

    override fun bind(position: Int, item: APIResource) {
        super.bind(position, item)

        // Both this check and the url() check below come after super.bind, so the base binding
        // work always runs.
        if (binding !is ViewUrlInfoHeaderBinding) return

        val url = item.url() ?: return

        configureOpen(binding as ViewUrlInfoHeaderBinding, url)
        configureSharer(binding as ViewUrlInfoHeaderBinding, url)
    }

    private fun configureOpen(viewBinding: ViewUrlInfoHeaderBinding, item: Url) {
        // Half the current height gives pill-shaped ends, so a height of 48 gives a radius of 24;
        // before layout the height is 0, so the radius is 0.
        viewBinding.open.radius = (viewBinding.open.height / 2).toFloat()
        viewBinding.open.setDebounceListener {
            // The target comes from the view model's url, not from the bound item, which only
            // feeds the favicon; if no base activity is found, the tap does nothing.
            it.baseActivity()?.showWebsiteFragment(
                feedParent = viewModel.feedParent,
                resource = viewModel.url,
                resourcesService = viewModel.resourcesService,
                feedIndex = viewModel.feedIndex,
                showSourceUrl = false
            )
        }
        viewBinding.hostFavIcon.applyFavIcon(item, true)
    }

    private fun configureSharer(viewBinding: ViewUrlInfoHeaderBinding, item: Url) {
        // Only the sender of the first share is shown. A null share list, an empty list, or a null
        // sender all lead to the run branch, which hides the row.
        item.shares?.firstOrNull()?.sender?.let { sender ->
            viewBinding.sharedByLayout.isVisible = true
            viewBinding.userImage.loadImage(sender.photoUrl)
            viewBinding.displayName.text = sender.displayName
            // Shows the likes count when there is one, otherwise the handle: a count of 12 shows
            // "12", and a null count with username "abc" shows "@abc".
            viewBinding.likesCount.text = sender.meta.likesCount?.toString()
                ?: "@${sender.username}"
            viewBinding.sharedByLayout.setDebounceListener {
                it.baseActivity()?.onClickResource(sender)
            }
        } ?: run {
            // Hiding the row here also clears a row left visible when this holder was bound to an
            // earlier item.
            viewBinding.sharedByLayout.isVisible = false
        }
    }
}
