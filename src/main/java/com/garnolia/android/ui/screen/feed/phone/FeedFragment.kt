/*
 * Shows a stream of articles as a vertical, page-by-page pager and loads further pages as the
 * reader nears the end. Arguments are read in onCreate, and the pager and toolbar are set up in
 * onViewCreated, which also starts the first fetch. Each page selection records analytics, moves
 * the referrer forward, may show a one-time tooltip and may trigger the next fetch. Fetch results
 * update feedMeta, which carries nextUrl and recContext into the next request and into the
 * adapter's PageContext. The toolbar menu is rebuilt for the current article and drives
 * external-browser, block-domain and report actions.
 */
package com.garnolia.android.ui.screen.feed.phone

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_VERTICAL

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentFeedBinding
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.request.pageContext.StreamType
import com.garnolia.android.model.api.request.pageContext.extensions.getArticleStreamContext
import com.garnolia.android.model.api.response.profile.PostsResponse
import com.garnolia.android.model.core.capability.ResourceWithArticles
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.viewmodel.SearchQuery
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.PostsService
import com.garnolia.android.network.api.service.ReportService
import com.garnolia.android.network.api.service.SearchService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.feed.tablet.TabletFeedFragment
import com.garnolia.android.ui.screen.feed.viewpager.FeedPagerAdapter
import com.garnolia.android.ui.screen.feed.viewpager.pages.article.ArticleFragment
import com.garnolia.android.ui.screen.feed.viewpager.pages.content.ArticleContentFragment
import com.garnolia.android.ui.screen.feed.viewpager.pages.end.EndOfFeedFragment
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.util.extension.FragmentWithCustomBackStack
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.getDp
import com.garnolia.android.util.extension.defaultSharedPreferences
import com.garnolia.android.util.extension.getViewIntent
import com.garnolia.android.util.extension.listenForActivityResult
import com.garnolia.android.util.extension.peekaBoo
import com.garnolia.android.util.extension.safeStartActivity
import com.garnolia.android.util.extension.setHidden
import com.garnolia.android.util.extension.setInterpolator
import com.garnolia.android.util.extension.setVisible
import com.garnolia.android.util.extension.showTooltip
import com.garnolia.android.util.extension.subscribeWithOnlyErrorLogging
import com.garnolia.android.util.extension.subscribeWithToast
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.preferences.hasSeenMixButtonTooltip
import com.garnolia.android.util.preferences.hasSeenSwipeableFeedTooltip
import com.garnolia.android.util.preferences.hasSeenSwipingMixTooltip
import com.garnolia.android.util.preferences.pageViewCount
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.fragment_feed.view.*

import mix.data.globals.Constants

/**
 * Open so that TabletFeedFragment can reuse the fetch, tracking and toolbar logic;
 * isViewingLastPage and currentFragment also let the host handle back presses on the end page.
 */
@AppScope
open class FeedFragment :
        Fragment(),
        FragmentWithCustomBackStack {

    // Injects
    @Inject
    lateinit var postsService: PostsService

    /**
     * Like the other injected services, this is set in onAttach through component.inject and must
     * not be used before then.
     */
    @Inject
    lateinit var searchService: SearchService

    @Inject
    lateinit var reportService: ReportService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var commandsService: CommandsService

    // Parameters
    private lateinit var resource: ResourceWithArticles
    /**
     * Replaced by the current pageContext after each tracked page view, so every page reports the
     * previous page as its referrer.
     */
    private lateinit var referrer: PageContext
    /**
     * A null or blank value stops further fetching; it starts as resource.postsUrl and is then
     * taken from each response's meta.
     */
    private var nextUrl: String? = null
    private var recContext: PageContext.RecContext? = null
        /**
         * Pushes the new rec context into the adapter only when it already exists, so setting this
         * field never forces the lazy adapter to be built early.
         */
        private set(value) {
            field = value
            if (adapterDelegate.isInitialized()) {
                adapter.pageContext = pageContext
            }
        }

    // Views
    private var binding: FragmentFeedBinding? = null
    /**
     * Writes to the binding only when a view exists and the state actually changed; onCreateView
     * copies in any value set before the view was inflated.
     */
    internal open var viewState by Delegates.observable(ViewState.INITIAL) { _, oldValue, newValue ->
        if (view != null && oldValue != newValue) {
            binding?.viewState = newValue
            binding?.executePendingBindings()
        }
    }

    // Stream
    private var scrollToPosition: Int? = null
    /**
     * True when the pager is empty after loading has finished, so only the end-of-feed state
     * remains, or when the current item is the last one, e.g. 10 items with currentItem 9.
     */
    internal val isViewingLastPage : Boolean get() =
        if (adapter.itemCount == 0 && viewState == ViewState.READY)
            true else
            view?.findViewById<ViewPager2?>(R.id.viewPager)?.let {
                it.currentItem == adapter.itemCount - 1
            } ?: false

    internal val streamTitle: String? get() = resource.resourceTitle

    // Analytics
    internal open val analyticsDefaultPageName: PageName = PageName.CARD_VIEW
    internal open val analyticsDefaultPageEvent: AnalyticsEvent = AnalyticsEvent.VIEW_CARD
    /**
     * Built again on every read, so it always reflects the current referrer and recContext;
     * reading it needs resource and referrer to be set first.
     */
    protected val pageContext: PageContext get() =
            PageContext(
                    pageName = analyticsDefaultPageName,
                    streamContext = resource.getArticleStreamContext().copy(
                            recContext = recContext
                    ),
                    referrer = referrer
            )

    // Meta
    private var feedMeta: PostsResponse.Meta? = null
        set(value) {
            // A null meta also clears nextUrl and recContext, which stops later fetches.
            nextUrl = value?.nextUrl
            recContext = value?.recContext
            field = value
        }

    // Adapter
    private val adapterDelegate = lazy {
        // Built on first use, which is in processAdvancedArguments; that is safe only because
        // processDefaultArguments has already set resource and referrer for pageContext.
        FeedPagerAdapter(this, pageContext, this is TabletFeedFragment)
    }
    private val adapter by adapterDelegate

    // Fetch
    private var feedDisposable: Disposable? = null

    // Lifecycle

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection and result listening happen before onCreate, so the services are ready when
        // the arguments are processed.
        context.component.inject(this)
        listenForActivityResult(this)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so posts passed as arguments are already in the adapter
        // when the pager gets it.
        processArguments()
    }

    @CallSuper
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching to the container, since the fragment manager
        // adds the returned root.
        val binding = DataBindingUtil.inflate<FragmentFeedBinding>(
                inflater,
                R.layout.fragment_feed,
                container,
                false)
        this.binding = binding
        binding.viewState = viewState
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager must get its adapter before fetchFeed, because appendPosts may call
        // onPageSelected, which reads the view.
        configureView()
        fetchFeed()
        setupSubscription()
    }

    @Suppress("DEPRECATION")
    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The toolbar is refreshed only when the fragment becomes visible and its view exists.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) {
            updateToolbar()
        }
    }

    // View
    private fun configureView() {
        configureViewPager()
        configureToolbar()
    }

    open fun configureViewPager() {
        // The pager's adapter is the shared lazy adapter, which may already hold posts from the
        // arguments.
        requireView().viewPager.adapter = adapter
        requireView().viewPager.orientation = ORIENTATION_VERTICAL
        requireView().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                this@FeedFragment.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                this@FeedFragment.onPageSelected(position)
            }
        })
        // Jumps to the page of the starting article found in processAdvancedArguments, or to the
        // first page.
        requireView().viewPager.setCurrentItem(scrollToPosition ?: 0)

        context?.also {
            requireView().viewPager.setInterpolator(it, OvershootInterpolator(1.0f), 600)
        }
    }

    /**
     * Does nothing here; subclasses may override it. appendPosts calls it with 0 after the first
     * posts arrive.
     */
    open fun onPageScrollStateChanged(state: Int) = Unit

    /**
     * Open so that subclasses can change toolbar handling while still calling
     * onPageSelectedCommon.
     */
    open fun onPageSelected(position: Int) {
        updateToolbar()
        onPageSelectedCommon(position)
    }

    /**
     * Does nothing if the index has no post, for example on the end-of-feed page, so no view is
     * counted there.
     */
    private fun trackPageView(index: Int) {
        adapter.getPost(index)?.let { article ->
            analyticsService.track(analyticsDefaultPageEvent, pageContext, article)
            commandsService.trackContentView(
                    post = article,
                    contentViewType = Constants.ContentViewType.CARD_VIEW,
                    pageContext = pageContext
            )

            // Set only after both tracking calls have used the old referrer.
            referrer = pageContext
            // The running count is what showArticleTooltip checks to decide when to show its
            // tooltip.
            defaultSharedPreferences.pageViewCount += 1

            showTooltipsIfNeeded()
        }
    }

    /**
     * Tracks the view, then starts prefetching while the reader is still a few pages from the end.
     */
    internal fun onPageSelectedCommon(index: Int) {
        trackPageView(index)
        // Load the next page when close to the end of the feed
        if (index + 5 >= adapter.itemCount) {
            // Example: with 20 items, selecting index 15 gives 15 + 5 >= 20, so the next page is
            // requested; fetchFeed ignores the call while a fetch is in progress.
            fetchFeed()
        }
    }

    /**
     * Click handling is attached to the toolbar's menu here, because updateToolbar rebuilds the
     * menu items on every page change.
     */
    internal open fun configureToolbar() {
        configureToolbarCommon()
        requireView().toolbar.setOnMenuItemClickListener { onClickMenuItem(it) }
        updateToolbar()
    }

    /**
     * The title and profile button both open the profile, and both are disabled or hidden when the
     * resource has no profile.
     */
    internal fun configureToolbarCommon() {
        requireView().toolbarTitleButton.text = streamTitle
        requireView().toolbarTitleButton.isEnabled = resource.hasProfile
        requireView().toolbarTitleButton.setOnClickListener { launchProfile() }
        requireView().profileButton.setVisible(resource.hasProfile)
        requireView().profileButton.setOnClickListener { launchProfile() }
        requireView().toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    internal fun goToNextPage() {
        // Moves forward one page with smooth scrolling.
        if (adapter.itemCount > requireView().viewPager.currentItem) {
            requireView().viewPager.setCurrentItem(
                    requireView().viewPager.currentItem + 1,
                    true)
        }
    }

    /**
     * Returns true only for the three article menu items; a null item or any other id returns
     * false, leaving the event to other handlers.
     */
    internal fun onClickMenuItem(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_item__open_in_external -> {
                openInExternalBrowser()
                return true
            }
            R.id.menu_item__block_domain -> {
                blockDomain()
                return true
            }
            R.id.menu_item__report_page -> {
                showReportDialog()
                return true
            }
        }

        return false
    }

    /**
     * Called on every page change, so it must be cheap: the title and colours are reset only when
     * the text differs.
     */
    private fun updateToolbar() {
        if (view == null) return

        // The toolbar is hidden whenever the end-of-feed page is showing.
        requireView().toolbar.setHidden(isViewingLastPage)
        if (requireView().toolbarTitleButton.text != resource.resourceTitle) {
            requireView().toolbarTitleButton.text = resource.resourceTitle

            // The title and the profile icon tint share one colour so they match.
            @SuppressLint("PrivateResource")
            val color = ContextCompat.getColor(
                    requireView().toolbarTitleButton.context,
                    R.color.text_contrast)
            requireView().toolbarTitleButton.setTextColor(color)
            requireView().profileButton.imageTintList = ColorStateList.valueOf(color)
        }

        // Reset toolbar
        requireView().toolbar.menu.clear()

        // Update toolbar if has articles
        this.getArticle(requireView().viewPager.currentItem)?.let { updateToolbarArticle(it) }
    }

    /**
     * Relay updates to any article are passed to the adapter for as long as the fragment lives.
     */
    private fun setupSubscription() = PostsService.Relays.articleUpdates.subscribe { article ->
        adapter.updatePostData(article)
    }.disposedWith(this)

    /**
     * Default arguments must come first, because the advanced step builds the adapter, which needs
     * resource and referrer.
     */
    private fun processArguments() {
        processDefaultArguments()
        processAdvancedArguments()
    }

    /**
     * Both casts fail if the argument is missing or of another type.
     */
    private fun processDefaultArguments() {
        resource = requireArguments()[Arguments.resource] as ResourceWithArticles
        referrer = requireArguments()[Arguments.referrer] as PageContext
        // Used as the first page URL unless processAdvancedArguments replaces it.
        nextUrl = resource.postsUrl
    }

    /**
     * Preloaded articles are added before the lookup, so the starting hash can be found among
     * them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun processAdvancedArguments() {
        requireArguments().getParcelableArrayList<Article>(
                Arguments.articles)?.also { appendPosts(it) }

        (requireArguments()[Arguments.startingArticleHash] as? String)?.let {
            // The index is later used as the pager's first position.
            scrollToPosition = adapter.indexOf(it)
        }

        if (adapter.itemCount > 0) {
            // A supplied nextUrl is used only when articles were preloaded; otherwise fetching
            // starts at resource.postsUrl.
            nextUrl = requireArguments()[Arguments.nextUrl] as? String
        }
    }

    // Fetch
    private fun fetchNextPage(nextUrl: String): Observable<PostsResponse> {
        // A search resource with a non-empty query pages through the search service; any other
        // case uses the plain posts endpoint with the same URL.
        return if (resource is SearchQuery && (resource as SearchQuery).searchQuery.isNotEmpty()) {
            searchService.searchPosts(
                    (resource as SearchQuery).searchQuery,
                    apiUrl = nextUrl, pageContext = pageContext)
        } else {
            postsService.posts(postsUrl = nextUrl, pageContext = pageContext)
        }
    }

    /**
     * At most one request runs at a time: a new one starts only when no disposable exists or the
     * last one is disposed.
     */
    private fun fetchFeed() {
        if (feedDisposable == null || feedDisposable?.isDisposed == true) {
            nextUrl?.let {

                if (it.isNotBlank()) {
                    if (adapter.itemCount == 0) {
                        // The loading state shows only for the first page; later pages load in the
                        // background while the reader swipes.
                        viewState = ViewState.LOADING
                    }

                    feedDisposable = fetchNextPage(it)
                            .doFinally {
                                // Runs on success and on error, so the view always leaves LOADING;
                                // disposing here lets the guard above allow the next fetch.
                                viewState = ViewState.READY
                                feedDisposable?.dispose()
                            }
                            .subscribe({ (list, meta) ->
                                feedMeta = meta
                                // The meta is stored before the posts are appended, so nextUrl and
                                // recContext are already up to date when onPageSelected runs.
                                appendPosts(list)
                            }, {
                                // An error appends an empty list, so an empty pager still runs
                                // onPageSelected(0) and updates its toolbar and end state.
                                appendPosts(listOf<Article>())
                            })
                    // The request is also tied to the view lifecycle, so it ends when the view is
                    // destroyed.
                    feedDisposable?.disposedWith(viewLifecycleOwner)

                    // Returns early so that READY is not set while the request runs.
                    return
                }
            }
        }

        // Reached when a fetch is already running or nextUrl is null or blank, and marks the view
        // READY.
        viewState = ViewState.READY
    }

    private fun appendPosts(newPosts: List<Article>) {
        // Checked before adding: only the first batch into an empty pager triggers the selection
        // callbacks, since the pager does not call them for page 0 itself.
        val shouldCallOnPageSelected = adapter.itemCount == 0
        adapter.add(newPosts)

        if (shouldCallOnPageSelected && view != null) {
            // Only runs once a view exists; posts added from arguments in onCreate skip it.
            onPageSelected(0)
            onPageScrollStateChanged(0)
        }
    }

    // Adapter
    internal open val currentArticle: Article?
        get() = requireView().viewPager?.currentItem?.takeIf { it >= 0 }?.let { getArticle(it) }
    /**
     * Delegates to the adapter, which handles indexes that have no post.
     */
    internal fun getArticle(index: Int) = adapter.getPost(index)
    /**
     * Exposed for the custom back stack only on the last page, so the child there can handle back
     * first.
     */
    override val backStackTopFragment get() = if (isViewingLastPage) currentFragment else null
    /**
     * Finds the child page showing the current article by matching urlId, or the end page when the
     * last item is showing.
     */
    internal val currentFragment: Fragment? get() = childFragmentManager.fragments.find {
        when (it) {
            is ArticleFragment -> it.urlId == currentArticle?.urlId
            is ArticleContentFragment -> it.urlId == currentArticle?.urlId
            is EndOfFeedFragment -> isViewingLastPage
            else -> false
        }
    }

    // Launch Intent
    internal fun launchProfile() {
        activity?.let {
            // Passes the current pageContext so the profile screen gets this feed as its referrer.
            ProfileActivity.launch(it, pageContext, resource)
        }
    }

    // Toolbar
    internal fun updateMenuArticle(menu: Menu, article: Article) {
        // The block item's title includes the article's host, and the call does nothing if the
        // menu has no such item.
        menu.findItem(R.id.menu_item__block_domain)?.apply {
            title = getString(R.string.menu__block_domain, article.hostname)
        }
    }

    private fun updateToolbarArticle(article: Article) {
        // updateToolbar clears the menu before this, so repeated page changes do not add the items
        // again.
        requireView().toolbar.inflateMenu(R.menu.article)
        updateMenuArticle(requireView().toolbar.menu, article)
    }

    // On Clicks
    private fun blockDomain() {
        // Acts on the post under the pager's current item; pages without a post do nothing.
        requireView().viewPager?.also { viewPager ->
            adapter.getPost(viewPager.currentItem)?.also {
                // The request is started with a success message naming the blocked host.
                reportService.blockDomain(it.urlId, pageContext)
                        .subscribeWithToast(
                                context,
                                getString(R.string.message_success_block_domain, it.hostname))
            }
        }
    }

    /**
     * The titles and report-context codes are read from two parallel resource arrays, so the
     * chosen index selects both.
     */
    internal fun showReportDialog() {
        requireView().viewPager?.also { viewPager ->
            adapter.getPost(viewPager.currentItem)?.also {
                // When the article has a rec interest, a mis-category option is prepended to both
                // arrays, so the indexes still line up.
                val recInterest = it.recInterest
                val reportOptions = resources.getStringArray(R.array.report_options_title).toMutableList()
                if (recInterest != null) {
                    reportOptions.add(0, getString(R.string.report_option_miscat, recInterest.name))
                }
                val reportArray = reportOptions.toTypedArray()

                val reportContextArray = resources.getStringArray(R.array.report_options_context).toMutableList()
                if (recInterest != null) {
                    // Example: with three base options and an interest, both arrays have four
                    // entries and index 0 maps to "miscat".
                    reportContextArray.add(0, "miscat")
                }
                val reportContext = reportContextArray.toTypedArray()

                // Fails if the fragment is detached when the menu item is clicked.
                MaterialAlertDialogBuilder(context!!)
                        .setTitle(R.string.dialog_title_report_page)
                        .setItems(reportArray) { dialog, index ->
                            val reportOption = reportContext.getOrNull(index) ?: "unknown"
                            if (reportOption == "miscat" && recInterest != null)
                                // Mis-category reports go through the commands service, and all
                                // other reasons go through the report endpoint.
                                commandsService.reportUrlMiscat(
                                        post = it,
                                        recInterest = recInterest,
                                        pageContext = pageContext
                                )
                            else
                                reportService.reportArticle(
                                        reportOption, it.urlId, pageContext)
                                        .subscribeWithOnlyErrorLogging()
                                        .disposedWith(viewLifecycleOwner)

                            // The success toast shows right away, without waiting for the report
                            // request to finish.
                            toast(R.string.message_success_report_article)

                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.dialog_action_cancel) { d, _ -> d.dismiss() }
                        .show()
            }
        }
    }

    /**
     * Does nothing when the post has no web URI or no view intent can be built; safeStartActivity
     * is used to start it.
     */
    internal open fun openInExternalBrowser() {
        adapter.getPost(requireView().viewPager.currentItem)?.webUri?.let { url ->
            url.getViewIntent()?.let {
                activity?.safeStartActivity(it)
            }
        }
    }

    private fun showTooltipsIfNeeded() {
        // Posted so that it runs after the current layout pass; if the pager is gone by then, it
        // stops.
        view?.post {
            view?.findViewById<ViewPager2>(R.id.viewPager) ?: return@post

            // The first page shows the stream-level tooltip, and later pages show the
            // article-level one.
            if (requireView().viewPager.currentItem == 0) {
                showFeedTooltip()
            } else {
                showArticleTooltip()
            }
        }
    }

    private fun showFeedTooltip() {
        // Each stream type has its own seen flag, set before showing, so each tooltip appears at
        // most once; other stream types show nothing.
        if (resource.streamType == StreamType.FOR_YOU) {
            if (defaultSharedPreferences.hasSeenSwipeableFeedTooltip) return
            defaultSharedPreferences.hasSeenSwipeableFeedTooltip = true

            showTooltip(
                    requireView().toolbar,
                    R.string.tooltip__top_for_you_feed,
                    1,
                    withArrow = false)
            requireView().viewPager.peekaBoo()

        } else if (resource.streamType == StreamType.MIX) {
            if (defaultSharedPreferences.hasSeenSwipingMixTooltip) return
            defaultSharedPreferences.hasSeenSwipingMixTooltip = true

            // The profile tooltip is shown only when the button exists; the pager still gets
            // peekaBoo either way.
            if (requireView().profileButton != null) {
                showTooltip(
                        requireView().profileButton,
                        R.string.tooltip__mix_feed_grid,
                        1,
                        2,
                        (-10).getDp())
            }
            requireView().viewPager.peekaBoo()
        }
    }

    /**
     * Example: the counter passes 3 on the fourth tracked view, so the tooltip can show from then
     * on, once only, and only when the current child is an ArticleFragment.
     */
    open fun showArticleTooltip() {
        // Show the tooltip once, after more than 3 page views
        if (defaultSharedPreferences.pageViewCount > 3 &&
                !defaultSharedPreferences.hasSeenMixButtonTooltip) {
            // The flag is set even when no ArticleFragment is current, so the tooltip is not tried
            // again.
            defaultSharedPreferences.hasSeenMixButtonTooltip = true

            (this.currentFragment as? ArticleFragment)?.let {
                it.showTooltip()
            }
        }
    }

    /**
     * The argument keys are shared by newInstance and the process methods, so the two must stay in
     * sync.
     */
    companion object {
        private object Arguments {
            const val resource = "Resource"
            const val referrer = "Referrer"
            const val nextUrl = "NextUrl"
            const val startingArticleHash = "StartingArticleHash"
            const val articles = "Articles"
        }

        /**
         * Picks the tablet or phone class but passes both the same argument bundle, so both read
         * it the same way.
         */
        fun newInstance(
            isTabletFeed: Boolean,
            resource: ResourceWithArticles,
            referrer: PageContext?,
            nextUrl: String? = null,
            startingArticleHash: String? = null,
            articles: ArrayList<Article>? = null
        ) = if (isTabletFeed) {
            TabletFeedFragment().withArguments(
                    Arguments.resource to resource,
                    Arguments.referrer to referrer,
                    Arguments.nextUrl to nextUrl,
                    Arguments.startingArticleHash to startingArticleHash,
                    Arguments.articles to articles
            )
        } else {
            FeedFragment().withArguments(
                    Arguments.resource to resource,
                    Arguments.referrer to referrer,
                    Arguments.nextUrl to nextUrl,
                    Arguments.startingArticleHash to startingArticleHash,
                    Arguments.articles to articles
            )
        }
    }
}
