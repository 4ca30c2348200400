/*
 * Runs one search across all result sections for a query and shows the returned sections in a
 * two-column grid. newInstance puts the query and page context into the arguments, and onCreate
 * reads them back. onViewCreated wires up the list, pull-to-refresh, the retry button and the mix
 * and interest relays, then calls refresh. refresh cancels any running load, clears the adapter
 * and sets LOADING before loadData subscribes to searchAll, which fills the adapter and settles on
 * EMPTY, READY or ERROR. Every change to viewState is pushed into the binding, and relay events
 * patch single items in place without a reload.
 */
package com.garnolia.android.ui.screen.search.tabs.all

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentSearchResultsBinding
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.home.HomeSection
import com.garnolia.android.model.core.capability.Followable
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.model.viewmodel.SearchQuery
import com.garnolia.android.network.api.service.InterestsService
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.SearchService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.feed.activity.FeedActivity
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.ui.screen.search.tabs.resources.ISearchResultsPage
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.subListAround
import com.garnolia.android.util.extension.setMixColorScheme
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_search_results.view.*
import javax.inject.Inject
import kotlin.properties.Delegates

@AppScope
class MultiSectionSearchResultsPage : Fragment(), ISearchResultsPage {
    /**
     * Set only in processArguments during onCreate, so refresh or updateQuery must not run before
     * onCreate or reading it throws. It goes with every search, follow toggle and launched
     * activity.
     */
    private lateinit var pageContext: PageContext

    @Inject
    lateinit var followableService: FollowableService

    @Inject
    lateinit var searchService: SearchService

    /**
     * Created with the fragment rather than the view, so it outlives view recreation. refresh
     * empties it before each new search.
     */
    private var adapter: MultiSectionSearchResultsRecyclerViewAdapter = MultiSectionSearchResultsRecyclerViewAdapter()

    /**
     * Stays null until onCreateView runs; the viewState observer skips the UI update while it is
     * null.
     */
    private var binding: FragmentSearchResultsBinding? = null
    /**
     * Non-null only while a search is in flight; doFinally clears it on success, error or dispose.
     */
    private var loadingDisposable: Disposable? = null

    private var searchQuery: String = ""
    /**
     * Rebinds only on a real change, so LOADING followed by LOADING does nothing.
     * executePendingBindings applies the new state at once instead of on the next frame.
     */
    private var viewState: ViewState by Delegates.observable(ViewState.INITIAL) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            val binding = binding?.apply {
                viewState = newValue
            }
            binding?.executePendingBindings()
        }
    }

    /**
     * Replaces the query and starts a fresh search, which cancels any search still running.
     */
    override fun updateQuery(query: String) {
        searchQuery = query
        refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the injected services, which must happen before any search or follow toggle runs.
        context.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSearchResultsBinding>(
                inflater,
                R.layout.fragment_search_results,
                container,
                false
        )

        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    private fun processArguments() {
        // Both keys are required and !! throws if either is missing; newInstance always supplies
        // both.
        pageContext = requireArguments().getParcelable(Arguments.pageContext)!!
        searchQuery = requireArguments().getString(Arguments.searchQuery)!!
    }

    private fun configureView() {
        configureRecyclerView()
        configureSwipeRefreshLayout()
        configureListeners()
        // Relays are subscribed before the first load so that updates arriving during it still
        // reach the adapter.
        configureSubscriptions()
        refresh()
    }

    private fun configureRecyclerView() {
        // Both callbacks are bound on every view creation because the adapter instance is reused.
        adapter.onItemCheckedChanged = this::onItemCheckedChange
        adapter.onClickItem = this::onClickItem

        val layoutManager = GridLayoutManager(context, 2)
        // The adapter decides how many of the two columns each position takes.
        layoutManager.spanSizeLookup = adapter.spanSizeLookup

        requireView().recyclerView.adapter = adapter
        requireView().recyclerView.layoutManager = layoutManager
    }

    private fun configureSwipeRefreshLayout() {
        requireView().swipeRefreshLayout.setMixColorScheme()
        requireView().swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    private fun configureListeners() {
        requireView().buttonTryAgain.setOnClickListener {
            refresh()
        }
    }

    private fun configureSubscriptions() {
        updateMixItem(MixesService.Relays.followMix)
        updateMixItem(MixesService.Relays.unfollowMix)
        updateMixItem(MixesService.Relays.updateMix)
        removeMixItem(MixesService.Relays.removeMix)

        updateInterestItem(InterestsService.Relays.followInterest)
        updateInterestItem(InterestsService.Relays.unfollowInterest)
    }

    private fun refresh() {
        // Disposing first makes the guard in loadData see a finished load, so a new search can
        // start.
        loadingDisposable?.dispose()
        adapter.removeAll()
        viewState = ViewState.LOADING
        loadData()
    }

    private fun loadData() {
        // A load is already running
        if (loadingDisposable?.isDisposed == false) return

        searchService.searchAll(searchQuery, pageContext)
                .doFinally { loadingDisposable = null }
                .doOnError {
                    // Shows the error screen only when there is nothing to display; since refresh
                    // has just cleared the adapter, this is normally the case.
                    if (adapter.isEmpty()) {
                        viewState = ViewState.ERROR
                    }
                }
                .subscribe({
                    adapter.sections = it
                    // The adapter reports empty after receiving the sections when they contain no
                    // items, which gives EMPTY.
                    viewState = if (adapter.isEmpty()) ViewState.EMPTY else ViewState.READY
                }, { logWarn(it) })
                .apply { loadingDisposable = this }
                .disposedWith(this)
    }

    /**
     * Items with a profile open that profile. Articles open a feed seeded from the posts section;
     * any other item type does nothing.
     */
    private fun onClickItem(item: BaseViewHolderItemEvent<Any>) {
        if (item.item is ResourceWithProfile) {
            activity?.let {
                ProfileActivity.launch(it, pageContext, (item.item as Resource))
            }
        } else if (item.item is Article) {
            // If the results have no posts section, the click is ignored.
            val section = adapter.sections.firstOrNull { it.meta.key == HomeSection.Meta.Key.posts }
                    ?: return
            // Passes the slice subListAround returns for the clicked position with 15, so the feed
            // opens with that slice already loaded.
            val articles = (section.items as List<Article>).subListAround(item.position, 15)
            // The section's next-page URL lets the feed continue paging after the given articles.
            val cursor = section.meta.nextUrl

            FeedActivity.launch(activity, SearchQuery(searchQuery = searchQuery), pageContext, cursor, (item.item as Article).hash, ArrayList(articles))
        }
    }

    private fun onItemCheckedChange(event: BaseViewHolderItemCheckedEvent<Any>) {
        // The cast assumes every checkable item is Followable; any other type throws here.
        val followable = (event.item as Followable)
        val isChecked = event.checked
        followableService.toggle(followable, isChecked, pageContext)
                .disposedWith(this)
    }

    /**
     * Tied to the view lifecycle so the subscriptions end with the view and are made again in
     * configureView, with no duplicates.
     */
    private fun updateMixItem(observable: Observable<Mix>) {
        observable.ioThreaded()
                .subscribe { adapter.updateItem(it) }
                .disposedWith(viewLifecycleOwner)
    }

    /**
     * Emits a mix id; every Mix item with that id is removed and items of other types never match.
     */
    private fun removeMixItem(observable: Observable<Int>) {
        observable.ioThreaded()
                .subscribe {
                    adapter.remove { item ->
                        return@remove (item as? Mix)?.id == it
                    }
                }
                .disposedWith(viewLifecycleOwner)
    }

    private fun updateInterestItem(observable: Observable<Interest>) {
        observable.ioThreaded()
                .subscribe { adapter.updateItem(it) }
                .disposedWith(viewLifecycleOwner)
    }

    /**
     * Keys shared by newInstance and processArguments; renaming one side alone breaks argument
     * reading.
     */
    object Arguments {
        const val searchQuery = "searchQuery"
        const val pageContext = "pageContext"
    }

    companion object {
        fun newInstance(searchQuery: String, pageContext: PageContext): MultiSectionSearchResultsPage {
            return MultiSectionSearchResultsPage().withArguments(
                    Arguments.searchQuery to searchQuery,
                    Arguments.pageContext to pageContext
            )
        }
    }
}
