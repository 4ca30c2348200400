/*
 * Shows one NodeProfile section as a nested RecyclerView of child items, with a shimmer
 * placeholder while the section's list is not yet loaded. bind sets the list's layout manager and
 * minimum height, then either gives an already loaded list to a new child adapter or, when the
 * list is null, starts the shimmer and asks a BaseNodeProfileViewModel to fetch it. The shimmer
 * stops when handleNodeProfileList later runs with a loaded list. An empty loaded list removes the
 * whole section from its NodeProfileAdapter. Clicks on child Url or Node items go to the hosting
 * activity, and Url clicks also set the activity's paged list and track the selection.
 */
package com.garnolia.android.ui.screen.nodeprofile.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewNodeProfileBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.FollowStatus
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.viewholder.BaseFollowViewHolder
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.viewmodel.BaseNodeProfileViewModel
import com.garnolia.android.ui.screen.search.SearchViewModel
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getMaterialCardViews
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.tearDownViewHolders
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Base ViewHolder for node_profile screen items
 */
abstract class NodeProfileViewHolder(
    binding: ViewNodeProfileBinding,
    onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)?,
    private val viewModel: BaseFollowViewModel,
    private val activityViewModel: HomeViewModel
) : BaseFollowViewHolder<APIResource>(binding, onClickItem, onItemCheckedChanged), FollowStatus {

    /**
     * Stays null until handleList receives a non-empty list, and is replaced with a fresh
     * childAdapter() on each such call.
     */
    var profileChildsAdapter: NodeProfileChildsAdapter? = null

    /**
     * Used both as the list area's minimum height and as the side length of each square shimmer
     * placeholder card.
     */
    abstract fun getChildItemWidth(): Int
    abstract fun childAdapter(): NodeProfileChildsAdapter
    /**
     * When false, a NodeProfile without a list gets neither a shimmer nor a fetch request.
     */
    open val canFetchNodeProfile: Boolean = true

    override fun bind(position: Int, item: APIResource) {
        super.bind(position, item)
        // Items that are not NodeProfile get only the base binding.
        if (item !is NodeProfile) return

        // The layout manager is set here, before handleNodeProfileList may attach an adapter to
        // the list.
        configureList(item)
        setMinHeight()
        handleNodeProfileList(item)
    }

    /**
     * Child holders are torn down before the base teardown, and the shimmer is stopped last so its
     * animation does not keep running on the recycled view.
     */
    override fun tearDown(isDestroying: Boolean) {
        (binding as? ViewNodeProfileBinding)?.list?.tearDownViewHolders(isDestroying)

        super.tearDown(isDestroying)
        stopShimmer()
    }

    override val ratingImageView: AppCompatImageView? get() =
        (binding as? ViewNodeProfileBinding)?.ratingAnimation

    override fun handleFollowStatus(viewBinding: WeakReference<ViewDataBinding>, item: APIResource) {
        // Ignores callbacks for a resource other than the one currently bound, so a late result
        // cannot overwrite the checkbox of a rebound holder.
        if (this.resource?.key != item.key) return
        val vb = binding as? ViewNodeProfileBinding ?: return
        vb.followCheckBox.isChecked = viewModel.resourcesService.isFollowing(item.key)
    }

    override fun updateFollowStatus(res: APIResource?) {
        super.updateFollowStatus(res)

        if (binding !is ViewNodeProfileBinding) return

        // Only children currently attached to the list are reached, and each is passed null rather
        // than a particular resource.
        for (child in (binding as ViewNodeProfileBinding).list.children) {
            val holder = (binding as ViewNodeProfileBinding).list.getChildViewHolder(child) as? FollowStatus
            holder?.updateFollowStatus(null)
        }
    }

    /**
     * Synchronized on this holder, and the equality check drops results for a resource that is no
     * longer the bound one.
     */
    @Synchronized
    fun handleNodeProfileList(item: NodeProfile) {
        if (binding !is ViewNodeProfileBinding) return
        if (this.resource == item) {
            // A null list triggers a fetch unless the item is a header, while a non-null list,
            // even an empty one, goes to handleList.
            item.list?.also { handleList(it) } ?: run {
                if (!item.isHeader && canFetchNodeProfile) {
                    startShimmer()
                    (this.viewModel as? BaseNodeProfileViewModel)?.also { viewModel ->
                        viewModel.fetchNodeProfile(item)
                    }
                }
            }
        }
    }

    private fun setMinHeight() {
        if (binding !is ViewNodeProfileBinding) return
        val set = ConstraintSet()
        set.clone((binding as ViewNodeProfileBinding).parentLayout)
        set.constrainMinHeight(R.id.listLayout, getChildItemWidth())
        set.applyTo((binding as ViewNodeProfileBinding).parentLayout)
    }

    private fun handleList(list: List<APIResource>) {
        stopShimmer()
        if (binding !is ViewNodeProfileBinding) return

        // An empty list removes this section, but only when the bound adapter is a
        // NodeProfileAdapter; otherwise nothing happens.
        if (list.isEmpty()) {
            // remove this section completely if it comes empty
            if (this.bindingAdapter as? NodeProfileAdapter != null) {
                (this.bindingAdapter as NodeProfileAdapter).removeItem(this.resource)
            }
        } else {
            this.profileChildsAdapter = childAdapter()
            (binding as ViewNodeProfileBinding).list.adapter = this.profileChildsAdapter
            (binding as ViewNodeProfileBinding).list.isNestedScrollingEnabled =
                this.resource?.key != "related"
            this.profileChildsAdapter?.onNewDataArrived(list)
        }
    }

    private fun configureList(item: APIResource) {
        if (binding !is ViewNodeProfileBinding) return
        with((binding as ViewNodeProfileBinding).list) {
            // The "related" section uses a grid whose span count comes from the
            // into_grid_items__span_count resource; every other key uses a horizontal row.
            if (item.key == "related") {
                layoutManager = GridLayoutManager(
                    context,
                    context.resources.getInteger(R.integer.into_grid_items__span_count),
                    RecyclerView.VERTICAL, false
                )
            } else {
                layoutManager = LinearLayoutManager(
                    itemView.context, RecyclerView.HORIZONTAL, false
                )
            }
        }

        val ratingAnimation = (binding as ViewNodeProfileBinding).ratingAnimation
        applyAnimation(ratingAnimation)
    }

    internal fun onClickResource(event: BaseViewHolderItemEvent<APIResource>) {
        when (event.item) {
            is Url -> handleUrl(event)
            is Node -> handleNode(event)
        }
    }

    /**
     * Handle Url click within the [NodeProfileViewHolder]
     */
    private fun handleUrl(event: BaseViewHolderItemEvent<APIResource>) {
        // Url clicks are ignored until the section's list has loaded.
        val profile = this.resource as? NodeProfile ?: return
        if (profile.list == null) return

        profile.resource?.also {
            // search result rank
            val searchResultRank = it.searchResultRank
            (this.viewModel as? SearchViewModel)?.updateSearchResultRank(searchResultRank)
        }

        // With a profile resource, the paged source gets urlId only for the "related" key, and
        // nodeList keeps only the Node entries, so a list of [Url, Node, Node] gives two nodes.
        // Without a resource, only a profile named "Related" forwards a copy of the event whose
        // item is the profile itself.
        profile.resource?.let { url ->
            binding.root.baseActivity()?.also { activity ->
                activity.pagedList = ((this.viewModel as? BaseNodeProfileViewModel)?.createSource(
                    url.key,
                    profile.list,
                    activityViewModel,
                    if (url.key == "related") profile.urlId else null
                ))

                activity.nodeList = (profile.list?.mapNotNull { it as? Node })

                activity.onClickResource(event.item, url, event.position)
            }
        } ?: run {
            if (profile.name == "Related") {
                onClickItem?.invoke(event.copy(item = profile))
            }
        }

        if (binding !is ViewNodeProfileBinding) return
        // Tracking runs only when a current user id exists. maxIndexSeen falls back to -1 when the
        // adapter is not a NodeProfileChildsAdapter, and numItemsInViewport is the span count plus
        // one, so a span count of 3 reports 4.
        SessionService.getCurrentUserId()?.also { userId ->
            activityViewModel.resourcesService.trackContentSelection(
                urlId = event.item.key, userId = userId.toLong(), selectedIndex = event.position,
                maxIndexSeen = ((binding as ViewNodeProfileBinding).list.adapter
                        as? NodeProfileChildsAdapter)?.lastVisiblePosition ?: -1,
                numItemsInViewport = (binding as ViewNodeProfileBinding).root.context.resources.getInteger(R.integer.into_grid_items__span_count) + 1
            )
        }
    }


    /**
     * Handle Node click from within the [NodeProfileViewHolder]
     */
    private fun handleNode(event: BaseViewHolderItemEvent<APIResource>) {
        // Unlike handleUrl, this does not require the section's list to be loaded.
        val nodeProfile = this.resource as? NodeProfile ?: return

        nodeProfile.resource?.also {
            // search result rank
            val searchResultRank = it.searchResultRank
            (this.viewModel as? SearchViewModel)?.updateSearchResultRank(searchResultRank)
        }

        binding.root.baseActivity()?.also { activity ->
            activity.onClickResource(event.item)
        }
    }

    private fun startShimmer() {
        if (binding !is ViewNodeProfileBinding) return

        // The placeholders are resized before the shimmer is shown, so the shimmer cards match the
        // size of the real child items.
        resizeShimmerLayout()
        (binding as ViewNodeProfileBinding).list.visibility = View.GONE
        (binding as ViewNodeProfileBinding).shimmerLayout.visibility = View.VISIBLE
        (binding as ViewNodeProfileBinding).shimmerLayout.startShimmer()
    }

    private fun stopShimmer() {
        if (binding !is ViewNodeProfileBinding) return

        (binding as ViewNodeProfileBinding).list.visibility = View.VISIBLE
        (binding as ViewNodeProfileBinding).shimmerLayout.stopShimmer()
        (binding as ViewNodeProfileBinding).shimmerLayout.visibility = View.GONE
    }

    private fun resizeShimmerLayout() {
        if (binding !is ViewNodeProfileBinding) return

        val placeHolders = ArrayList<View>()
        (binding as ViewNodeProfileBinding).linearLayout.getMaterialCardViews(placeHolders)
        for (item in placeHolders) {
            changeLayoutParams(item)
        }
    }

    /**
     * Makes the view square, with width and height both equal to dimen.
     */
    private fun changeLayoutParams(view: View, dimen: Int = getChildItemWidth()) {
        with(view) {
            layoutParams.width = dimen
            layoutParams.height = dimen
        }
    }
}
