/*
 * Collapsible app bar header for a feed page that shows a Node's topics and a row of follower
 * avatars, driven by a FeedHeaderViewModel. The host must call applyViewModel before
 * setCurrentItem, applyPendingBindings, handlePageChange or handleAppBarVisibility, since those
 * read the lateinit viewModel. setCurrentItem stores the node and asks the view model for
 * followers, whose results come back through applyFollowers and applyNodes. An offset listener,
 * attached only while the page is in the foreground, turns the scroll offset into an AppBarState
 * on the view model and keeps expandedFlag, which handleExpandFlag later reapplies.
 */
package com.garnolia.android.ui.screen.feed.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.garnolia.android.BR
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewFeedHeaderBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.client.ClientAnalyticsService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.AppBarState
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.nodefollowers.NodeFollowersBottomSheet
import com.garnolia.android.ui.screen.urlinfo.ReferrerInteraction
import com.garnolia.android.ui.screen.urlpage.adapter.LikerNodeAdapter
import com.garnolia.android.util.extension.applyToolbarMargin
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.sendShareAnalytics
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.share
import com.garnolia.android.util.extension.showBottomSheetDialog
import com.garnolia.android.util.extension.subListUpTo
import javax.inject.Inject
import kotlin.math.abs

class NodeProfileHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    init {
        // Fills the two injected services during construction, so the click handlers set up in
        // onFinishInflate can use them.
        context.component.inject(this)
    }

    @Inject
    lateinit var resourcesService: ResourcesService

    @Inject
    lateinit var clientAnalyticsService: ClientAnalyticsService

    private var _binding: ViewFeedHeaderBinding? = null
    /**
     * Throws if read before onFinishInflate or after detach, which is why the public apply methods
     * check _binding first.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Expansion that handleExpandFlag restores; reset by applyViewModel and flipped by the offset
     * listener once a drag passes 100 pixels.
     */
    @Volatile
    var expandedFlag = true

    /**
     * Last resting end of the bar, 0 or totalScrollRange; it is left unchanged while the state is
     * IDLE, so it records where a drag started.
     */
    @Volatile
    var currentOffset = 0

    lateinit var viewModel: FeedHeaderViewModel

    private val listener = OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val currentState = when {
            // The offset runs from 0 when fully expanded to -totalScrollRange when fully
            // collapsed; with a range of 300, an offset of -300 gives 300 - 300 = 0, so COLLAPSED.
            abs(verticalOffset) - appBarLayout.totalScrollRange == 0 -> {
                currentOffset = appBarLayout.totalScrollRange
                AppBarState.COLLAPSED
            }
            verticalOffset == 0 -> {
                currentOffset = 0
                AppBarState.EXPANDED
            }
            else -> AppBarState.IDLE
        }
        // Starting from expanded, a drag to -150 gives abs 150 > 100, so expandedFlag becomes
        // false; drags of 100 or less keep it.
        if (currentOffset == 0 && currentState == AppBarState.IDLE && expandedFlag) {
            if (abs(verticalOffset) > 100) {
                expandedFlag = false
            }
        } else if (currentOffset == appBarLayout.totalScrollRange && currentState == AppBarState.IDLE) {
            if (expandedFlag.not()) {
                if (abs(verticalOffset - appBarLayout.totalScrollRange) > 100) expandedFlag = true
            }
        }
        // A null state is never replaced here, and an equal state is not written again.
        if (viewModel.appBarState.value != null && viewModel.appBarState.value != currentState) viewModel.appBarState.value =
            currentState
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

         // Inflates the layout into this view; if the result is not a ViewFeedHeaderBinding,
         // _binding stays null and the binding access below throws.
         DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.view_feed_header,
            this,
            true
        ).run { _binding = this as? ViewFeedHeaderBinding }


        with(binding) {
            statusBar.applyToolbarMargin()
            // Debounced tap: logs the analytics button event for the current item, then opens the
            // followers sheet.
            moreFollowers.setDebounceListener {
                resourcesService.buttonEvent(
                    AnalyticsButton.moreFollowers,
                    this@NodeProfileHeader.viewModel.currentItem?.anyFeedItem(),
                    null,
                    this@NodeProfileHeader.viewModel.currentItem?.analyticsExtra() ?: mutableMapOf()
                )
                handleMoreFollowersClick()
            }
            txtMoreFollowers.text = context.getString(R.string.more).lowercase()
            share.setDebounceListener {
                // Does nothing when the current item has no shareUrl; analytics are sent before
                // the share sheet opens.
                this@NodeProfileHeader.viewModel.currentItem?.shareUrl?.run {
                    this@NodeProfileHeader.viewModel.currentItem?.sendShareAnalytics(
                        clientAnalyticsService,
                        AnalyticsButton.nodeShare,
                        ReferrerInteraction.buttonClick
                    )
                    it.context.share(this)
                }
            }
        }
    }

    /**
     * Only events whose item is a User are forwarded; others are ignored.
     */
    private fun onClickLiker(item: BaseViewHolderItemEvent<APIResource>) {
        if (item.item is User) {
            onClickLiker(item.item as User)
        }
    }

    /**
     * Logs the tapped user together with the current node, then lets the hosting activity open the
     * user.
     */
    private fun onClickLiker(item: User) {
        resourcesService.buttonEvent(
            AnalyticsButton.userItem,
            item.anyFeedItem(),
            viewModel.currentItem?.anyFeedItem(),
            viewModel.currentItem?.analyticsExtra() ?: mutableMapOf()
        )
        baseActivity()?.onClickResource(item)
    }


    override fun onDetachedFromWindow() {
        // Listener and binding are dropped before super, so later apply calls see a null binding
        // and return.
        removeOnOffsetChangedListener(listener)
        _binding = null
        super.onDetachedFromWindow()
    }


    private fun handleMoreFollowersClick() {
        // Returns early until followers are loaded, an item is current and the view sits in a base
        // activity.
        viewModel.nodeFollowers.value ?: return
        val item = viewModel.currentItem ?: return
        val activity = baseActivity() ?: return
        activity.nodeFollowers = viewModel.nodeFollowers
        activity.run {
            val responseListener = object : ResponseListener<User?> {
                override fun onResponse(userResponded: Boolean, response: User?) {
                    // Every response closes the bottom-sheet state opened below; only a user
                    // actually picked leads to onClickLiker.
                    activity.handleBottomSheet(false)
                    if (userResponded) {
                        response?.run { onClickLiker(this) }
                    }
                }
            }
            NodeFollowersBottomSheet.newInstance(item).apply {
                listener = responseListener
                activity.handleBottomSheet(true)
                activity.showBottomSheetDialog(this)
            }
        }
    }

    fun handlePageChange(isForeground: Boolean) {
        // Only a foreground page listens, so a page in the background does not write app bar
        // states.
        if (isForeground) addOnOffsetChangedListener(listener) else removeOnOffsetChangedListener(
            listener
        )
    }

    fun handleAppBarVisibility(show: Boolean) {
        viewModel.currentItem?.run {
            // This only ever makes the bar visible, and only for a followable item; it never hides
            // it.
            if (visibility != VISIBLE && isFollowable && show) {
                visibility = (if (show) VISIBLE else GONE)
            }
            if (show && visibility == VISIBLE) {
                // Followers are rendered again here because applyFollowers skips the avatar row
                // while the bar is hidden.
                viewModel.nodeFollowers.value?.run { applyFollowers(this) }
            }
        }
    }


    fun applyViewModel(intoFeedHeaderViewModel: FeedHeaderViewModel) {
        this@NodeProfileHeader.viewModel = intoFeedHeaderViewModel
        // Derived from the view model's current state, so a null state gives false.
        this@NodeProfileHeader.expandedFlag =
            viewModel.appBarState.value == AppBarState.EXPANDED

        // The view model is kept even before inflation; bound variables are set only once the
        // binding exists.
        _binding ?: return

        with(binding) {
            nodeGroup.applyViewModel(intoFeedHeaderViewModel)
            setVariable(BR.viewModel, intoFeedHeaderViewModel)
            // Applies the new variable now rather than on the next frame.
            executePendingBindings()
        }
    }

    fun setCurrentItem(resource: APIResource?, show: Boolean) {

        // Hidden for anything that is not a followable Node or when show is false.
        this@NodeProfileHeader.visibility =
            if (resource is Node && resource.isFollowable && show) {
                VISIBLE
            } else {
                GONE
            }

        // A non-Node leaves the view model's current item as it was.
        if (resource !is Node) return

        if (show) {
            _binding?.run {
                // The shimmers run until applyFollowers and applyNodes hide them.
                followersShimmerLayout.showShimmer(true)
                topicsShimmerLayout.showShimmer(true)
            }
        }

        setExpanded(show)
        viewModel.currentItem = resource
        viewModel.getFollowers(context)

    }

    fun applyPendingBindings() {
        viewModel.checkFollowing(context)
    }

    fun applyNodes(list: List<APIResource>) {
        _binding ?: return

        with(binding) {
            topicsShimmerLayout.hideShimmer()
            // An empty list hides the topics layout, and nothing here shows it again.
            if (list.isEmpty()) {
                nodeLayout.visibility = GONE
                return@with
            }


            nodeGroup.applyLikesService(this@NodeProfileHeader.viewModel.resourcesService.userLikesService)
            nodeGroup.applyNodes(list)
        }
    }

    fun applyFollowers(list: List<User>) {
        _binding ?: return

        with(this.binding) {
            followersShimmerLayout.hideShimmer()
            if (list.isEmpty()) return@with
            // Hidden bars skip the layout; handleAppBarVisibility re-renders once shown.
            if (visibility == VISIBLE) {
                // Avatars that fit: (row width minus the more button) divided by (card width plus
                // two margins), truncated; e.g. (1000 - 100) / (80 + 2 * 10) = 9, so 12 followers
                // show 9 and the more button.
                val count =
                    ((userLayout.width - moreFollowers.width).toFloat() / (context.resources.getDimension(
                        R.dimen.card_node_follower__width
                    ) + context.resources.getDimension(R.dimen.into__user_item_small__margin_horizontal) * 2)).toInt()
                moreFollowers.visibility = if (list.size > count) VISIBLE else GONE
                val likerAdapter =
                    LikerNodeAdapter({ onClickLiker(it) }, null, onlyForProfile = true)
                // Only the first count followers are handed to the adapter.
                likerAdapter.addLikers(list.subListUpTo(count))

                userList.adapter = likerAdapter
            }

        }
    }

    fun handleExpandFlag() {
        // Reapplies the expansion tracked by the offset listener.
        setExpanded(expandedFlag)
    }

    fun handleFollowStatus(item: APIResource) {
        _binding ?: return
        binding.nodeGroup.handleFollowStatus(item)
    }

}
