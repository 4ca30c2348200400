/*
 * Base fragment for one search-results tab. It builds its grid RecyclerView itself; onViewCreated
 * then wires the adapter callbacks, lets subclasses subscribe, and loads the first page. Each
 * response stores the next page URL, which the adapter's paginate callback loads.
 * loadingDisposable both marks a request in flight and lets refresh cancel it when the query
 * changes. Subclasses provide the services, the first URL, the row layout and the click handling.
 */
package com.garnolia.android.ui.screen.search.tabs.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.search.SearchResourcesResponse
import com.garnolia.android.model.core.capability.Followable
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.network.api.service.SearchService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * One tab of the search results: the resources of one type that match the query, in pages that
 * load as the list nears its end ([initialUrl] first, then each page's next URL). Following a
 * result toggles it through [followableService].
 */
abstract class SearchResultsPage<T : Any> : Fragment(), ISearchResultsPage {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    object Arguments {
        const val searchQuery = "searchQuery"
        const val pageContext = "pageContext"
    }

    abstract var followableService: FollowableService

    abstract var searchService: SearchService

    /** The endpoint of the first page of results. */
    abstract val initialUrl: String

    /** The row layout of one result. */
    abstract val layoutResId: Int

    /** Columns of the results grid. */
    open var spanCount: Int = 1

    /**
     * Set in onCreate from the arguments; reading it before then throws.
     */
    protected lateinit var pageContext: PageContext

    protected var searchQuery: String = ""

    /** The next page to load; null once the last page has been loaded. */
    protected var nextUrl: String? = null

    /**
     * Non-null only while a page request is running; doFinally clears it when that request ends.
     */
    private var loadingDisposable: Disposable? = null

    /**
     * Lazy, so layoutResId, which the subclass defines, is read after construction rather than
     * during the base constructor.
     */
    val adapter: ResultsAdapter<T> by lazy { ResultsAdapter(layoutResId) }

    /** Puts the query and page context into this page's arguments. */
    fun newInstance(searchQuery: String, pageContext: PageContext): SearchResultsPage<T> = withArguments(
        Arguments.searchQuery to searchQuery,
        Arguments.pageContext to pageContext
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page context is required: arguments without it fail here with a
        // NullPointerException.
        pageContext = requireArguments().getParcelable(Arguments.pageContext)!!
        // A missing query becomes empty.
        searchQuery = requireArguments().getString(Arguments.searchQuery) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            // spanCount is read once, when the view is created.
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = this@SearchResultsPage.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.onClickItem = ::onClickItem
        adapter.onItemCheckedChanged = ::onItemCheckedChange
        // Does nothing after the last page, when nextUrl is null.
        adapter.paginate = { nextUrl?.let { loadPage(it) } }
        addSubscriptions()
        // Loads the first page for the query from the arguments or from the latest updateQuery.
        refresh()
    }

    override fun updateQuery(query: String) {
        // The same query leaves the shown results and any running request untouched.
        if (query == searchQuery) return
        searchQuery = query
        // Without a view, only the query is stored; the refresh in onViewCreated will use it.
        if (view != null) refresh()
    }

    /** Subscribe to the relays that change shown results; tied to the view's lifecycle. */
    open fun addSubscriptions() {}

    /** The request of the page at [nextUrl]. */
    open fun getNextPage(nextUrl: String): Observable<SearchResourcesResponse> =
        searchService.searchResources(searchQuery, nextUrl, pageContext)

    open fun onClickItem(event: BaseViewHolderItemEvent<T>) {}

    open fun onItemCheckedChange(event: BaseViewHolderItemCheckedEvent<T>) {
        val followable = event.item as? Followable ?: return
        // Tied to the fragment itself rather than its view lifecycle.
        followableService.toggle(followable, event.checked, pageContext).disposedWith(this)
    }

    private fun refresh() {
        // Cancels the running request first, so a late response for the old query can't append to
        // the cleared list.
        loadingDisposable?.dispose()
        loadingDisposable = null
        adapter.removeAll()
        loadPage(initialUrl)
    }

    private fun loadPage(url: String) {
        // One page at a time.
        if (loadingDisposable?.isDisposed == false) return
        // The cast to the erased T is unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        loadingDisposable = getNextPage(url)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingDisposable = null }
            .subscribe({ response ->
                nextUrl = response.meta.nextUrl
                // Each page appends: for example, 20 results and then 20 more make 40 rows.
                // nextUrl is set before the rows are added, so a paginate call they trigger sees
                // the new URL.
                adapter.addAll(response.items.mapNotNull { it as? T })
            }, { logWarn(it) })
            .apply { disposedWith(viewLifecycleOwner) }
    }

    /**
     * The results list: replaces a result that changed elsewhere (same key) and drops the ones a
     * predicate picks, through the list adapter's updateItem(item) and remove(where).
     */
    class ResultsAdapter<T : Any>(layoutRes: Int) : ItemListRecyclerViewAdapter<T>(layoutRes, ArrayList())
}
