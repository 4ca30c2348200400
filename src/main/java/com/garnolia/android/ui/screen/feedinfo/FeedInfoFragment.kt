/*
 * Hosts a horizontal ViewPager2 with two positions: 0 shows a feed page (FeedFragment) and 1 an
 * info page (UrlInfoFragment), as the navigation code assumes. Launch arguments are copied once
 * into FeedInfoViewModel, which builds the list source, and the pager adapter is built from those
 * view-model fields. Child pages and other screens talk to this fragment through the static
 * feedRelay; its string-keyed events are routed on the main thread to whichever page is current.
 * Initial and network view states are republished on networkStateRelay, keyed by the feed parent
 * key. Relay subscriptions live from onStart to ON_STOP, and the page-change callback from
 * onResume to onPause.
 */
package com.garnolia.android.ui.screen.feedinfo

import android.content.Context
import android.os.Build
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentFeedInfoBinding
import com.garnolia.android.model.api.response.into.ContextUrlsResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.discover.DiscoverService
import com.garnolia.android.ui.base.AppBarState
import com.garnolia.android.ui.base.activity.BasePermissionsActivity
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ContentDwellParameters
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.feed.FeedFragment
import com.garnolia.android.ui.screen.feedinfo.adapter.FeedInfoStateAdapter
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.ui.screen.tooltips.TooltipKey
import com.garnolia.android.ui.screen.tooltips.viewmodel.TooltipViewModel
import com.garnolia.android.ui.screen.urlinfo.ReferrerInteraction
import com.garnolia.android.ui.screen.urlinfo.UrlInfoFragment
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.enforceSingleScrollDirection
import com.garnolia.android.util.extension.feedParent
import com.garnolia.android.util.extension.findCurrentFragment
import com.garnolia.android.util.extension.isAvailableForOrientation
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.recyclerView
import com.garnolia.android.util.extension.reduceDragSensitivity
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.url
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mix.data.globals.Types

/**
 * Passes the layout and two slide transitions to the base page class.
 */
class FeedInfoFragment : BasePageFragment<FragmentFeedInfoBinding, FeedInfoViewModel>(
    R.layout.fragment_feed_info,
    Slide(Gravity.END),
    Slide(Gravity.START),
) {

    /**
     * Also used as the tag handed to feedParent() when the parent is read from the arguments.
     */
    override val pageName: String = "FeedInfoFragment"

    companion object {
        /**
         * Bundle keys written by newInstance and read back in processArguments and in the
         * showTransitions lookup.
         */
        private object Arguments {
            const val feedParent = "feedParent"
            const val title = "title"
            const val launchPosition = "launchPosition"
            const val extraUrls = "extraUrls"
            const val openComments = "openComments"
            const val showTransitions = "showTransitions"
            const val refresh = "refresh"
            const val fetchDailyMix = "fetchDailyMix"
        }

        /**
         * With no arguments this opens the For You node at position 0, with no extra URLs and
         * every flag false.
         */
        fun newInstance(
            feedParent: FeedParent = Node.forYou,
            title: String? = null,
            launchPosition: Int = 0,
            fetchDailyMix: Boolean = false,
            extraUrls: List<APIResource>? = null,
            showTransitions: Boolean = false,
            refresh: Boolean = false,
            openComments: Boolean = false
        ): FeedInfoFragment {
            return FeedInfoFragment().withArguments(
                Arguments.feedParent to feedParent,
                Arguments.title to title,
                Arguments.launchPosition to launchPosition,
                Arguments.extraUrls to extraUrls,
                Arguments.fetchDailyMix to fetchDailyMix,
                Arguments.openComments to openComments,
                Arguments.refresh to refresh,
                Arguments.showTransitions to showTransitions,
            )
        }

        // Events sent through feedRelay and forwarded to the child fragment
        // where the active item in the viewPager lives.
        const val INTERNAL_OPTIONS = "internalOptions"
        const val REMOVE_RATING_PROMPT_ON_RATE = "removeRatingPromptOnRate"
        const val SHOW_RATING_PROMPT = "showRatingPrompt"
        const val TRY_AGAIN = "tryAgain"
        const val URL_SHARE = "urlShare"
        const val URL_FOLLOWERS = "urlFollowers"
        const val REFRESH_LIST = "refreshList"
        const val APP_BAR_CHANGE = "appBarChange"
        const val CLEAR_SCREEN = "clearScreen"
        const val RELATED_URLS = "relatedUrls"
        const val CONTEXT_URLS = "ContextUrls"

        // Broadcast refresh complete to the current page
        const val REFRESH_COMPLETE = "refreshComplete"
        // Broadcast move to next item to  Feed Fragment
        const val MOVE_TO_NEXT = "moveToNext"
        // Show the url info page
        const val URL_INFO = "urlInfo"
        // Broadcast move to item to  Feed Fragment
        const val MOVE_TO_ITEM = "moveToItem"
        // Current item updated
        const val PAGE_UPDATE = "pageUpdate"

        // Relay for contract between Feed Fragment and its parent
        val feedRelay: Relay<Pair<String, Any?>> = PublishRelay.create()
        // Latest network state of a feed, keyed by its feed parent key.
        val networkStateRelay: Relay<Pair<String, ViewState>> = BehaviorRelay.create()
    }

    /**
     * Filled by the injection in onAttach, so it must run before any of the view-model delegates
     * below is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, while the three view models below are activity-scoped and shared
     * with other screens of the activity.
     */
    override val viewModel: FeedInfoViewModel by viewModels { viewModelFactory }
    private val homeViewModel: HomeViewModel by activityViewModels { viewModelFactory }
    private val toolbarViewModel: ToolbarViewModel by activityViewModels { viewModelFactory }
    private val tooltipViewModel: TooltipViewModel by activityViewModels { viewModelFactory }

    /**
     * Created in setupAdapter and released in doCleanUp; it stays null when no feed parent is set.
     */
    private var feedAdapter: FeedInfoStateAdapter? = null

    /**
     * Keeps vpCurrentItem in step with the pager and records analytics for the page being left.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(viewPagerPosition: Int) {
            // Protecting against over firing of this call back
            if (viewModel.vpCurrentItem == viewPagerPosition) return
            // Must run before vpCurrentItem is overwritten, because it compares the previous page
            // with the new one.
            updateIfInfoPageTracked(viewPagerPosition)
            viewModel.vpCurrentItem = viewPagerPosition

            (activity as? HomeActivity)?.run { updateNavigation() }

            // Moving to the info page records the feed view just left as CONTENT_VIEW;
            // updateIfInfoPageTracked handles the opposite direction.
            if (viewPagerPosition == 1) {
                homeViewModel.addUrlTracked(
                    viewModel.resource.value as? Url,
                    Types.PageContext.PageType.CONTENT_VIEW
                )
            }
        }
    }

    /**
     * The QR scanner button is offered only to signed-in users.
     */
    private fun getDefaultFeedInfoToolbarParams(): ToolbarParameters {
        return ToolbarParameters(
            showQrScanner = !SessionService.isAnonymousUser()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the base class's setup, so the lateinit factory is ready by the time the
        // view models are created.
        context.component.inject(this)
    }

    /**
     * A non-null listSource means the view model outlived a previous view (for example after
     * recreation) and already holds its source, so arguments and activity data are not applied
     * again.
     */
    override fun initialSetup() {
        super.initialSetup()
        // Do not want to recreate if already set up
        if (viewModel.listSource.value != null) return

        // The view-model fields are filled from the arguments before the feed source is created
        // below.
        processArguments()

        // The activity hands over its nodeList and pagedList once. Clearing them afterwards keeps
        // a later instance of this fragment from picking them up again.
        baseActivity()?.run {
            this.nodeList?.run {
                viewModel.nodes.value = this
            }
            viewModel.createFeedSource(homeViewModel, this.pagedList)
            this.nodeList = null
            this.pagedList = null
        }
    }

    /**
     * With no feed parent the root is hidden and the pager is never given an adapter.
     */
    override fun setupViews() {
        // Do not want touch interception unless
        // the view pager is actually showing.
        if (viewModel.feedParent == null) {
            binding.root.isVisible = false
            return
        }

        // The inner pager scrolls horizontally, so the host is told that its parent scrolls
        // vertically.
        binding.nestedScrollableHost.setParentOrientation(ViewPager2.ORIENTATION_VERTICAL)

        setupViewPager()
        setupAdapter()
    }

    override fun setupObservers() {
        super.setupObservers()
        observeShowUrlInfo()
        observeResource()
        observeSourceInitialState()
        observeSourceNetworkState()
        observeMoveToNextPage()
        observeShowForYou()
    }

    override fun onStart() {
        super.onStart()

        // Subscribed again on each start, because the subscriptions are disposed at ON_STOP.
        setupSubscriptions()

        // Feature availability depends on the current orientation
        viewModel.isFeatureAvailable.value = context?.let(Context::isAvailableForOrientation) == true

        showPushNotificationPermissionDialog()

        baseActivity()?.let {
            // moveToForYou is a one-shot request from the activity. onTabPress returns to the feed
            // or refreshes the list, and the flag is cleared either way.
            if (it.moveToForYou) {
                onTabPress()
            }
            it.moveToForYou = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed. Pager changes made outside that window do not update
        // vpCurrentItem.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Re-evaluates pager swiping after rotation from the current feed header's app bar state,
     * treating a missing state as COLLAPSED.
     */
    override fun applyOrientation(orientation: Int) {
        super.applyOrientation(orientation)
        val isFeatureAvailable = context?.isAvailableForOrientation() ?: false
        val currentFragment =
            currentFragment() as? FeedFragment
        val headerViewModel = currentFragment?.headerViewModel
        val appBarState = headerViewModel?.appBarState?.value
        handleAppBarState(appBarState ?: AppBarState.COLLAPSED)
        viewModel.isFeatureAvailable.value = isFeatureAvailable
        (activity as? HomeActivity)?.updateNavigation()
    }

    /**
     * Returns true when back was consumed here or by the feed page. A false result lets the caller
     * continue its own back handling.
     */
    override fun handleBackPressed(): Boolean {
        var currentItemHandledBack = true
        if (viewModel.vpCurrentItem == 1) {
            // On the info page, back only swipes to the feed and counts as handled.
            binding.viewPager.currentItem = 0
        } else {
            currentItemHandledBack = when (val currFragment = currentFragment()) {
                is FeedFragment -> currFragment.handleBackPressed()
                else -> false
            }
            // Give current fragment a chance to handle back. If not clear out
            // items for current source
            if (!currentItemHandledBack) {
                // The feed declined back, so a shared source drops its saved view state before
                // this screen is left.
                handleSharedSource()
            }
        }
        return currentItemHandledBack
    }

    /**
     * Dwell data comes only from the feed page. On the info page the result is null.
     */
    override fun getContentDwellParameters(): ContentDwellParameters? {
        val currentFragment = currentFragment() as? FeedFragment
        return currentFragment?.getContentDwellParameters()
    }

    /**
     * Mirrors setupObservers. The activity-scoped LiveData were observed with this fragment as
     * owner, so they are detached explicitly as well.
     */
    override fun removeObservers() {
        super.removeObservers()

        homeViewModel.run {
            moveToNextUrl.removeObservers(this@FeedInfoFragment)
            showForYou.removeObservers(this@FeedInfoFragment)
        }

        viewModel.run {
            showUrlInfo.removeObservers(this@FeedInfoFragment)
            resource.removeObservers(this@FeedInfoFragment)
            initialState.removeObservers(this@FeedInfoFragment)
            networkState.removeObservers(this@FeedInfoFragment)
        }
    }

    override fun doCleanUp() {
        // Tears down the adapter's pages first, then detaches the adapter so the pager no longer
        // holds it.
        feedAdapter?.tearDown(true)
        feedAdapter = null
        binding.viewPager.adapter = null
    }

    private fun processArguments() {
        // Acts as a run-once guard. For example, after arguments with launchPosition 3 are read,
        // the view model keeps 3 and later calls return here. A launch position of 0 is read again
        // on each call.
        if (viewModel.launchPosition != 0) return

        val bundle = requireArguments()
        // When no parent can be read from the bundle, the view-model fields stay unset.
        val parent = bundle.feedParent(context, Arguments.feedParent, pageName) ?: return
        viewModel.run {
            slug = parent.key
            // From API 33 the typed overload is used; older versions fall back to the deprecated
            // untyped one.
            extraUrls = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(Arguments.extraUrls, APIResource::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<APIResource>(Arguments.extraUrls)
            }
            slugTitle = bundle.getString(Arguments.title, null)
            launchPosition = bundle.getInt(Arguments.launchPosition, 0)
            fetchDailyMix = bundle.getBoolean(Arguments.fetchDailyMix, false)
            refresh = bundle.getBoolean(Arguments.refresh, false)
            openComments = bundle.getBoolean(Arguments.openComments, false)
            setup(parent)
        }
        setShowTransitions(bundle.getBoolean(Arguments.showTransitions, false))
    }

    /**
     * An offscreen limit of 2 keeps both positions this class switches between attached. Drag
     * sensitivity is reduced so that horizontal swipes don't fight vertical scrolling in the feed.
     */
    private fun setupViewPager() {
        binding.viewPager.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 2
            recyclerView?.enforceSingleScrollDirection()
            reduceDragSensitivity()
        }
    }

    private fun setupAdapter() {
        // Without a feed parent no adapter is created. refresh calls this again, which replaces
        // the current adapter.
        val feedParent = viewModel.feedParent ?: return
        feedAdapter = FeedInfoStateAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            feedParent,
            viewModel.slugTitle,
            viewModel.extraUrls,
            viewModel.fetchDailyMix
        )
        binding.viewPager.adapter = feedAdapter
    }

    private fun observeShowUrlInfo() {
        // showUrlInfo is a one-shot flag. It is reset to false before switching pages, so
        // re-observing does not open the info page again.
        viewModel.showUrlInfo.observe(this) { isFeedInfoShowing ->
            if (isFeedInfoShowing) {
                viewModel.showUrlInfo.value = false
                binding.viewPager.currentItem = 1
            }
        }
    }

    private fun observeResource() {
        viewModel.resource.observe(this) {
            // Each new resource updates the toolbar and tooltips, then recomputes whether the
            // pager may be swiped.
            toolbarViewModel.handleResource(it)
            tooltipViewModel.resource = it
            tooltipViewModel.feedParent = viewModel.feedParent
            val currentFragment =
                currentFragment() as? FeedFragment
            val headerViewModel = currentFragment?.headerViewModel
            val appBarState = headerViewModel?.appBarState?.value
            handleAppBarState(appBarState ?: AppBarState.COLLAPSED)
            (it as? Url)?.let {
                // Only an empty, non-null thumbnail triggers a reload of the URL; a null thumbnail
                // does not.
                it.thumbnail?.let { thumbnail -> if (thumbnail.isEmpty()) viewModel.refreshUrl() }
                // A URL carrying share data marks its notification as read.
                if (it.shares != null) {
                    viewModel.notificationsService.markNotificationAsRead(it)
                }
            }
        }
    }

    private fun observeSourceInitialState() {
        // Publishes the state under the feed key, so listeners on networkStateRelay can tell feeds
        // apart; as a BehaviorRelay it replays the latest pair to new subscribers.
        viewModel.initialState.observe(this) {
            viewModel.feedParent?.key?.let { key ->
                networkStateRelay.accept(Pair(key, it))
            }
            // Force nodes to update.
            if (it == ViewState.ERROR) {
                // An ERROR state still assigns a fresh empty list, so observers of nodes fire even
                // though no data arrived.
                viewModel.nodes.value = arrayListOf()
            }
        }
    }

    private fun observeSourceNetworkState() {
        viewModel.networkState.observe(this) {
            viewModel.feedParent?.key?.let { key ->
                networkStateRelay.accept(Pair(key, it))
            }
        }
    }

    private fun observeMoveToNextPage() {
        // Only the For You feed reacts. The flag is reset inside moveToNext when the feed
        // advances.
        homeViewModel.moveToNextUrl.observe(this) { moveToNextUrl ->
            if (!moveToNextUrl) return@observe

            if (viewModel.feedParent?.key == Node.SLUG_FOR_YOU) {
                moveToNext()
            }
        }
    }

    private fun observeShowForYou() {
        // Resetting the flag before showFeed keeps a later re-observe from replaying the request.
        homeViewModel.showForYou.observe(this) { showForYou ->
            if (!showForYou) return@observe
            // Reset the flag before showing the feed.
            homeViewModel.showForYou.value = false
            showFeed()
        }
    }

    /**
     * While hidden, the default parameters are used; otherwise the current page decides, with the
     * base class as fallback.
     */
    override fun getToolbarParameters(): ToolbarParameters {
        return if (!isVisible) {
            getDefaultFeedInfoToolbarParams()
        } else {
            currentFragment()?.getToolbarParameters() ?: super.getToolbarParameters()
        }
    }

    /**
     * This screen counts as root only on the feed page.
     */
    override val isRoot get() =
        viewModel.vpCurrentItem == 0

    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {
        if (!isForeground) {
            // When going to the background, records the page that was showing: CONTENT_VIEW for
            // the feed and CONTENT_INFO_PAGE for the info page.
            homeViewModel.addUrlTracked(
                viewModel.resource.value as? Url,
                if (viewModel.vpCurrentItem == 0) Types.PageContext.PageType.CONTENT_VIEW
                else Types.PageContext.PageType.CONTENT_INFO_PAGE
            )
        }
        // While added and visible, the current page handles the change; otherwise the base class
        // does.
        if (isAdded && isVisible) {
            currentFragment()?.handlePageChange(isForeground, isFragmentPage)
        } else {
            super.handlePageChange(isForeground, isFragmentPage)
        }
    }

    override fun isSameKey(key: String): Boolean {
        // Only a Node parent can match. Any other FeedParent with the same key returns false.
        return (viewModel.feedParent is Node) && (viewModel.feedParent?.key == key)
    }

    override fun canChangeOrientation(): Boolean {
        return true
    }

    override fun handleFollowStatus(item: APIResource) {
        currentFragment()?.handleFollowStatus(item)
    }

    fun setViewPagerCurrentItem(index: Int = 0) {
        // Skips redundant assignments, which would otherwise reach the pager again for no change.
        if (binding.viewPager.currentItem != index) {
            binding.viewPager.currentItem = index
        }
    }

    /**
     * Switches to the feed, lets the view model merge the list and return a position, then sends
     * MOVE_TO_ITEM through feedRelay. handleFeedRelay routes that event to the current
     * FeedFragment.
     */
    fun showExtraUrls(list: List<APIResource>) {
        setViewPagerCurrentItem()
        val moveTo = viewModel.showExtraUrls(list)
        moveTo?.let { feedRelay.accept(Pair(MOVE_TO_ITEM, it)) }
            ?: run {
                // No position came back, so every received item is logged as type:key before the
                // error is reported.
                logWarn(
                    "PAGE: Deep links ITEMS: [" +
                            list.joinToString(",") {
                                (it?.let { "${it.type}:${it.key}" } ?: "UNKNOWN item: $it")
                            } + "]"
                )
                logError("Did not get any new items for Deep links")
            }
    }

    fun showTooltip(tooltipKey: TooltipKey) {
        (currentFragment() as? FeedFragment)?.showTooltip(tooltipKey)
    }

    fun handleTwoFingerTouch() {
        (currentFragment() as? FeedFragment)?.handleTwoFingerTouch()
    }

    fun onTabPress() {
        // The tab press first leaves the info page; only a press on the feed page refreshes the
        // list.
        if (binding.viewPager.currentItem == 1) {
            binding.viewPager.currentItem = 0
        } else {
            feedRelay.accept(Pair(REFRESH_LIST, null))
        }
    }

    /**
     * Footer seek events reach only a feed page and are dropped on the info page.
     */
    fun seekFromFooter(progress: Int = 0, isStart: Boolean = false, isStop: Boolean = false) {
        (currentFragment() as? FeedFragment)?.seekFromFooter(progress, isStart, isStop)
    }

    private fun handleSharedSource() {
        viewModel.listSource.value?.run {
            // Only a shared source discards its feed view state.
            if (this.isSharedSource) {
                this.removeFeedViewState()
            }
        }
    }

    private fun currentFragment(): BasePageFragment<*, *>? {
        // The result is null when the pager's current fragment is not a BasePageFragment.
        return binding.viewPager.findCurrentFragment(childFragmentManager) as? BasePageFragment<*, *>
    }

    override fun updateNavigation() {
        /**
         * No action required
         */
    }

    private fun setupSubscriptions() {
        // Relay subscriptions are made in onStart and disposed on stop. Each start
        // therefore subscribes again without stacking duplicates.
        feedRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogging(::handleFeedRelay)
            .disposedWith(this, Lifecycle.Event.ON_STOP)

        // Node profiles matter only to the info page and are forwarded in handleNodeProfileList.
        DiscoverService.nodeProfileListRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleNodeProfileList)
            .disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    fun handleNodeProfileList(item: NodeProfile) {
        // The call is ignored unless the info page is current.
        val currentFragment = currentFragment() as? UrlInfoFragment
        currentFragment?.handleNodeProfileList(item)
    }

    /**
     * Each event goes to the page that is current when it arrives. Payloads are cast with as?, so
     * a wrong type or an unknown key is ignored.
     */
    private fun handleFeedRelay(it: Pair<String, Any?>) {
        @Suppress("IMPLICIT_CAST_TO_ANY")
        when (it.first) {
            INTERNAL_OPTIONS -> { (currentFragment() as? FeedFragment)?.showInternalOptions() }
            REMOVE_RATING_PROMPT_ON_RATE -> { (currentFragment() as? FeedFragment)?.removeRatingPromptOnRate() }
            CLEAR_SCREEN -> { (currentFragment() as? FeedFragment)?.clearScreen() }
            SHOW_RATING_PROMPT -> { (currentFragment() as? FeedFragment)?.addRatingPrompt() }
            URL_SHARE -> { (currentFragment() as? FeedFragment)?.showUrlShare() }
            TRY_AGAIN -> { viewModel.listSource.value?.retry() }
            URL_FOLLOWERS -> {
                // Likers are fetched again only when the key matches the key of the URL currently
                // shown.
                val likableKey = it.second as? String ?: return
                if (likableKey == viewModel.resource.value?.url()?.key) viewModel.fetchUrlLikers(viewModel.resource.value)
            }
            REFRESH_LIST -> { refresh() }
            // Payloads other than AppBarState are dropped, so swipe state changes only on a real
            // app bar event.
            APP_BAR_CHANGE -> { (it.second as? AppBarState)?.run(::handleAppBarState) }
            CONTEXT_URLS -> { (it.second as? ContextUrlsResponse)?.run(viewModel::handleContextUrls) }
            RELATED_URLS -> { (currentFragment() as? UrlInfoFragment)?.relatedUrls(it.second) }
            URL_INFO -> { showUrlInfo(it.second) }
            REFRESH_COMPLETE -> {
                // Either page type can finish a refresh, and each gets the URL payload or null.
                when (val currFragment = currentFragment()) {
                    is FeedFragment -> currFragment.refreshComplete(it.second as? Url)
                    is UrlInfoFragment -> currFragment.refreshComplete(it.second as? Url)
                }
            }
            MOVE_TO_NEXT -> { (currentFragment() as? FeedFragment)?.moveToNext(it.second) }
            MOVE_TO_ITEM -> { (currentFragment() as? FeedFragment)?.moveToItem(it.second as? Int) }
            // Current item updated: refresh its likers and forward it to the feed
            PAGE_UPDATE -> { handleResourceUpdate() }
        }
    }

    private fun handleResourceUpdate() {
        // NO_POSITION (-1) means no item is current yet, so there is nothing to update.
        if (viewModel.currentPosition == RecyclerView.NO_POSITION) return

        val item = viewModel.listSource.value?.getItem(viewModel.currentPosition) ?: return

        viewModel.fetchUrlLikers(item)
        (currentFragment() as? FeedFragment)?.handleResourceUpdate(item)
    }

    private fun handleAppBarState(state: AppBarState?) {
        // Swiping to the info page is allowed only with a collapsed app bar, a resource that has a
        // URL and an orientation that supports the feature. Any other state, including null, turns
        // it off.
        binding.viewPager.isUserInputEnabled = when (state) {
            AppBarState.COLLAPSED ->
                viewModel.resource.value?.url() != null &&
                        context?.isAvailableForOrientation() == true
            else -> false
        }
    }

    private fun refresh() {
        // Rebuilds the list, creates a new adapter for it and observes the initial state again, so
        // the first load of the rebuilt list is republished.
        viewModel.refreshList()
        setupAdapter()
        observeSourceInitialState()
    }

    // If currently showing info, swipe back to the feed;
    // otherwise move to the next item.
    private fun moveToNext() {
        // From the info page, "next" means going back to the feed.
        if (binding.viewPager.currentItem == 1) {
            binding.viewPager.currentItem = 0
            // Set directly because the page callback is registered only between onResume and
            // onPause, and isRoot reads this value.
            viewModel.vpCurrentItem = 0
            (activity as? HomeActivity)?.updateNavigation()
        } else {
            (currentFragment() as? FeedFragment)?.moveToNext()
            // Clears the activity flag once the feed has advanced.
            homeViewModel.moveToNextUrl.value = false
        }
    }

    private fun showUrlInfo(interaction: Any?) {
        (interaction as? ReferrerInteraction)?.let {
            // The payload is kept only when it is a ReferrerInteraction; other payloads still open
            // the page.
            viewModel.referrerInteraction = it
        }
        // Acts only from the feed page, so a repeated event on the info page sends no second click
        // event.
        if (binding.viewPager.currentItem == 0) {
            // Handle back on the feed fragment to update status bar
            (currentFragment() as? FeedFragment)?.handleBackPressed()
            binding.viewPager.currentItem = 1
            viewModel.sendUrlInfoClickEvent(context)
        }
    }

    private fun showFeed() {
        // Only the info page needs to swipe back; on the feed page this does nothing.
        if (binding.viewPager.currentItem == 1) {
            // Handle back on feed info fragment to update status bar
            (currentFragment() as? UrlInfoFragment)?.handleBackPressed()
            binding.viewPager.currentItem = 0
        }
    }

    private fun updateIfInfoPageTracked(position: Int) {
        // Leaving the info page for the feed records CONTENT_INFO_PAGE for the current URL.
        if (viewModel.vpCurrentItem == 1 && position == 0) {
            homeViewModel.addUrlTracked(
                viewModel.resource.value as? Url,
                Types.PageContext.PageType.CONTENT_INFO_PAGE
            )
        }
    }

    private fun showPushNotificationPermissionDialog() {
        // The notification permission prompt is requested only from the For You feed.
        if (viewModel.feedParent?.key != Node.SLUG_FOR_YOU) return
        (activity as? BasePermissionsActivity)?.showPushNotificationPermissionDialog()
    }
}
