/*
 * Shows Node.Thumbnail items in the small URL item layout, creating a ThumbnailViewHolder for each
 * cell. Each new cell is made square, sized from the screen width. onNewDataArrived swaps in a
 * whole new list.
 */
package com.garnolia.android.ui.screen.thumbnails

import android.content.Context
import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewUrlListItemSmallBinding
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.util.extension.getDp

class ThumbnailsAdapter(thumbnails: ArrayList<Node.Thumbnail>) :
        ItemListRecyclerViewAdapter<Node.Thumbnail>(
                R.layout.view_url_list_item_small, thumbnails
        ) {

    override fun onCreateViewHolder(binding: ViewDataBinding): ThumbnailViewHolder {
        val context = binding.root.context

        // Square items sized from the screen width
        val width = calculateChildWidth(context)
        binding.root.layoutParams.width = width
        binding.root.layoutParams.height = width

        return ThumbnailViewHolder(thumbnailItemBinding = binding as ViewUrlListItemSmallBinding)
    }

    private fun calculateChildWidth(ctx: Context): Int {
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels
        val resources = ctx.resources

        val spacing = resources.getDimension(R.dimen.into__grid_item__margin).toInt()

        // The subtraction and span division are integer math, and only then is the result divided
        // by 2.5 as a Double. For example, with displayWidth 1080, getDp(2)*4 = 24, spacing*4 = 32
        // and span count 3: (1080-56)/3 = 341, then 341/2.5 = 136.4.
        val width = (((displayWidth -
                (getDp(2) * 4 + (spacing * 4))) /
                resources.getInteger(R.integer.into_grid_items__span_count))) / 2.5

        // The fraction is truncated (136.4 becomes 136), and the result is capped at the
        // view_node__url_width_height dimension.
        return Math.min(
                width.toInt(),
                resources.getDimension(R.dimen.view_node__url_width_height).toInt()
        )
    }

    /**
     * Synchronized on this adapter, so two concurrent calls cannot interleave their clear and
     * refill steps.
     */
    @Synchronized
    fun onNewDataArrived(newThumbnails: List<Node.Thumbnail>) {
        removeAll()
        addAll(newThumbnails)
    }
}
