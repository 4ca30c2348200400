/*
 * Shows a paged grid of resources from a GridViewModel, with a shimmer placeholder grid during the
 * first load, swipe-to-refresh, and analytics tracking of which items have been seen. The view
 * model's list, initialState and networkState LiveData feed the adapter, the shimmer and the
 * footer loading indicator. The view model's first, last and max visible positions and its
 * onInitialScroll flag are read and written by the initial-state observer, the scroll listener and
 * click tracking alike. setupViews and setupObservers wire everything up, applyOrientation
 * rebuilds the list, and doCleanUp and removeObservers release adapters and observers.
 */
package com.garnolia.android.ui.base.fragment

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentBaseGridBinding
import com.garnolia.android.dependencies.module.utils.MixGlide
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.likes.UrlLikesService
import com.garnolia.android.ui.base.GridViewModel
import com.garnolia.android.ui.base.adapter.ShimmerGridAdapter
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import com.garnolia.android.ui.screen.profile.fragment.UserProfileFragment
import com.garnolia.android.ui.screen.profile.tab.adapter.PagedLikesAdapter
import com.garnolia.android.util.extension.addDummyList
import com.garnolia.android.util.extension.addVerticalGridLayoutManager
import com.garnolia.android.util.extension.applyFooterMargin
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.dp
import com.garnolia.android.util.extension.setMixColorScheme
import com.garnolia.android.util.extension.toast
import javax.inject.Inject

/**
 * Every list, state and tracking step goes through a safe cast to GridViewModel, so a view model
 * that is not a GridViewModel gets none of that behaviour.
 */
abstract class BaseGridFragment<VIEW_MODEL : BaseViewModel> :
    BasePageFragment<FragmentBaseGridBinding, VIEW_MODEL>(
        R.layout.fragment_base_grid,
        Slide(Gravity.END),
        Slide(Gravity.START)
    ) {

    @Inject
    lateinit var urlLikesService: UrlLikesService

    /**
     * Both adapters are nullable because they are created in setupRecyclerView and startShimmer
     * and dropped again in doCleanUp and stopShimmer.
     */
    private var likesAdapter: PagedLikesAdapter? = null
    private var shimmerAdapter: ShimmerGridAdapter? = null

    /**
     * Holds the adapter position of the most recent resource click.
     */
    private var lastOnClickPosition: Int = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setupViews() {
        setupRecyclerView()
        setupSwipeRefreshLayout()

        binding.loading.applyFooterMargin()
    }

    override fun setupObservers() {
        super.setupObservers()

        (viewModel as? GridViewModel)?.list?.observe(this) { source ->
            likesAdapter?.setSource(source)

            if ((viewModel as? GridViewModel)?.isCurrentUser == true) {
                likesAdapter?.notifyItemInserted(0)
            }
        }

        (viewModel as? GridViewModel)?.initialState?.observe(this) { state ->
            (viewModel as? GridViewModel)?.let {
                when (state) {
                    ViewState.READY -> {
                        stopShimmer()

                        // Falls back to 0 when no adapter exists, so the visible range becomes
                        // empty.
                        val itemCount = likesAdapter?.itemCount ?: 0

                        // Caps the initially visible range at the default, e.g. default 8 with 20
                        // items gives 8, while 5 items gives 5.
                        it.maxLastVisiblePosition =
                            if (itemCount > it.defaultVisibleLastPosition) {
                                it.defaultVisibleLastPosition
                            } else {
                                itemCount
                            }

                        it.lastVisiblePosition = it.maxLastVisiblePosition
                        it.firstVisiblePosition = 0
                        // Arms the scroll listener so that its first onScrolled reports the
                        // initial visible range exactly once.
                        it.onInitialScroll = true
                    }
                    ViewState.LOADING -> {
                        startShimmer()
                    }
                    else -> {
                        stopShimmer()

                        // A value of -1 marks no visible range, which makes the scroll listener
                        // skip the initial tracking.
                        it.maxLastVisiblePosition = -1
                        it.lastVisiblePosition = -1
                        it.firstVisiblePosition = -1
                        it.onInitialScroll = true

                        // Only ERROR posts its message text; EMPTY and other states just reset the
                        // range.
                        if (state == ViewState.ERROR) {
                            it.infoTxt.postValue(state.value)
                        }
                    }
                }
            }
        }

        (viewModel as? GridViewModel)?.networkState?.observe(this) { state ->
            (viewModel as? GridViewModel)?.let {
                // This state covers later page loads: errors show a generic toast, READY and EMPTY
                // hide the footer spinner, and LOADING leaves the spinner to the scroll listener.
                when (state) {
                    ViewState.ERROR -> {
                        context?.let { ctx -> ctx.toast(getString(R.string.error__generic)) }
                    }
                    ViewState.READY, ViewState.EMPTY -> {
                        binding.loading.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun applyOrientation(orientation: Int) {
        super.applyOrientation(orientation)

        (viewModel as? GridViewModel)?.list?.value?.run {
            // The old adapter stops observing before a new adapter and layout manager replace it;
            // nothing is rebuilt while the list has no value yet.
            likesAdapter?.removeObserver()
            setupRecyclerView()
            likesAdapter?.setSource(this)
        }
    }

    override fun recyclerViews(): List<RecyclerView> {
        // Returns both the real list and the shimmer list so the base class handles them together.
        return arrayListOf(binding.list, binding.shimmerList)
    }

    override fun doCleanUp() {
        // The observer is removed before teardown, and the binding check guards against cleanup
        // running after the view is gone.
        likesAdapter?.removeObserver()
        likesAdapter?.tearDown(true)
        likesAdapter = null

        shimmerAdapter?.tearDown(true)
        shimmerAdapter = null

        if (!isBindingNull()) {
            binding.list.adapter = null
            binding.shimmerList.adapter = null
        }
    }

    override fun removeObservers() {
        super.removeObservers()

        (viewModel as? GridViewModel)?.let {
            it.list.removeObservers(this)
            it.initialState.removeObservers(this)
            it.networkState.removeObservers(this)
        }
    }

    fun scrollToTop() {
        if (!isBindingNull()) {
            binding.list.scrollToPosition(0)
        }
    }

    fun refresh() {
        // Without a binding, nothing is scrolled or reloaded.
        if (isBindingNull()) return

        // Jumps to the top and halts any fling before the reload so the new first page is what the
        // user sees.
        binding.list.scrollToPosition(0)
        binding.list.stopScroll()
        binding.list.isNestedScrollingEnabled = false

        (viewModel as? GridViewModel)?.refresh()
        // Broadcasts the refresh action so the profile screen can reload alongside this grid.
        UserProfileFragment.profileRelay.accept(PROFILE_REFRESH)

        binding.list.isNestedScrollingEnabled = true
    }

    /**
     * Builds a fresh adapter on every call, passing the view model as a BaseFollowViewModel (null
     * if the cast fails), both click callbacks, the padding converted to whole pixels, and the
     * page name.
     */
    private fun setupRecyclerView() {
        likesAdapter = PagedLikesAdapter(
            viewModel as? BaseFollowViewModel,
            this::onClickResource,
            this::onClickItemChecked,
            binding.list.context.resources.getDimension(R.dimen.profile_list__padding).toInt(),
            pageName
        )

        binding.list.run {
            applyFooterMargin(true)
            adapter = likesAdapter

            if (pageName != "Followers" && pageName != "Following") {
                addVerticalGridLayoutManager(R.integer.into_grid_items__span_count)
            } else {
                addVerticalGridLayoutManager(R.integer.into_grid_items__span_count)
            }

            // Tracking only runs for subclasses that request the scroll listener.
            if (isScrollListenerNeeded())
                addOnScrollListener(scrollListener)
        }
    }

    /**
     * Collects (urlId, position) pairs for Url items from prevPosition through position inclusive;
     * e.g. 0 and 3 checks positions 0, 1, 2 and 3. Null or non-Url items are skipped. If
     * prevPosition exceeds position, an empty list is still passed to trackGridViews.
     */
    private fun computeVisibleViewForTracking(
        position: Int,
        prevPosition: Int
    ) {
        val subtentIds: ArrayList<Pair<Long, Int>> = arrayListOf()
        var i = prevPosition

        if (prevPosition <= position) {
            while (true) {
                likesAdapter?.itemAtPosition(i)?.let {
                    when (it){
                        is Url -> {
                            subtentIds.add(Pair(it.urlId.toLong(), i))
                        }
                    }
                }
                if (i == position) {
                    break
                }
                i += 1
            }
        }

        (viewModel as? GridViewModel)?.trackGridViews(subtentIds, prevPosition, position)
    }

    abstract fun isScrollListenerNeeded(): Boolean

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (viewModel as? GridViewModel)?.let {
                // Reports positions 0 to maxLastVisiblePosition once after each READY, and not at
                // all while the range is -1.
                if (it.onInitialScroll && it.maxLastVisiblePosition != -1) {
                    it.onInitialScroll = false

                    //Product Analytics -> Start tracking visible views
                    computeVisibleViewForTracking(it.maxLastVisiblePosition, 0)
                }

                // A false result means the list cannot scroll further down; the footer spinner
                // then appears only while a page is still loading.
                if (!recyclerView.canScrollVertically(1)) {
                    if (it.networkState.value == ViewState.LOADING) {
                        binding.loading.visibility = View.VISIBLE
                    }
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    (viewModel as? GridViewModel)?.run {
                        val lm = recyclerView.layoutManager

                        // Only LinearLayoutManager and its subclasses update the positions; any
                        // other layout manager leaves them unchanged.
                        if (lm is LinearLayoutManager) {
                            firstVisiblePosition = lm.findFirstVisibleItemPosition()
                            lastVisiblePosition = lm.findLastVisibleItemPosition()

                            // Reports only newly reached items, e.g. max 7 and last 12 tracks 8
                            // through 12 and sets max to 12; scrolling back up reports nothing.
                            if (lastVisiblePosition > maxLastVisiblePosition) {
                                //Product Analytics -> Update tracking for visible views
                                computeVisibleViewForTracking(lastVisiblePosition, maxLastVisiblePosition + 1)
                                maxLastVisiblePosition = lastVisiblePosition
                            }
                        }
                    }
                }
            }
        }

        // Pauses image requests while the list is dragging or settling and resumes them when it is
        // idle; does nothing without a context.
        private fun handleGlideRequests(rv: RecyclerView, state: Int) {
            if (rv.context == null) return

            when (state) {
                RecyclerView.SCROLL_STATE_IDLE ->
                    MixGlide.with(rv.context).resumeRequests()
                RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING ->
                    MixGlide.with(rv.context).pauseRequests()
            }
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.run {
            setMixColorScheme()
            // Places the refresh spinner's travel between 0 and 56 dp from the top.
            setProgressViewOffset(true, 0.dp, 56.dp)
            setOnRefreshListener {
                refresh()
            }
        }
    }

    /**
     * For Url items, shares the current paged list with the activity and marks it as a shared
     * source, then, when a user ID is available, tracks the selection.
     */
    open fun onClickResource(event: BaseViewHolderItemEvent<APIResource>) {

        lastOnClickPosition = event.position

        event.item.let {
            when(it){
                is Url -> {
                    baseActivity()?.pagedList = (viewModel as? GridViewModel)?.list?.value?.apply { isSharedSource = true }

                    SessionService.getCurrentUserId()?.toInt()?.let { userId ->
                        val lastViewedPosition = (viewModel as? GridViewModel)?.maxLastVisiblePosition ?: -1
                        // Counts the displayed items inclusively, e.g. first 4 and last 11 gives
                        // 8; both values fall back to -1 when the view model is not a
                        // GridViewModel.
                        val numberOfDisplayedViews = (viewModel as? GridViewModel)?.run { 1 + lastVisiblePosition - firstVisiblePosition } ?: -1

                        resourcesService.trackContentSelection(
                            it.urlId,
                            userId.toLong(),
                            event.position,
                            lastViewedPosition,
                            numberOfDisplayedViews
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to handle checked-item events.
     */
    open fun onClickItemChecked(
        event: BaseViewHolderItemCheckedEvent<APIResource>
    ){

    }

    private fun startShimmer() {
        // Uses 8 placeholder items when no context is available to read the resource.
        val shimCount = context?.resources?.getInteger(R.integer.into_grid__shimmer_item_count) ?: 8
        binding.list.visibility = View.GONE
        binding.shimmerLayout.visibility = View.VISIBLE
        // Fills a new placeholder adapter with dummy items and hides the real list while the
        // shimmer runs.
        val list = arrayListOf<APIResource>()
        list.addDummyList(shimCount)
        shimmerAdapter = ShimmerGridAdapter(list)
        binding.shimmerList.adapter = shimmerAdapter
        binding.shimmerLayout.startShimmer()
    }

    /**
     * Reverses startShimmer and releases its adapter; it runs on READY and on every non-loading
     * state.
     */
    private fun stopShimmer() {
        binding.list.visibility = View.VISIBLE
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        shimmerAdapter?.tearDown(true)
        binding.shimmerList.adapter = null
        shimmerAdapter = null
    }

    companion object {
        /**
         * Action string sent through profileRelay by refresh.
         */
        const val PROFILE_REFRESH = "com.garnolia.android.profile.refresh"
    }
}
