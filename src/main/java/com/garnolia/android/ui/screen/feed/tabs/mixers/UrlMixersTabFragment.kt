/*
 * A tab fragment that shows one article's mix history as a paged list, fetched from MixesService.
 * processArguments runs in onCreate and supplies the first page URL, the page context and the
 * article. onViewCreated builds the adapter and loads the first page. Each response appends its
 * items and stores the next page URL, and the adapter's paginate callback loads pages until that
 * URL is null. A single Disposable stops requests from overlapping, refresh restarts from the
 * first URL, and viewState moves the bound layout from LOADING to EMPTY or READY.
 */
package com.garnolia.android.ui.screen.feed.tabs.mixers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentArticleTabUrlMixersBinding
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.viewmodel.BaseViewHolderItemEvent
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.add.AddToCollectionFragment
import com.garnolia.android.ui.screen.feed.tabs.ArticleTabFragment
import com.garnolia.android.ui.screen.feed.tabs.mixers.adapter.UrlMixersAdapter
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.properties.Delegates

class UrlMixersTabFragment : ArticleTabFragment() {
    object Arguments {
        const val historyUrl = "historyUrl"
        const val pageContext = "pageContext"
        const val article = "article"
    }

    @Inject
    lateinit var mixesService: MixesService

    /// region - variables
    private var historyUrl: String? = null
    /**
     * Holds the first page URL so paging can restart from it, while historyUrl moves forward to
     * each response's next page URL.
     */
    private var historyRefreshUrl: String? = null
    private lateinit var pageContext: PageContext
    private lateinit var article: Article
    /// endregion - variables

    /// region - disposables
    private var historyDisposable: Disposable? = null
    /// endregion - disposables

    /// region - views & states
    private var binding: FragmentArticleTabUrlMixersBinding? = null

    private lateinit var adapter: UrlMixersAdapter

    // Pushes every state change to the binding once the view exists
    private var viewState: ViewState by Delegates.observable(ViewState.INITIAL) { _, oldValue, newValue ->
        if (view != null && oldValue != newValue) {
            binding?.viewState = newValue
            binding?.executePendingBindings()
        }
    }
    /// endregion - views & states

    /// region - lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that mixesService is set before onViewCreated calls loadItems.
        context.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentArticleTabUrlMixersBinding>(
            inflater,
            R.layout.fragment_article_tab_url_mixers,
            container,
            false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
        loadItems()
    }
    /// endregion - lifecycle

    /// region - configuration
    private fun configureView() {
        configureRecyclerView()
        configureListeners()
        viewState = ViewState.LOADING
    }

    private fun processArguments() {
        historyUrl = requireArguments().getString(Arguments.historyUrl)
        historyRefreshUrl = historyUrl
        // The !! makes onCreate throw if the pageContext or article argument is missing;
        // newInstance always supplies both.
        pageContext = requireArguments().getParcelable(Arguments.pageContext)!!
        article = requireArguments().getParcelable(Arguments.article)!!
    }

    private fun configureRecyclerView() {
        adapter = UrlMixersAdapter()
        // A new adapter starts empty, so paging restarts from the first page.
        historyUrl = historyRefreshUrl
        adapter.onResourceClickListener = { onClickResource(it) }
        // The paginate callback calls loadItems again, which does nothing while a request is
        // running and only sets the final state once no next page remains.
        adapter.setPaginate { loadItems() }

        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.adapter = adapter
    }

    private fun configureListeners() {
        val addButton: MaterialButton = requireView().findViewById(R.id.emptyStateAddButton)
        // If the fragment has no FragmentManager, the click is ignored.
        addButton.setOnClickListener { AddToCollectionFragment.show(fragmentManager ?: return@setOnClickListener, article, pageContext) }
    }
    /// endregion - configuration

    /// region - actions

    private fun onClickResource(event: BaseViewHolderItemEvent<ResourceWithProfile>) {
        activity?.let { ProfileActivity.launch(it, pageContext, event.item) }
    }

    /// endregion - actions

    /// region - networking
    private fun loadItems() {
        fun setFinalViewState() {
            viewState = if (adapter.isEmpty()) ViewState.EMPTY else ViewState.READY
        }

        // While a previous request is still active, this returns early, so pagination callbacks
        // fired during a load don't request the same URL twice.
        if (historyDisposable != null && historyDisposable?.isDisposed == false) return
        // A null URL means the last page has been reached, so only the final state is set.
        if (historyUrl == null) {
            setFinalViewState()
            return
        }

        // Only an empty list shows the full loading state; later pages are appended while the
        // state stays READY.
        if (adapter.isEmpty()) viewState = ViewState.LOADING

        // doFinally runs after success, after error and on dispose, so the state always ends as
        // EMPTY or READY. On error historyUrl is unchanged, so the next paginate call retries the
        // same page.
        historyDisposable = mixesService.mixesHistory(historyUrl!!, pageContext)
            .doFinally { setFinalViewState() }
            .subscribe(
                { response ->
                    adapter.addAll(response.allItems)
                    // For example, a first-page response whose nextUrl points to page two makes
                    // the next loadItems call fetch page two, and a null nextUrl ends paging.
                    historyUrl = response.meta.nextUrl
                },
                { throwable -> logError(throwable) }
            )
        historyDisposable?.disposedWith(viewLifecycleOwner)
    }
    /// endregion - networking

    override fun refresh() {
        // adapter is lateinit and is only set in configureRecyclerView, so refresh before the view
        // exists is skipped.
        if (view === null) return
        historyUrl = historyRefreshUrl
        adapter.removeAll()
        // Disposing marks the old request as done, so the in-flight check in loadItems lets the
        // fresh load start.
        historyDisposable?.dispose()
        loadItems()
    }

    companion object {

        /**
         * Packs the three values under the Arguments keys that processArguments reads back in
         * onCreate.
         */
        fun newInstance(historyUrl: String, article: Article, pageContext: PageContext): UrlMixersTabFragment {
            return UrlMixersTabFragment().withArguments(
                Arguments.historyUrl to historyUrl,
                Arguments.pageContext to  pageContext,
                Arguments.article to  article
            )
        }
    }
}
