/*
 * Shows one feed parent, a Node or a User, as a vertical ViewPager2 of pages, with a collapsible
 * header app bar above them. Arguments are turned into view model state in initialSetup, and
 * setupViews then builds the pager, adapter and app bar. The list source observer feeds the
 * adapter and jumps to the launch position; the page change callback then keeps the current
 * position, the current resource, the app bar and video prefetching in step. FeedInfoViewModel is
 * owned by the parent fragment and holds currentPosition and launchPosition: onStart copies launch
 * into current and onStop copies it back. Most public methods forward to the page fragment
 * currently shown.
 */
package com.garnolia.android.ui.screen.feed

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentFeedBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.FeedViewState
import com.garnolia.android.model.core.model.LoginPrompt
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.counts.CountsService
import com.garnolia.android.ui.base.AppBarState
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ContentDwellParameters
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.source.BaseSource
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.auth.AuthFragment
import com.garnolia.android.ui.screen.feed.adapter.FeedStateAdapter
import com.garnolia.android.ui.screen.feed.header.FeedHeaderViewModel
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.feedinfo.FeedInfoViewModel
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.tooltips.TooltipKey
import com.garnolia.android.ui.screen.tooltips.viewmodel.TooltipViewModel
import com.garnolia.android.ui.screen.urlpage.BaseUrlPage
import com.garnolia.android.util.extension.applyFooterMargin
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.enforceSingleScrollDirection
import com.garnolia.android.util.extension.feedParent
import com.garnolia.android.util.extension.findCurrentFragment
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.getNodeHeaderMenu
import com.garnolia.android.util.extension.recyclerView
import com.garnolia.android.util.extension.homeActivity
import com.garnolia.android.util.extension.isAvailableForOrientation
import com.garnolia.android.util.extension.isTablet
import com.garnolia.android.util.extension.lifecycleAwarePostDelayed
import com.garnolia.android.util.extension.showChooseFragment
import com.garnolia.android.util.extension.showFilters
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.url
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Passes the layout and two Slide transitions, one toward the end edge and one toward the start
 * edge, to the base page fragment.
 */
class FeedFragment : BasePageFragment<FragmentFeedBinding, FeedViewModel>(
    R.layout.fragment_feed,
    Slide(Gravity.END),
    Slide(Gravity.START)
) {

    @Inject
    lateinit var intoService: IntoService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so each feed page gets its own FeedViewModel; the header view model
     * below is scoped the same way.
     */
    override val viewModel: FeedViewModel by viewModels { viewModelFactory }

    val headerViewModel: FeedHeaderViewModel by viewModels { viewModelFactory }

    /**
     * homeViewModel and activityViewModel ask the same activity for the same class with the
     * default key, so both resolve to one shared HomeViewModel instance.
     */
    private val homeViewModel: HomeViewModel by activityViewModels {
        viewModelFactory
    }

    private val activityViewModel: HomeViewModel by activityViewModels {
        viewModelFactory
    }

    private val tooltipViewModel: TooltipViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Owned by the parent fragment, so it is shared with the parent and its other children;
     * requireParentFragment throws if this fragment has no parent.
     */
    internal val feedInfoViewModel: FeedInfoViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    ) {
        viewModelFactory
    }

    /**
     * Created in setupAdapter and set back to null in doCleanUp, so every use goes through a safe
     * call.
     */
    internal var feedAdapter: FeedStateAdapter? = null

    /**
     * Set by the list source observer, which also marks it as a feed source.
     */
    internal var feedSource: BaseSource<APIResource>? = null

    /**
     * Computed once, when the instance is constructed, and never recomputed; injection only
     * happens later in onAttach, and the isInitialized check keeps this from reaching the view
     * model before the factory exists.
     */
    override val pageName = if (::viewModelFactory.isInitialized) {
        viewModel.getName(viewModel.slugTitle)
    } else {
        "FeedFragment"
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Once a scroll settles on the first page, the app bar gets a chance to apply its
            // pending expand flag.
            if (state == ViewPager2.SCROLL_STATE_IDLE && feedInfoViewModel.currentPosition == 0) {
                binding.appBar.handleExpandFlag()
            }
            super.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            // The old position must be read before it is overwritten, because updateResource
            // treats a previous position of -1 specially.
            val prevPosition = feedInfoViewModel.currentPosition
            feedInfoViewModel.currentPosition = position
            feedSource?.currentPosition = position
            feedAdapter?.getItem(position)?.let {
                updateResource(it, prevPosition, position)
            } ?: kotlin.run {
                viewModel.resource = null
                feedInfoViewModel.fetchUrlLikers(null)
            }
            updateNavigation()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before any lazy view model is touched, because the view
        // model delegates need the injected factory.
        context.getComponent().inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()
        // setupViews reads the feedParent that processArguments places in the view model.
        processArguments()
    }

    override fun setupViews() {
        // Without a parent the whole page is hidden and no adapter is created, so methods that use
        // feedAdapter do nothing.
        if (viewModel.feedParent == null) {
            binding.root.visibility = View.GONE
            return
        }
        // The page callback is registered before the adapter is attached, and the app bar is bound
        // last.
        setupViewPager()
        setupAdapter()
        setupAppBar()
    }

    override fun setupObservers() {
        observeList()
        observeNodes()
        observeNodeFollowers()
        observeAppBarState()
        observeWindowInsetsUpdated()
        // Because && binds tighter than ||, the header starts collapsed for any User, for a Node
        // that cannot be followed, and for a followable Node opened at a nonzero launch position;
        // for example, a followable Node with launchPosition 3 starts collapsed.
        if (viewModel.feedParent is Node && (!(viewModel.feedParent as Node).isFollowable || feedInfoViewModel.launchPosition != 0) || viewModel.feedParent is User) {
            headerViewModel.appBarState.value = AppBarState.COLLAPSED
        }
    }

    override fun onStart() {
        super.onStart()
        // Restores the position that onStop saved, so the pager comes back to the same page after
        // stop and start.
        feedInfoViewModel.currentPosition = feedInfoViewModel.launchPosition
        setupSubscriptions()
        // This observer is added on every start and removed in onStop, which keeps it from being
        // added twice.
        observerShowsExtraUrlsInForYou()
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.applyPendingBindings()
        binding.appBar.handlePageChange(true)
        // The For You flag is used once: the feed moves forward one page and the flag is reset to
        // false.
        if (viewModel.feedParent?.key == Node.SLUG_FOR_YOU && homeViewModel.moveToNextUrl.value == true) {
            moveToNext()
            homeViewModel.moveToNextUrl.value = false
        }
    }

    override fun onPause() {
        super.onPause()
        binding.appBar.handlePageChange(false)
    }

    override fun onStop() {
        super.onStop()
        feedInfoViewModel.launchPosition = feedInfoViewModel.currentPosition
        activityViewModel.showExtraUrlsInForYou.removeObservers(this)
    }

    /**
     * The callback is unregistered and the adapter detached before the reference is dropped, so
     * the pager keeps no link to a dead adapter.
     */
    override fun doCleanUp() {
        feedAdapter?.removeObserver()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        feedAdapter = null
    }

    override fun removeObservers() {
        feedInfoViewModel.nodes.removeObservers(this)
        headerViewModel.nodeFollowers.removeObservers(this)
        headerViewModel.appBarState.removeObservers(this)
        feedInfoViewModel.initialState.removeObservers(this)
        feedInfoViewModel.networkState.removeObservers(this)
    }

    override fun applyOrientation(orientation: Int) {
        super.applyOrientation(orientation)
        context?.let {
            // On phones in landscape the header is collapsed to leave room for content; tablets
            // keep their current state.
            if (!it.isTablet() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.appBar.setExpanded(false)
            }
        }
    }

    override fun handleBackPressed(): Boolean {
        // Back is handled only if the current page consumes it; with no current page this returns
        // false.
        return currentFragment()?.handleBackPressed() ?: false
    }

    override fun canChangeOrientation() = true

    private fun isTitleNeeded() = viewModel.appBarState.value == AppBarState.COLLAPSED

    /**
     * Filtering needs all of these: a slug that is neither the title nor the User key, at least
     * one item, at least one media type, a signed-in user, a feed that is not a daily mix, and a
     * followable parent.
     */
    private fun isFilterable() = (feedInfoViewModel.slug != viewModel.slugTitle &&
            feedInfoViewModel.slug != (viewModel.feedParent as? User)?.key) &&
            (feedAdapter?.itemCount ?: 0) > 0 &&
            activityViewModel.mediaTypes.size > 0
            && !SessionService.isAnonymousUser() &&
            !viewModel.isDailyMixUrl() && viewModel.feedParent?.isFollowable == true

    private fun getStatusBarColorRes(): Int {
        return if (viewModel.appBarState.value == AppBarState.EXPANDED) {
            R.color.background_feed_header
        } else {
            R.color.background_app_transparent
        }
    }

    /**
     * Returns a click handler only while the header is expanded; when collapsed, null means no
     * context menu action.
     */
    private fun getOnContextMenuClick(): (() -> Unit)? {
        return when (viewModel.appBarState.value) {
            AppBarState.EXPANDED -> {
                { showNodeContextMenu() }
            }
            else -> null
        }
    }

    private fun isContextMenuNeeded(): Boolean =
        viewModel.appBarState.value == AppBarState.EXPANDED && !SessionService.isAnonymousUser()

    private fun getShowAddToMix() = viewModel.feedParent?.key == Node.SLUG_FOR_YOU

    private fun slugName(): String {
        return if (viewModel.isDailyMixUrl()) {
            context?.getString(R.string.daily_mix) ?: ""
        } else {
            viewModel.getName(viewModel.slugTitle)
        }
    }

    override fun getToolbarParameters(): ToolbarParameters {
        // When the current resource is a LoginPrompt, the page is looked up by a tag built from
        // the prompt's hashCode.
        val fragment = binding.viewPager.findCurrentFragment(
            childFragmentManager,
            (viewModel.resource as? LoginPrompt)?.hashCode()?.toString()
        )
        // An AuthFragment that supplies its own toolbar parameters overrides everything below; if
        // it returns null, the feed's own parameters are used.
        if (fragment is AuthFragment) {
            fragment.getToolbarParameters()?.let {
                return it
            }
        }

        val utp = super.getToolbarParameters()
        val showAddToMix = getShowAddToMix()
        val isFilterable = isFilterable()
        val isTitleNeeded = isTitleNeeded()
        val isAutoOrientation = context?.isAvailableForOrientation() == true
        @ColorRes
        val statusBarColor = getStatusBarColorRes()
        val isContextMenuNeeded = isContextMenuNeeded()
        val onContextMenuClick = getOnContextMenuClick()
        val showSideNavigation = true

        // The first five arguments are positional, so they must stay in the same order as the
        // matching parameters of ToolbarParameters.
        return utp.copy(
            showAddToMix,
            isTitleNeeded,
            isFilterable,
            isAutoOrientation,
            isContextMenuNeeded,
            showSideTooltips = false,
            statusBarColorRes = statusBarColor,
            title = slugName(),
            onContextMenuClick = onContextMenuClick,
            showSideNavigation = showSideNavigation,
        )
    }

    override fun getContentDwellParameters(): ContentDwellParameters? {
        return currentFragment()?.buildDwellParameters()
    }

    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {
        super.handlePageChange(isForeground, isFragmentPage)
        // Calls can arrive after the view is gone, so a null binding ends the call early.
        if (isBindingNull())
            return
        // Requests to come to the foreground are ignored until the fragment is resumed; requests
        // to go to the background always pass through.
        if (isForeground && this.isResumed.not())
            return
        currentFragment()?.handlePageChange(isForeground, isFragmentPage)
        binding.appBar.handlePageChange(isForeground)
    }

    override fun handleFollowStatus(item: APIResource) {
        if (isBindingNull())
            return
        binding.appBar.handleFollowStatus(item)
    }

    private fun observeList() {
        // Each new source replaces the adapter's source and the cached feedSource before the pager
        // is moved.
        feedInfoViewModel.listSource.observe(this) {
            feedAdapter?.setSource(it)
            feedSource = it
            feedSource?.isFeedSource = true
            if (isBindingNull())
                return@observe
            // Jumps without animation, so pages between 0 and the launch position are not scrolled
            // through.
            binding.viewPager.setCurrentItem(feedInfoViewModel.launchPosition, false)
            // After the next layout pass, the current initialState value is posted again so its
            // observers see it now that pages exist; this only happens when the pager is visible
            // and the LiveData is actually mutable.
            binding.viewPager.doOnPreDraw {
                if (isBindingNull())
                    return@doOnPreDraw
                if (binding.viewPager.isVisible)
                    (feedInfoViewModel.initialState as? MutableLiveData<ViewState>)?.postValue(feedInfoViewModel.initialState.value)
            }
        }
    }

    private fun observeNodes() {
        feedInfoViewModel.nodes.observe(this) {
            binding.appBar.applyNodes(it)
        }
    }

    private fun observeNodeFollowers() {
        headerViewModel.nodeFollowers.observe(this) {
            binding.appBar.applyFollowers(it)
        }
    }

    private fun observeAppBarState() {
        headerViewModel.appBarState.observe(this) {
            // IDLE is skipped, so the view model keeps the last EXPANDED or COLLAPSED value that
            // the toolbar methods above depend on.
            if (it == AppBarState.IDLE) return@observe

            viewModel.appBarState.value = it
            updateNavigation()
            // Tells other feed listeners about the app bar change through the shared relay, as an
            // ("appBarChange", state) pair.
            FeedInfoFragment.feedRelay.accept("appBarChange" to it)
            tooltipViewModel.triggerTopicShareTooltip(it, viewModel.feedParent)

            if (it == AppBarState.EXPANDED) {
                binding.appBar.handleAppBarVisibility(true)
            }
        }
    }

    private fun observeWindowInsetsUpdated() {
        activityViewModel.windowInsetsUpdated.observe(this) {
            binding.viewPager.applyFooterMargin()
        }
    }

    private fun observerShowsExtraUrlsInForYou() {
        activityViewModel.showExtraUrlsInForYou.observe(this) { showExtraFeeds ->
            if (viewModel.feedParent?.key != Node.SLUG_FOR_YOU) return@observe
            if (showExtraFeeds) {
                activityViewModel.extraUrls?.also { extraUrls ->
                    homeActivity()?.showExtraUrlsInFeedFragment(
                        extraUrls
                    )
                }
                // The extra URLs are used once: the list is cleared and the flag is set back to
                // false whether or not a list was present.
                activityViewModel.extraUrls = null
                activityViewModel.showExtraUrlsInForYou.postValue(false)
            }
        }
    }

    private fun processArguments() {
        val args = requireArguments()
        // Returns before touching the view model if no parent can be read, so setupViews later
        // hides the page.
        val parent = args.feedParent(context, Arguments.feedParent, pageName) ?: return

        // API 33 and up use the typed getter; older versions use the untyped one.
        val extraUrls = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList(Arguments.extraUrls, APIResource::class.java)
        } else {
            args.getParcelableArrayList(Arguments.extraUrls)
        }

        viewModel.fetchDailyMix = args.getBoolean(Arguments.fetchDailyMix, false)
        viewModel.slugTitle = args.getString(Arguments.title, null)
        feedInfoViewModel.slug = parent.key
        // The parent, the starting position and any extra URLs are handed to the view model
        // together.
        viewModel.setup(parent, feedInfoViewModel.launchPosition, extraUrls)
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // OFFSCREEN_PAGE_LIMIT_DEFAULT keeps ViewPager2's default caching instead of holding
            // extra pages off screen.
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            registerOnPageChangeCallback(pageChangeCallback)
            applyFooterMargin()
            recyclerView?.enforceSingleScrollDirection()
        }
    }

    private fun setupAdapter() {
        // The elvis return inside the argument list leaves setupAdapter before any adapter is
        // built when there is no parent.
        feedAdapter = FeedStateAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            viewModel.feedParent ?: return,
        )
        binding.viewPager.adapter = feedAdapter
    }

    private fun setupAppBar() {
        binding.appBar.applyViewModel(headerViewModel)
        binding.appBar.setCurrentItem(
            viewModel.feedParent,
            viewModel.appBarState.value == AppBarState.EXPANDED
        )
    }

    /**
     * Prefetches video for the pages ahead. For position 5 with 10 items: 5 + 3 = 8 < 10, so 6, 7
     * and 8 are extracted, or only 8 when canExtractNextTwo is false. For position 7: 10 < 10
     * fails, so nothing is extracted. With no adapter the size is -1, so nothing is extracted.
     */
    private fun extractMediaForNextPosition(position: Int, canExtractNextTwo: Boolean = true) {
        val totalSize = feedAdapter?.itemCount ?: -1
        if (position + 3 < totalSize) {
            if (canExtractNextTwo) {
                extractMedia(position + 1)
                extractMedia(position + 2)
            }
            // When pages advance one at a time, the earlier steps already handled position + 1 and
            // + 2, so only the page newly three ahead is needed.
            extractMedia(position + 3)
        }
    }

    private fun extractMedia(position: Int) {
        // Only resources with a URL are handed to HomeActivity; any other host activity is
        // skipped.
        feedAdapter?.getItem(position)?.let { resource ->
            resource.url()?.also { url ->
                (activity as? HomeActivity)?.extractVideo(url)
            }
        }
    }

    private fun currentFragment(): BaseUrlPage<*, *>? {
        // The page is found by the key of the current Url resource; a non-Url resource gives a
        // null key.
        return currentFragment((feedInfoViewModel.resource.value as? Url)?.key)
    }

    private fun currentFragment(key: String?): BaseUrlPage<*, *>? {
        return binding.viewPager.findCurrentFragment(childFragmentManager, key) as? BaseUrlPage<*, *>
    }

    private fun setupSubscriptions() {
        setupCountsRelay()
        // Both relay subscriptions are disposed at ON_STOP and subscribed again in onStart, so
        // only a started fragment reacts.
        FeedInfoFragment.networkStateRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogging {
                handleNetworkState(it)
            }.disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    private fun setupCountsRelay() {
        CountsService.countsRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogging {
                handleCountsRelay(it)
            }.disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    private fun handleCountsRelay(pair: Pair<String, Any>) {
        // Only countsReady events reach the current page; all other keys are dropped.
        if (pair.first == "countsReady") {
            currentFragment()?.handleCounts(pair.second)
        }
    }

    private fun handleNetworkState(pair: Pair<String, ViewState>) {
        // On an empty result, a FeedViewState on screen makes the pager step back; otherwise the
        // elvis runs and the feed view state is removed straight away.
        if (pair.second == ViewState.EMPTY) {
            (feedAdapter?.getItem(binding.viewPager.currentItem) as? FeedViewState)?.also {
                handleEmptyListResponse()
            } ?: feedSource?.removeFeedViewState()
        }
    }

    private fun handleEmptyListResponse() {
        // Steps back only if there is a previous page. When resumed it waits 250 ms through a
        // lifecycle-aware post; when not resumed it waits for the next pre-draw.
        if (feedAdapter?.isPreviousAvailable(feedInfoViewModel.currentPosition) == true) {
            if (isResumed) {
                binding.viewPager.lifecycleAwarePostDelayed(250L) {
                    binding.viewPager.setCurrentItem(feedInfoViewModel.currentPosition - 1)
                    feedSource?.removeFeedViewState()
                }
            } else {
                binding.viewPager.doOnPreDraw {
                    binding.viewPager.setCurrentItem(feedInfoViewModel.currentPosition - 1)
                    feedSource?.removeFeedViewState()
                }
            }
        }
    }

    private fun updateResource(it: APIResource, prevPosition: Int, position: Int) {
        viewModel.resource = it
        feedInfoViewModel.fetchUrlLikers(it)
        // When the first selection lands on page 0 with no previous page, while the feed should
        // open elsewhere (launch 4, for example), only the resource and likers are updated, and
        // app bar and prefetch work waits for the real target page.
        if (feedInfoViewModel.currentPosition == 0 &&
            feedInfoViewModel.launchPosition != feedInfoViewModel.currentPosition && prevPosition == -1
        ) {
            return
        }
        // The header is shown only on the first page and hidden on every later one.
        binding.appBar.handleAppBarVisibility(feedInfoViewModel.currentPosition == 0)
        // Prefetching and tooltips run only while feedInfoViewModel.vpCurrentItem is 0.
        if (feedInfoViewModel.vpCurrentItem == 0) {
            // The full three-page prefetch runs at the launch position; later pages add only the
            // page three ahead.
            extractMediaForNextPosition(position, position == feedInfoViewModel.launchPosition)
            tooltipViewModel.triggerTooltips(viewModel.appBarState.value, it)
        }
    }

    fun showComments() {
        currentFragment()?.showComments()
    }

    fun handleResourceUpdate(resource: APIResource) {
        extractMediaForNextPosition(feedInfoViewModel.currentPosition)
        // Passes currentPosition - 1 as the previous position, so -1 only occurs when the current
        // page is 0.
        updateResource(resource, feedInfoViewModel.currentPosition - 1, feedInfoViewModel.currentPosition)
        updateNavigation()
    }

    fun moveToNext(removeCurrentItem: Any? = null) {
        // A true argument only removes the rating prompt and does not move the pager.
        if (removeCurrentItem as? Boolean == true) {
            feedSource?.removeRatingPrompt()
        } else if (feedAdapter?.isNextAvailable(feedInfoViewModel.currentPosition) == true) {
            // A resumed fragment advances after 250 ms. Otherwise the whole call is retried at the
            // next pre-draw, which checks the next page and the resume state again.
            if (isResumed) {
                binding.viewPager.lifecycleAwarePostDelayed(250L) {
                    binding.viewPager.setCurrentItem(feedInfoViewModel.currentPosition + 1)
                }
            } else {
                binding.viewPager.doOnPreDraw {
                    moveToNext(removeCurrentItem)
                }
            }
        } else {
            // With no next page yet, the launch position is moved one past the current page so a
            // later start opens there.
            feedInfoViewModel.launchPosition = feedInfoViewModel.currentPosition + 1
        }
    }

    /**
     * Returns false when there is no current page.
     */
    fun clearZoomIfAny() = currentFragment()?.clearZoomIfAny() == true

    fun showTooltip(tooltipKey: TooltipKey) {
        currentFragment()?.showTooltip(tooltipKey)
    }

    fun handleTwoFingerTouch() {
        currentFragment()?.handleTwoFingerTouch()
    }

    fun seekFromFooter(progress: Int = 0, isStart: Boolean = false, isStop: Boolean = false) {
        currentFragment()?.seekFromFooter(progress, isStart, isStop)
    }

    fun refresh() {
        if (isBindingNull())
            return
        // Jumps to the first page without animation, then asks the current list source to refresh.
        binding.viewPager.setCurrentItem(0, false)
        feedInfoViewModel.listSource.value?.refresh(5)
    }

    fun clearScreen() {
        currentFragment()?.showBottomViews(false)
    }

    fun showInternalOptions() {
        currentFragment()?.showUrlContextMenu()
    }

    fun moveToItem(option: Int?) {
        (parentFragment as? FeedInfoFragment)?.setViewPagerCurrentItem(0)
        option?.let {
            // Choosing the page already shown refreshes it; any other index jumps there without
            // animation.
            if (binding.viewPager.currentItem == it) {
                currentFragment()?.refresh()
            } else {
                binding.viewPager.setCurrentItem(it, false)
            }
        }
    }

    fun refreshComplete(url: Url?) {
        url?.let { currentFragment()?.updateResource(it) }
    }

    fun removeRatingPromptOnRate() {
        feedSource?.checkAndRemoveNextItemIsRatingPrompt()
    }

    fun addRatingPrompt() {
        feedSource?.addRatingPrompt()
    }

    fun showUrlShare() {
        currentFragment()?.showUrlShare()
    }

    /**
     * The menu is shown only when a base activity exists, but the analytics event below is logged
     * either way.
     */
    private fun showNodeContextMenu() {
        baseActivity()?.let {
            it.showChooseFragment(context?.getNodeHeaderMenu(viewModel), object : SingleChoiceListener {
                override fun onOptionClick(id: Int) {
                    when (id) {
                        // The option ids are the constants in the companion object, 10 for filters
                        // and 11 for block or unblock.
                        FeedFragment.OPTION_FILTERS -> {
                            baseActivity()?.showFilters()
                        }
                        FeedFragment.OPTION_BLOCK_UNBLOCK -> {
                            viewModel.toggleNodeBlock(context)
                        }
                    }
                }
            })
        }
        viewModel.feedParent?.let { resource ->
            resourcesService.buttonEvent(
                AnalyticsButton.nodeMoreActions,
                resource.anyFeedItem(),
                null,
                resource.analyticsExtra()
            )
        }
    }

    companion object {
        const val OPTION_FILTERS = 10
        const val OPTION_BLOCK_UNBLOCK = 11

        /**
         * Bundles the values under the Arguments keys that processArguments reads back; title and
         * extraUrls may be null.
         */
        fun newInstance(feedParent: FeedParent, title: String? = null, fetchDailyMix: Boolean = false, extraUrls: List<APIResource>? = null) =
            FeedFragment().withArguments(
                Arguments.feedParent to feedParent,
                Arguments.title to title,
                Arguments.fetchDailyMix to fetchDailyMix,
                Arguments.extraUrls to extraUrls
            )
    }

    private object Arguments {
        const val feedParent = "feedParent"
        const val title = "title"
        const val fetchDailyMix = "fetchDailyMix"
        const val extraUrls = "extraUrls"
    }
}
