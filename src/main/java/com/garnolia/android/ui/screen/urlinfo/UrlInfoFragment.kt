/*
 * Shows the details of one Url inside a pager, as a grid of related items built by UrlInfoAdapter
 * from UrlInfoViewModel.urlInfoList. initialSetup reads the FeedParent from the arguments. The
 * observers then take the current resource and its followers from the parent fragment's
 * FeedInfoViewModel and pass them to this page's own view model, which rebuilds the list that the
 * adapter renders. The activity-scoped HomeViewModel is used for page-context tracking and click
 * handling. On phones the activity is held in portrait while the page is resumed and released on
 * pause, and onStop records the first visible grid position.
 */
package com.garnolia.android.ui.screen.urlinfo

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.view.Gravity
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentUrlInfoBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.ui.base.FollowStatus
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.feedinfo.FeedInfoViewModel
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileViewHolder
import com.garnolia.android.ui.screen.urlinfo.adapter.UrlInfoAdapter
import com.garnolia.android.util.extension.*
import javax.inject.Inject
import mix.data.globals.Types

class UrlInfoFragment :
    BasePageFragment<FragmentUrlInfoBinding, UrlInfoViewModel>(
        layoutResource = R.layout.fragment_url_info,
        enterTransition = Slide(Gravity.END),
        exitTransition = Slide(Gravity.START)
    ) {

    companion object {
        /**
         * The argument key must match the one initialSetup reads back, so both sides use
         * Arguments.feedParent.
         */
        fun newInstance(feedParent: FeedParent): UrlInfoFragment =
            UrlInfoFragment().withArguments(Arguments.feedParent to feedParent)

        private object Arguments {
            const val feedParent = "feedParent"
        }
    }

    /**
     * This is null until configureList runs and after doCleanUp; every use goes through ?., so
     * list updates that arrive after cleanup are dropped.
     */
    private var urlInfoAdapter: UrlInfoAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val pageName: String = "UrlInfoFragment"

    override val viewModel: UrlInfoViewModel by viewModels { viewModelFactory }
    private val activityViewModel: HomeViewModel by activityViewModels { viewModelFactory }
    /**
     * This is scoped to requireParentFragment(), so the fragment must be hosted as a child
     * fragment, or the first access throws IllegalStateException.
     */
    private val feedInfoViewModel: FeedInfoViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    override var showTransitions: Boolean = true
    /**
     * This is SCREEN_ORIENTATION_PORTRAIT only while the page holds the lock; canChangeOrientation
     * returns true only when it is UNSPECIFIED.
     */
    private var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /**
     * The share action does nothing while viewModel.url is null, and it sends the parent's current
     * pager position at click time.
     */
    override fun getToolbarParameters(): ToolbarParameters =
        ToolbarParameters(
            trailingImageDisplay = true,
            actionButtonIcon = R.drawable.ic_share,
            actionButtonText = getString(R.string.more),
            rightButtonClickListener = {
                viewModel.url?.let { url ->
                    baseActivity()?.showUrlShare(
                        url,
                        viewModel.feedParent,
                        feedInfoViewModel.currentPosition
                    )
                }
            },
            rightActionButtonDisplay = true,
            backIconDisplay = false
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before any view model delegate is read, because all three factories
        // return viewModelFactory.
        context.getComponent().inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()
        // If the argument is missing, the method returns before feedParent and feedIndex are set,
        // so the view model keeps its previous values.
        val feedParent = requireArguments().feedParent(requireContext(), Arguments.feedParent, pageName) ?: return
        viewModel.feedParent = feedParent
        // This takes a snapshot of the parent's position at setup time; it is not kept in sync
        // afterwards.
        viewModel.feedIndex = feedInfoViewModel.currentPosition
    }

    override fun setupViews() {
        configureList()
    }

    override fun setupObservers() {
        super.setupObservers()
        observeResource()
        observeList()
        observeUrlLikers()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every item on each resume, so the grid reflects changes made while the page was
        // hidden.
        updateRelatedUrls()
        configureSwipeRefreshLayout()
        context?.let {
            if (!it.isTablet()) {
                orientation = SCREEN_ORIENTATION_PORTRAIT
                setActivityOrientation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let {
            if (!it.isTablet()) {
                // Releases the portrait lock from onResume so that other pages can rotate again.
                orientation = SCREEN_ORIENTATION_UNSPECIFIED
                setActivityOrientation()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.scrollPosition =
            (binding.list.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: 0
    }

    override fun canChangeOrientation(): Boolean {
        return orientation == SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun recyclerViews(): List<RecyclerView> {
        return arrayListOf(binding.list)
    }

    /**
     * Ignores the new orientation value and rebuilds the adapter and grid so that the span count
     * is read again.
     */
    override fun applyOrientation(orientation: Int) {
        configureList()
    }

    override fun removeObservers() {
        super.removeObservers()
        // These LiveData belong to the parent fragment's view model, so their observers are
        // removed explicitly here.
        feedInfoViewModel.relatedList.removeObservers(this)
        feedInfoViewModel.urlFollowers.removeObservers(this)
    }

    override fun doCleanUp() {
        urlInfoAdapter?.tearDown(true)
        urlInfoAdapter = null
    }

    override fun changePageContext() {
        // Hands page context to the view model first, then removes this url's CONTENT_INFO_PAGE
        // tracking from the activity model.
        viewModel.changePageContext(activityViewModel, feedInfoViewModel)
        activityViewModel.removeUrlTracked(viewModel.url, Types.PageContext.PageType.CONTENT_INFO_PAGE)
    }

    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {
        super.handlePageChange(isForeground, isFragmentPage)
        if (isForeground) {
            // When the page comes to the foreground, only the view holders on screen that
            // implement FollowStatus are refreshed, each with null.
            binding.list.children.forEach {
                (binding.list.getChildViewHolder(it) as? FollowStatus)?.updateFollowStatus(
                    null
                )
            }
        }
    }

    private fun observeResource() {
        feedInfoViewModel.resource.observe(this) { resource ->
            resource?.url()?.let { url ->
                if (url.key == viewModel.url?.key) return@observe
                viewModel.configure(url)
                // The list scrolls to the top only when the key differs from the last one recorded
                // in prevResourceId.
                if (viewModel.prevResourceId != url.key) {
                    viewModel.prevResourceId = url.key
                    binding.list.scrollToPosition(0)
                }
            }
        }
    }

    private fun observeList() {
        viewModel.urlInfoList.observe(this) { urlsResult ->
            urlInfoAdapter?.run {
                // Previously removed entries are cleared before the new result is applied.
                clearRemovedList()
                onNewDataArrived(urlsResult)
            }
        }
    }

    private fun observeUrlLikers() {
        feedInfoViewModel.urlFollowers.observe(this) { runners ->
            if (!runners.equalsIgnoreOrder(viewModel.likers) || runners.isEmpty() && viewModel.likers == null) {
                viewModel.combineResult(runners)
            }
        }
    }

    private fun configureList() {
        // Falls back to an empty list when no value has been posted yet.
        val urlInfoList = viewModel.urlInfoList.value ?: arrayListOf()
        urlInfoAdapter = UrlInfoAdapter(
            list = urlInfoList,
            viewModel = viewModel,
            activityViewModel = activityViewModel,
            onClickItem = ::onClickItem,
            horizontalMargin = context?.resources?.getDimension(R.dimen.discover__node_profile__title_margin)
                ?.toInt(),
            isUrlInfoResumed = { isResumed }
        )
        // The RecyclerView delays restoring its saved scroll state until the adapter has items.
        urlInfoAdapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.list.apply {
            applyToolbarAndFooterMargins(true)
            adapter = urlInfoAdapter
            addVerticalGridLayoutManager(R.integer.into_grid_items__span_count)
            // Curator url items and grid items take one cell each, and every other type spans the
            // full row. With a span count of 3, three grid items share a row and a header fills
            // one.
            addGridSpanLookup { position ->
                when (urlInfoAdapter?.getItemViewType(position)) {
                    R.layout.view_curator_url_item, R.layout.view_grid_item -> 1
                    else -> context.resources.getInteger(R.integer.into_grid_items__span_count)
                }
            }
        }
    }

    private fun configureSwipeRefreshLayout() {
        binding.swipeRefreshLayout.apply {
            setMixColorScheme()
            val toolbarMargin = baseActivity()?.toolbarMargin ?: 0
            // Places the refresh spinner relative to the toolbar; with no activity the margin is
            // 0, so it starts getDp(20) above the top.
            setProgressViewOffset(
                true,
                toolbarMargin - getDp(20),
                toolbarMargin + getDp(30)
            )
            // Posts LOADING, scrolls to the top and stops any fling before asking the parent to
            // reload. refreshComplete later posts READY.
            setOnRefreshListener {
                viewModel.initialState.postValue(ViewState.LOADING)
                binding.list.scrollToPosition(0)
                binding.list.stopScroll()
                feedInfoViewModel.refreshUrl()
            }
        }
    }

    fun onClickItem(event: BaseViewHolderItemEvent<APIResource>) {
        when (event.item) {
            is User -> {
                resourcesService.buttonEvent(
                    button = AnalyticsButton.userItem,
                    item = event.item.anyFeedItem(),
                    contextItem = viewModel.url?.anyFeedItem(),
                    extraProperties = viewModel.url?.let {
                        // When a url is present, page_name goes through the url's analyticsExtra;
                        // otherwise the map holds only page_name.
                        it.analyticsExtra(
                            mutableMapOf<String, Any>().apply { put("page_name", viewModel.pageType) }
                        )
                    } ?: mutableMapOf<String, Any?>().apply {
                        put("page_name", viewModel.pageType)
                    }
                )
                baseActivity()?.onClickResource(event.item)
            }
            is NodeProfile -> {
                // A NodeProfile with no resource or no list is ignored without opening anything.
                val resource = event.item.resource ?: return
                event.item.list ?: return
                baseActivity()?.run {
                    // pagedList and nodeList are set on the activity before onClickResource, so
                    // they are in place when the resource is opened.
                    pagedList =
                        viewModel.createSource(
                            resource.key,
                            event.item.list,
                            activityViewModel
                        )
                    // Only the Node entries of the profile list are kept.
                    nodeList = event.item.list?.filterIsInstance<Node>()
                    onClickResource(resource)
                }
            }
        }
    }

    private fun updateRelatedUrls() {
        urlInfoAdapter?.notifyDataSetChanged()
    }

    /**
     * Reaches only view holders that are currently attached; NodeProfile rows off screen are not
     * updated here.
     */
    fun handleNodeProfileList(item: NodeProfile) {
        binding.list.children.forEach {
            (binding.list.getChildViewHolder(it) as? NodeProfileViewHolder)?.handleNodeProfileList(
                item
            )
        }
    }

    fun relatedUrls(option: Any?) {
        // Options that are not a String, or that do not match the current url key, are ignored.
        val key = option as? String ?: return
        if (key == viewModel.url?.key) {
            updateRelatedUrls()
        }
    }

    fun refreshComplete(url: Url?) {
        // Ends the LOADING state that the swipe refresh listener set and rebinds all items.
        viewModel.initialState.postValue(ViewState.READY)
        urlInfoAdapter?.notifyDataSetChanged()
    }
}
