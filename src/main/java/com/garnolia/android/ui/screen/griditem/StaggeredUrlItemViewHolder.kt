/*
 * Binds one grid cell of a staggered list for any APIResource, but only Url items get content of
 * their own here. bind hands the item to the base class first and then, for a Url, loads its
 * thumbnail and, on the Inbox page only, fills a horizontal list with the distinct users who
 * shared it. tearDown clears the loaded image unless the holder is being destroyed. The
 * follow-status hooks are fulfilled with no rating view and a handler that does nothing.
 */
package com.garnolia.android.ui.screen.griditem

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewStaggeredItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.FollowStatus
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.viewholder.BaseFollowViewHolder
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.urlpage.adapter.LikerNodeAdapter
import com.garnolia.android.util.extension.clear
import com.garnolia.android.util.extension.loadThumbnailAndImage
import java.lang.ref.WeakReference

class StaggeredUrlItemViewHolder<T : APIResource>(
    binding: ViewStaggeredItemBinding,
    private val viewModel: BaseFollowViewModel,
    onClickItemListener: ((BaseViewHolderItemEvent<T>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<T>) -> Unit)?,
    private val pageName: String? = null,
) : BaseFollowViewHolder<T>(binding, onClickItemListener, onItemCheckedChanged), Destroy,
    FollowStatus {
    val resourcesService: ResourcesService = viewModel.resourcesService
    val spanCount = binding.root.resources.getInteger(R.integer.into_grid_items__span_count)
    override fun bind(position: Int, item: T) {
        super.bind(position, item)
        // Items that are not Url get only the base-class binding; no branch exists for other
        // resource types.
        when (item) {
            is Url -> loadUrl(item)
        }
    }

    private fun loadUrl(item: Url) {
        // binding is declared in the base class; this type check smart-casts it so the staggered
        // layout's views can be reached, and it returns silently for any other binding.
        if (binding !is ViewStaggeredItemBinding) return
        binding.videoIcon.visibility = View.GONE
        binding.image.loadThumbnailAndImage(item.tinyThumbnail, item.thumbnail, true)
        binding.sharesList.visibility = if (item.shares.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The sharer adapter is built only when pageName is exactly "Inbox" and at least one share
        // exists.
        if (pageName == "Inbox" && !item.shares.isNullOrEmpty()) {
            // Each sender is flagged as a sharer in place through apply, and then repeats by
            // userId are dropped, keeping the first; shares from users A, B, A give the list [A,
            // B].
            val sharers =
                item.shares!!.map { it: Url.IntoShare -> it.sender.apply { urlSharer = true } }
                    .distinctBy { it.userId }
            // A fresh adapter is created on every bind, so no sharer list carries over from a
            // previously bound item.
            val adapter = LikerNodeAdapter(pageName = pageName)
            adapter.addSharers(sharers)
            binding.sharesList.adapter = adapter
        }
    }

    override fun tearDown(isDestroying: Boolean) {
        super.tearDown(isDestroying)
        // When isDestroying is true, only the base teardown runs; the image is cleared only when
        // it is false.
        if (isDestroying) return
        if (binding !is ViewStaggeredItemBinding) return
        binding.image.clear()
    }

    override val ratingImageView: AppCompatImageView? = null
    override fun handleFollowStatus(viewBinding: WeakReference<ViewDataBinding>, item: APIResource) = Unit
}
