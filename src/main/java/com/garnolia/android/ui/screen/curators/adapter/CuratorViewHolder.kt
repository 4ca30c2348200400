/*
 * Binds one curator row: the curator's photo, name and bio, a follow checkbox, and a nested list
 * showing at most span-count of the curator's urls. On bind, the nested adapter is reset to
 * placeholder items with shimmer running, then a cached curator profile is applied at once or a
 * fetch of url likes is requested. handleCuratorProfile swaps in the real items, and both it and
 * handleFollowStatus ignore data whose user key differs from the currently bound resource, so a
 * recycled row never shows another curator's data. Clicking a nested Url hands the activity a
 * paged source built from the whole profile list.
 */
package com.garnolia.android.ui.screen.curators.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewCuratorItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.CuratorProfile
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.FollowStatus
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.viewholder.BaseFollowViewHolder
import com.garnolia.android.ui.screen.curators.CuratorsViewModel
import com.garnolia.android.util.extension.addDummyList
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.clear
import com.garnolia.android.util.extension.loadImage
import com.garnolia.android.util.extension.onClickResource

import java.lang.ref.WeakReference

class CuratorViewHolder constructor(
        binding: ViewCuratorItemBinding,
        private val viewModel: CuratorsViewModel,
        onClickItem: ((item: BaseViewHolderItemEvent<CuratorProfile>) -> Unit)?,
        onItemCheckedChanged: ((item: BaseViewHolderItemCheckedEvent<CuratorProfile>) -> Unit)?

) : BaseFollowViewHolder<CuratorProfile>(binding, onClickItem, onItemCheckedChanged),
        Destroy, FollowStatus {

    val resourcesService: ResourcesService = viewModel.resourcesService

    /**
     * Created once per holder and reused across binds, so every bind must reset its data before
     * new items arrive.
     */
    private val adapter: CuratorListItemAdapter = CuratorListItemAdapter(java.util.ArrayList())

    override fun bind(position: Int, item: CuratorProfile) {
        super.bind(position, item)
        val binding = binding as? ViewCuratorItemBinding ?: return
        // Resetting to placeholders first keeps a recycled holder from showing the previous
        // curator's urls while this one loads.
        adapter.onNewDataArrived(createDummyList())
        binding.shimmerLayout.startShimmer()
        binding.list.adapter = adapter
        adapter.onClickItem = { onClickResource(it) }
        applyList(item)
        val ratingAnimation = binding.ratingAnimation
        applyAnimation(ratingAnimation)
        loadUser(item.user)
    }

    override fun handleFollowStatus(viewBinding: WeakReference<ViewDataBinding>, item: APIResource) {
        val binding = viewBinding.get() as? ViewCuratorItemBinding ?: return
        // A holder rebound to another curator drops follow updates meant for its previous user.
        if (resource?.user?.key != item.key) return
        val followCheckBox = binding.followCheckBox
        followCheckBox.isChecked = viewModel.resourcesService.isFollowing(item.key)
        // Hides the checkbox on the signed-in user's own row; the id is turned into a string
        // because keys are compared as strings.
        followCheckBox.visibility = if (SessionService.currentUserIdOrZero.toString() != item.key) View.VISIBLE else View.GONE
    }

    override val ratingImageView: AppCompatImageView?
        get() = (binding as? ViewCuratorItemBinding)?.ratingAnimation

    private fun loadUser(item: User) {
        val binding = binding as? ViewCuratorItemBinding ?: return

        binding.image.loadImage(item.photoUrl)
        binding.name.text = item.name
        // Falls back to empty text so a recycled row never keeps the previous curator's bio.
        binding.curatings.text = item.meta.nodesBio ?: ""
        handleFollowStatus(WeakReference(binding), item)
    }

    private fun applyList(item: CuratorProfile) {
        // Uses the cached profile when present; otherwise placeholders stay until
        // handleCuratorProfile is called with a fetched profile.
        val profile = viewModel.curatorsService.getCuratorProfile(item)
        if (profile != null) handleCuratorProfile(profile)
        else viewModel.curatorsService.fetchUrlLikes(item)
    }

    // Placeholder items shown while the curator's urls are loading
    private fun createDummyList(): ArrayList<APIResource> {
        // The same span-count resource caps the real items in handleCuratorProfile, so
        // placeholders and loaded items take the same room.
        val spanCount = binding.root.context.resources.getInteger(R.integer.into_curator_url_items__span_count)
        val items = ArrayList<APIResource>()
        items.addDummyList(spanCount)
        return items
    }


    fun handleCuratorProfile(profile: CuratorProfile) {
        val binding = binding as? ViewCuratorItemBinding ?: return
        if (resource?.user?.key != profile.user.key) return
        // Shimmer stops even when the list is null or empty, and in that case the placeholders
        // stay in the adapter.
        binding.shimmerLayout.stopShimmer()
        val list = profile.list ?: return
        if (list.isEmpty()) {
            return
        }
        val spanCount = binding.root.context.resources.getInteger(R.integer.into_curator_url_items__span_count)
        // With a span count of 3, a 5-url list shows its first 3 items, while a 2-url list shows
        // both.
        if (list.size < spanCount) {
            adapter.onNewDataArrived(list)
        } else {
            adapter.onNewDataArrived(list.subList(0, spanCount))
        }
    }

    internal fun onClickResource(item: BaseViewHolderItemEvent<APIResource>) {
        // Only Url items react to clicks; every other resource type is ignored.
        when (item.item){
            is Url -> handleUrl(item.item as Url, item.position)
        }
    }

    private fun handleUrl(item: Url, position: Int) {
        val feed = resource ?: return
        val curatorProfile = viewModel.curatorsService.getCuratorProfile(feed) ?: return
        val activity = binding.root.baseActivity() ?: return
        val url = item
        // The activity gets the full profile list, not the truncated one; since the shown items
        // are its prefix, the clicked position indexes it correctly.
        activity.pagedList = viewModel.createSource(feed.user, curatorProfile.list)
        activity.onClickResource(url, feed.user, position, feed.user.displayName)
    }

    override fun tearDown(isDestroying: Boolean) {
        super.tearDown(isDestroying)
        adapter.tearDown(isDestroying)
        // When destroying, the image is left alone and only the adapters are torn down.
        if (isDestroying) return
        val binding = binding as? ViewCuratorItemBinding ?: return
        binding.image.clear()
    }
}
