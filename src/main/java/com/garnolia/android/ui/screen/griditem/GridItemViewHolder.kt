/*
 * Binds one grid card for a Url, Node or User resource and lays it out inside a GridLayoutManager
 * grid. bind sends each item to a type-specific loader. The Node and User loaders then refresh the
 * follow checkbox through handleFollowStatus. For UrlInfoViewModel screens, bind also rewrites the
 * card's left and right margins by column, counting from firstLikerPosition. Card colours derived
 * from profile images are cached in the view model's ResourcesService and shared between holders.
 * tearDown releases images and the thumbnail adapter when the holder is recycled but not
 * destroyed.
 */
package com.garnolia.android.ui.screen.griditem

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewGridItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.FollowStatus
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.viewholder.BaseFollowViewHolder
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.thumbnails.ThumbnailsAdapter
import com.garnolia.android.ui.screen.urlinfo.UrlInfoViewModel
import com.garnolia.android.ui.screen.urlpage.adapter.LikerNodeAdapter
import com.garnolia.android.util.extension.clear
import com.garnolia.android.util.extension.loadImage
import com.garnolia.android.util.extension.loadThumbnailAndImage
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.ArrayList

class GridItemViewHolder<T : APIResource>(
    binding: ViewGridItemBinding,
    private val viewModel: BaseFollowViewModel,
    onClickItemListener: ((BaseViewHolderItemEvent<T>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<T>) -> Unit)?,
    private val pageName: String? = null,
    private val firstLikerPosition: Int? = null,
) : BaseFollowViewHolder<T>(binding, onClickItemListener, onItemCheckedChanged), Destroy, FollowStatus {
    /**
     * Taken from the view model once at construction, so every bind of this holder reads and
     * writes the same colour cache.
     */
    val resourcesService: ResourcesService = viewModel.resourcesService
    /**
     * Read from a resource, so the column count can differ by configuration; only the values 2 to
     * 5 get column margins.
     */
    val spanCount = binding.root.resources.getInteger(R.integer.into_grid_items__span_count)

    /**
     * Half the title margin, truncated before the integer division: a 13.0 px dimension gives 13 /
     * 2 = 6.
     */
    val margin =
        binding.root.context.resources.getDimension(R.dimen.discover__node_profile__title_margin)
            .toInt() / 2

    /**
     * The card's own left margin, captured the first time margins are applied. Recycled binds
     * build on this value instead of on margins already changed by an earlier bind.
     */
    var baseMargin: Int? = null

    /**
     * Items that are not Url, Node or User return right after super.bind, so they get no margins
     * and no rating animation.
     */
    override fun bind(position: Int, item: T) {
        super.bind(position, item)
        when (item) {
            is Url -> loadUrl(item)
            is Node -> loadNode(item)
            is User -> loadUser(item)
            else -> return
        }
        if (binding !is ViewGridItemBinding) return
        // Positions before firstLikerPosition are skipped. Later ones are renumbered from 0, so
        // the first liker card starts column 0: with firstLikerPosition 3, position 5 becomes 2.
        firstLikerPosition?.let {
            if (position - it >= 0) {
                applyPaddingForGridItems(binding, position - it)
            }
        }
        val ratingAnimation: AppCompatImageView = binding.ratingAnimation
        applyAnimation(ratingAnimation)
    }

    /**
     * Only the holder still showing the same key applies the update, so a callback for a resource
     * this view no longer shows is ignored.
     */
    override fun handleFollowStatus(
        viewBinding: WeakReference<ViewDataBinding>,
        item: APIResource,
    ) {
        if (binding !is ViewGridItemBinding) return
        if (resource?.key != item.key) return
        val isUrl = resource is Url
        // Urls never show a follow checkbox.
        if (isUrl) {
            binding.followCheckBox.visibility = View.GONE
            return
        }
        binding.followCheckBox.visibility = View.VISIBLE
        binding.followCheckBox.isChecked = viewModel.resourcesService.isFollowing(item.key)
        // The checkbox stays hidden on the signed-in user's own card, found by comparing the user
        // id as a string with the item key.
        binding.followCheckBox.visibility =
            if (SessionService.currentUserIdOrZero.toString() == item.key) View.GONE else View.VISIBLE
    }

    /**
     * Lets the base class reach the rating view; null when the binding is another type.
     */
    override val ratingImageView: AppCompatImageView?
        get() = (binding as? ViewGridItemBinding)?.ratingAnimation

    private fun loadUrl(item: Url) {
        if (binding !is ViewGridItemBinding) return
        binding.videoIcon.visibility = View.GONE
        binding.image.loadThumbnailAndImage(item.tinyThumbnail, item.thumbnail)
        // The shares list is shown whenever shares exist, but its adapter is only built on the
        // "Inbox" page.
        binding.sharesList.visibility = if (item.shares.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (pageName != "Inbox" || item.shares.isNullOrEmpty()) return

        // Each sender is flagged as a sharer, and repeated senders are dropped by userId, keeping
        // the first occurrence.
        val users = item.shares!!.map {
            it.sender.apply { urlSharer = true }
        }.distinctBy { it.userId }
        val members = LikerNodeAdapter(pageName = pageName).apply { addSharers(users) }
        binding.sharesList.adapter = members
    }

    private fun loadNode(item: Node) {
        if (binding !is ViewGridItemBinding) return
        binding.videoIcon.visibility = View.GONE
        binding.rootCard.setCardBackgroundColor(
            ResourcesCompat.getColor(
                itemView.context.resources,
                R.color.background_lighter,
                itemView.context.theme,
            ),
        )
        handleFollowStatus(WeakReference(binding), item)
        // With null thumbnails, no adapter is assigned here.
        item.thumbnails?.let {
            binding.topicUrlList.adapter = ThumbnailsAdapter(it as ArrayList)
        }
    }

    private fun loadUser(item: User) {
        if (binding !is ViewGridItemBinding) return
        binding.videoIcon.visibility = View.GONE

        // If the photo's colour is already cached, it is applied at once. Otherwise the colour
        // comes from the palette callback after the image loads.
        if (resourcesService.hasColor(item.photoUrl)) {
            binding.profileImage.loadImage(item.photoUrl)

            binding.rootCard.setCardBackgroundColor(resourcesService.getColor(item.photoUrl))
        } else {
            binding.profileImage.loadImage(item.photoUrl) { palette ->
                palette?.let {
                    // Both the muted and dark vibrant swatches are stored, then the colour is read
                    // back through getColor so the cache decides which one is used.
                    resourcesService.addColor(
                        item.photoUrl,
                        it.mutedSwatch?.rgb,
                        it.darkVibrantSwatch?.rgb,
                    )
                    binding.rootCard.setCardBackgroundColor(
                        resourcesService.getColor(
                            item.photoUrl,
                        ),
                    )
                } ?: run {
                    // No palette was produced, so the card falls back to the service's default
                    // colour.
                    if (binding is ViewGridItemBinding) {
                        binding.rootCard.setCardBackgroundColor(resourcesService.defaultColor)
                    }
                }
            }
        }
        // Without a grid subtitle, likes are shown through the default-locale DecimalFormat, e.g.
        // 12345 becomes "12,345" in a US locale; a null count shows "0".
        binding.userSubTitle.text =
            item.meta.gridSubtitle ?: DecimalFormat().format(item.meta.likesCount ?: 0)
        // INVISIBLE rather than GONE, so an empty subtitle still takes its space and cards keep
        // the same height.
        binding.userSubTitle.visibility =
            if (binding.userSubTitle.text.isBlank()) View.INVISIBLE else View.VISIBLE
        handleFollowStatus(WeakReference(binding), item)
    }

    private fun applyPaddingForGridItems(binding: ViewGridItemBinding, position: Int) {
        // Column margins apply only on UrlInfoViewModel screens; other screens keep the layout's
        // margins.
        if (viewModel !is UrlInfoViewModel) return

        val card = binding.rootCard
        val params = card.layoutParams as? GridLayoutManager.LayoutParams
        if (params != null) {
            // Remember the card's original margin once so column margins build on it
            if (baseMargin == null) {
                baseMargin = params.leftMargin
            }
            when (spanCount) {
                2 -> applyMarginsForSpanCount2(params, position)
                3 -> applyMarginsForSpanCount3(params, position)
                4 -> applyMarginsForSpanCount4(params, position)
                5 -> applyMarginsForSpanCount5(params, position)
            }
            // Reassigning the params is what makes the card lay out again with the new margins.
            card.layoutParams = params
        }
    }

    /**
     * With margin 6 and baseMargin 4: column 0 gets left 16 and right 4, and column 1 gets 4 on
     * each side.
     */
    private fun applyMarginsForSpanCount2(params: GridLayoutManager.LayoutParams, position: Int) {
        val itemPositionInRow = position % spanCount
        params.leftMargin = if (itemPositionInRow == 0) {
            margin + margin + (
                baseMargin
                    ?: 0
                )
        } else {
            baseMargin
                ?: 0
        }
        params.rightMargin = baseMargin
            ?: 0
    }

    /**
     * With margin 6 and baseMargin 4, the left/right margins are 16/4, 10/6 and 4/12 for columns
     * 0, 1 and 2.
     */
    private fun applyMarginsForSpanCount3(params: GridLayoutManager.LayoutParams, position: Int) {
        val itemPositionInRow = position % spanCount
        when (itemPositionInRow) {
            0 -> {
                params.rightMargin = baseMargin
                    ?: 0
                params.leftMargin = margin + margin + (
                    baseMargin
                        ?: 0
                    )
            }

            1 -> {
                params.leftMargin = margin + (
                    baseMargin
                        ?: 0
                    )
                params.rightMargin = margin
            }

            2 -> {
                params.leftMargin = baseMargin
                    ?: 0
                params.rightMargin = margin + margin
            }
        }
    }

    /**
     * The inner columns split 2 × margin unevenly. With margin 6 they are 9/3 and 3/9. With an odd
     * margin of 5, margin / 2 is 2, giving 7/3 and 3/7.
     */
    private fun applyMarginsForSpanCount4(params: GridLayoutManager.LayoutParams, position: Int) {
        val itemPositionInRow = position % spanCount
        when (itemPositionInRow) {
            0 -> {
                params.rightMargin = baseMargin
                    ?: 0
                // Unlike the 2 and 3 column cases, the first column's left margin does not add
                // baseMargin.
                params.leftMargin = margin + margin
            }

            1 -> {
                params.leftMargin = margin + margin / 2
                params.rightMargin = margin - margin / 2
            }

            2 -> {
                params.leftMargin = margin - margin / 2
                params.rightMargin = margin + margin / 2
            }

            3 -> {
                params.leftMargin = baseMargin
                    ?: 0
                params.rightMargin = margin + margin
            }
        }
    }

    /**
     * With margin 6, the columns get 12/base, 9/3, 6/6, 3/9 and base/12 (left/right), so the
     * middle column is symmetric.
     */
    private fun applyMarginsForSpanCount5(params: GridLayoutManager.LayoutParams, position: Int) {
        val itemPositionInRow = position % spanCount
        when (itemPositionInRow) {
            0 -> {
                params.rightMargin = baseMargin
                    ?: 0
                params.leftMargin = margin + margin
            }

            1 -> {
                params.leftMargin = margin + margin / 2
                params.rightMargin = margin - margin / 2
            }

            2 -> {
                params.leftMargin = margin
                params.rightMargin = margin
            }

            3 -> {
                params.leftMargin = margin - margin / 2
                params.rightMargin = margin + margin / 2
            }

            4 -> {
                params.leftMargin = baseMargin
                    ?: 0
                params.rightMargin = margin + margin
            }
        }
    }

    /**
     * When destroying, only the base teardown runs. Otherwise both images are cleared and the
     * thumbnail adapter is detached before the holder is reused.
     */
    override fun tearDown(isDestroying: Boolean) {
        super.tearDown(isDestroying)
        if (isDestroying) return
        if (binding !is ViewGridItemBinding) return
        binding.image.clear()
        binding.profileImage.clear()
        binding.topicUrlList.adapter = null
    }
}
