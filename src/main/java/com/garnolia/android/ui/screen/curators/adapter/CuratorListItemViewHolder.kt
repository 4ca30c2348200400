/*
 * Binds one url cell: a Url item loads its tiny thumbnail and then the thumbnail into the image,
 * and any other item clears it.
 */
package com.garnolia.android.ui.screen.curators.adapter

import com.garnolia.android.databinding.ViewCuratorUrlItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.util.extension.clear
import com.garnolia.android.util.extension.loadThumbnailAndImage

class CuratorListItemViewHolder(
    binding: ViewCuratorUrlItemBinding,
    onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?
) : BaseViewHolder<APIResource>(binding, onClickItem, onItemCheckedChanged = null) {

    override fun bind(position: Int, item: APIResource) {
        super.bind(position, item)
        // Skips the image work if the binding is not the url item layout.
        if (binding !is ViewCuratorUrlItemBinding) return
        when (item) {
            is Url -> {
                // The tiny thumbnail is passed first, followed by the larger thumbnail.
                binding.image.loadThumbnailAndImage(item.tinyThumbnail, item.thumbnail)
            }
            else -> binding.image.clear()
        }
    }
}
