/*
 * Binds one Node.Thumbnail into a small URL list item by passing its tiny and full thumbnails to
 * the item's image view loader.
 */
package com.garnolia.android.ui.screen.thumbnails

import com.garnolia.android.databinding.ViewUrlListItemSmallBinding
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.util.extension.loadThumbnailAndImage

class ThumbnailViewHolder(thumbnailItemBinding: ViewUrlListItemSmallBinding) :
    BaseViewHolder<Node.Thumbnail>(binding = thumbnailItemBinding) {

    override fun bind(position: Int, item: Node.Thumbnail) {
        super.bind(position, item)

        // The cast holds because the constructor accepts only a ViewUrlListItemSmallBinding.
        val imageView = (binding as ViewUrlListItemSmallBinding).urlImage
        imageView.loadThumbnailAndImage(item.tinyThumbnail, item.thumbnail)
    }
}
