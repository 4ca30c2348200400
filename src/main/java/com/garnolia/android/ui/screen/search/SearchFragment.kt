/*
 * Drives the Discover screen: it turns the view model's resourcesList into a grid RecyclerView
 * through a single DiscoverItemsAdapter, and its showTabs value into the search header and the
 * swipe-refresh switch. A refresh, started by a swipe or by onTabPress, sets showProgress to true
 * and asks discoverService to reload. The next resourcesList emission feeds the adapter and clears
 * showProgress. While the fragment is started, NodeProfile updates from DiscoverService are pushed
 * into the visible NodeProfileViewHolders, and an app bar offset listener tracks whether the bar
 * is expanded so that scrolling can collapse it. Clicks update the search-result rank and then
 * hand the item to the base activity.
 */
package com.garnolia.android.ui.screen.search

import android.content.Context
import android.view.Gravity
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import com.google.android.material.appbar.AppBarLayout
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentSearchBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.discover.DiscoverService
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileViewHolder
import com.garnolia.android.ui.screen.search.adapter.DiscoverItemsAdapter
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.util.extension.addGridSpanLookup
import com.garnolia.android.util.extension.addVerticalGridLayoutManager
import com.garnolia.android.util.extension.applyFooterMargin
import com.garnolia.android.util.extension.applyToolbarMargin
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.sendFollowStatus
import com.garnolia.android.util.extension.setMixColorScheme
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SearchFragment : BasePageFragment<FragmentSearchBinding, SearchViewModel>(
    layoutResource = R.layout.fragment_search,
    enterTransition = Slide(Gravity.END),
    exitTransition = Slide(Gravity.START)
) {

    /**
     * Argument key that sets whether the enter and exit slide transitions play; initialSetup reads
     * it back.
     */
    private object Arguments {
        const val showTransitions = "showTransitions"
    }

    companion object {
        fun newInstance(showTransitions: Boolean = true) =
            SearchFragment().withArguments(Arguments.showTransitions to showTransitions)
    }

    @Inject
    lateinit var intoService: IntoService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The three view models share the injected factory; the Home and Toolbar ones are scoped to
     * the activity, so other fragments of that activity see the same instances.
     */
    override val viewModel by viewModels<SearchViewModel> { viewModelFactory }
    private val activityViewModel by activityViewModels<HomeViewModel> { viewModelFactory }
    private val toolbarViewModel by activityViewModels<ToolbarViewModel> { viewModelFactory }

    /**
     * Written only by appBarOffsetListener, which is registered between onStart and onStop; the
     * scroll callback reads it to decide whether to collapse the bar.
     */
    private var isAppBarExpanded = false
    private var itemsAdapter: DiscoverItemsAdapter? = null

    override val pageName = "Discover"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before any viewModels delegate is first read, because
        // viewModelFactory is lateinit.
        context.component.inject(this)
    }

    override fun initialSetup() {
        // If the arguments or the key are missing, this falls back to true, the same as the
        // newInstance default.
        showTransitions =
            arguments?.getBoolean(Arguments.showTransitions, true) ?: true
    }

    override fun setupViews() {
        configureSearchView()
        configureSwipeRefreshLayout()

        toolbarViewModel.handleResource(null)
    }

    override fun setupObservers() {
        super.setupObservers()
        observeResourcesList()
        observeShowTabs()
    }

    override fun onStart() {
        super.onStart()
        // The subscription is disposed at ON_STOP and created again on each onStart, so profile
        // updates reach the list only while the fragment is started; observeOn moves the work to
        // the main thread because it touches view holders.
        DiscoverService.nodeProfileListRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleNodeProfileList)
            .disposedWith(this, Lifecycle.Event.ON_STOP)
        // Matched by the removal in onStop, so one start/stop cycle never leaves two copies of the
        // listener.
        binding.appBar.addOnOffsetChangedListener(appBarOffsetListener)
    }

    override fun onPause() {
        super.onPause()
        view?.hideKeyboard()
        binding.searchHeader.clearSearchViewFocus()
    }

    override fun onStop() {
        super.onStop()
        binding.appBar.removeOnOffsetChangedListener(appBarOffsetListener)
    }

    override fun doCleanUp() {
        // The adapter is set to null so that the next configureList builds a fresh one.
        itemsAdapter?.tearDown(true)
        itemsAdapter = null
    }

    override fun recyclerViews() = arrayListOf(binding.list)

    override fun changePageContext() {
        viewModel.changePageContext()
    }

    override fun applyOrientation(orientation: Int) {
        // Re-sends the current list with orientationChange set, so the existing adapter attaches
        // again and the grid layout manager and span lookup are rebuilt.
        viewModel.resourcesList.value?.let { configureList(it, true) }
    }

    override fun removeObservers() {
        super.removeObservers()
        viewModel.run {
            showTabs.removeObservers(this@SearchFragment)
            resourcesList.removeObservers(this@SearchFragment)
        }
    }

    private fun handleNodeProfileList(nodeProfile: NodeProfile) {
        // Relay events can arrive after the view binding has been released.
        if (isBindingNull()) return
        binding.list.children.forEach {
            val viewHolder = binding.list.getChildViewHolder(it)
            (viewHolder as? NodeProfileViewHolder)?.handleNodeProfileList(nodeProfile)
        }
    }

    // Scrolls back to the top, or refreshes when the list is already at the top
    fun onTabPress() {
        // With no adapter, null == 0 is false, so the method goes on rather than returning.
        if (itemsAdapter?.itemCount == 0) return
        val layoutManager = binding.list.layoutManager as? LinearLayoutManager
        // If the first visible position is 5, the list scrolls to 0. If it is 0 or -1 (nothing
        // visible), or the layout manager is not a LinearLayoutManager, the list refreshes
        // instead.
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 0) {
            binding.list.scrollToPosition(0)
        } else {
            refresh()
        }
    }

    /**
     * An offset of 0 means fully expanded; any negative offset counts as not expanded.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        isAppBarExpanded = verticalOffset == 0
    }

    override fun getToolbarParameters() = super.getToolbarParameters().copy(
        toolbarTitle = getString(R.string.title_discover),
        isToolbarVisible = true
    )

    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {
        super.handlePageChange(isForeground, isFragmentPage)
        if (isForeground) binding.list.sendFollowStatus()
    }

    private fun configureSearchView() {
        binding.searchHeader.applyToolbarMargin(true)
        // applyViewModel needs the root view, so this step is skipped when the view is null.
        view?.let { binding.searchHeader.applyViewModel(viewModel, it) }
    }

    private fun configureSwipeRefreshLayout() {
        binding.swipeRefreshLayout.run {
            setMixColorScheme()
            setOnRefreshListener { refresh() }
        }
    }

    @Synchronized
    private fun configureList(list: ArrayList<APIResource>, orientationChange: Boolean = false) {
        // The run block ends in an if without else, so it yields Unit and never null; the elvis
        // branch therefore runs only when no adapter exists yet.
        itemsAdapter?.run {
            onNewDataArrived(list)
            if (orientationChange) setupList()
        } ?: run {
            itemsAdapter = DiscoverItemsAdapter(
                list = list,
                viewModel = viewModel,
                activityViewModel = activityViewModel,
                isResumed = ::isResumed,
                onClickItem = ::onClickResource,
                // Collapses the expanded app bar once the list is scrolled while not loading
                firstVisiblePositionChangedCallback = {
                    if (isAppBarExpanded && it > 0 && viewModel.showProgress.value == false) {
                        binding.appBar.setExpanded(false)
                    }
                }
            )
            setupList()
        }
    }

    private fun setupList() {
        binding.list.run {
            applyFooterMargin(true)
            adapter = itemsAdapter
            addVerticalGridLayoutManager(R.integer.into_grid_items__span_count)
            // A view_grid_item takes one cell and every other view type spans the whole row. With
            // a span count of 3, grid items sit three to a row and headers use the full width.
            addGridSpanLookup {
                when (itemsAdapter?.getItemViewType(it)) {
                    R.layout.view_grid_item -> 1
                    else -> context.resources.getInteger(R.integer.into_grid_items__span_count)
                }
            }
        }
    }

    private fun refresh() {
        // Stops any scroll in progress before the list is reloaded.
        binding.list.stopScroll()
        // Set back to false by observeResourcesList when the reloaded list arrives.
        viewModel.showProgress.value = true
        viewModel.discoverService.refresh()
    }

    private fun observeResourcesList() {
        // These observers are tied to the fragment itself, not to the view lifecycle, so
        // removeObservers detaches them explicitly.
        viewModel.resourcesList.observe(this, {
            configureList(it)
            viewModel.showProgress.value = false
        })
    }

    private fun observeShowTabs() {
        viewModel.showTabs.observe(this, {
            binding.searchHeader.showTabs(it)
            // Pull-to-refresh is turned off while the tabs are shown.
            binding.swipeRefreshLayout.isEnabled = !it
        })
    }

    private fun onClickResource(event: BaseViewHolderItemEvent<APIResource>) =
        when (val item = event.item) {
            is NodeProfile -> {
                val resource = item.resource
                val list = item.list
                // A NodeProfile click does nothing unless it has both a resource and a list; the
                // else branch returns Unit so both branches of the when expression have the same
                // type.
                if (resource != null && list != null) {
                    viewModel.updateSearchResultRank(resource.searchResultRank)
                    baseActivity()?.run {
                        // The paged source and the Node-only subset of the list are put on the
                        // activity before it navigates to the resource.
                        pagedList = viewModel.createSource(resource.key, list, activityViewModel)
                        nodeList = item.list?.filterIsInstance<Node>()
                        onClickResource(resource)
                    }
                } else {
                    Unit
                }
            }
            else -> {
                (item as? Node)?.let { viewModel.updateSearchResultRank(it.searchResultRank) }
                (item as? User)?.let { viewModel.updateSearchResultRank(it.searchResultRank) }
                baseActivity()?.onClickResource(item)
            }
        }
}
