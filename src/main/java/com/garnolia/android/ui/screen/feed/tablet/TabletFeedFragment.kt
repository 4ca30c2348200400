/*
 * Runs the tablet layout of the article feed: a horizontal pager of articles, a secondary toolbar
 * bound to the shown article, and a sidebar child fragment for the page the pager has settled on.
 * Page selection rebinds the toolbar. A settled scroll replaces the sidebar fragment and hides the
 * toolbar and sidebar on the last page. The observable viewState and showSidebar properties push
 * into the data binding inside a delayed transition, so layout changes animate. MixesService
 * relays re-fetch or copy the current article's mixed state and rebind the toolbar, with
 * subscriptions tied to the view lifecycle.
 */
package com.garnolia.android.ui.screen.feed.tablet

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2

import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentFeedTabletBinding
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.request.pageContext.PageSection
import com.garnolia.android.model.api.request.pageContext.StreamType
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.add.AddToCollectionFragment
import com.garnolia.android.ui.screen.feed.phone.FeedFragment
import com.garnolia.android.ui.screen.feed.toolar.ArticleCardToolbar
import com.garnolia.android.ui.screen.feed.viewpager.pages.content.ArticleContentFragment
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.ui.screen.share.outgoing.InternalShareActivity
import com.garnolia.android.util.extension.defaultSharedPreferences
import com.garnolia.android.util.extension.fadeOut
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.absoluteUriValue
import com.garnolia.android.util.extension.safeStartActivity
import com.garnolia.android.util.extension.setHidden
import com.garnolia.android.util.extension.setVisible
import com.garnolia.android.util.extension.showTooltip
import com.garnolia.android.util.extension.snackBarOnActivity
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.subscribeWithErrorToast
import com.garnolia.android.util.extension.viewIntent
import com.garnolia.android.util.extension.append
import com.garnolia.android.util.preferences.hasSeenMixButtonTooltip
import com.garnolia.android.util.preferences.pageViewCount
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.fragment_feed_tablet.view.*

import mix.data.globals.Constants

@AppScope
class TabletFeedFragment : FeedFragment() {
    /**
     * Set by the component injection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mixesService: MixesService

    override val analyticsDefaultPageName = PageName.CONTENT_VIEW
    override val analyticsDefaultPageEvent = AnalyticsEvent.SHOW_WEB_CONTENT

    /**
     * Null until onCreateView, so every use goes through a safe call and silently does nothing
     * without a view.
     */
    private var binding: FragmentFeedTabletBinding? = null

    /**
     * Acts only when a view exists and the value really changed; changes made before the view
     * exists are copied into the binding in onCreateView. READY opens the sidebar unless the pager
     * is on its last page; every other state animates the rebinding directly.
     */
    override var viewState: ViewState by Delegates.observable(ViewState.INITIAL) { _, oldValue, newValue ->
        if (view != null && oldValue != newValue) {
            binding?.viewState = newValue

            // open sidebar once the content is ready,
            // but only if we are not on the last page already
            if (newValue == ViewState.READY && !isViewingLastPage) {
                showSidebar = true
            } else {
                // animate the layout changes
                val rootView = view as ViewGroup
                TransitionManager.beginDelayedTransition(rootView)
                binding?.executePendingBindings()
            }
        }
    }

    /**
     * The transition must begin before the binding values change, so TransitionManager can capture
     * the layout before and after the sidebar toggles.
     */
    private var showSidebar: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (view != null && oldValue != newValue) {
            val rootView = view as ViewGroup
            TransitionManager.beginDelayedTransition(rootView)
            binding?.showSidebar = newValue
            binding?.executePendingBindings()
        }
    }

    /**
     * -1 is never a pager index, so the first settle on any page, including 0, counts as a change
     * and loads the sidebar.
     */
    private var currentPage: Int = -1

    /**
     * A null stream context gives false.
     */
    private val isInterestStream: Boolean
        get() {
            val context = pageContext.streamContext
            return context?.stream == StreamType.FOR_YOU || context?.stream == StreamType.INTEREST
        }

    /**
     * For example, with streamTitle "Travel" in an INTEREST stream this yields "in your Travel
     * feed"; in other streams, or with no title, it yields an empty suffix.
     */
    private val reactionSuffix: String
        get() {
            val title = if (isInterestStream) streamTitle else null
            return title?.let { "in your $title feed" } ?: ""
        }

    /**
     * Prefers the article the toolbar is bound to, which may be a refreshed copy from the relays,
     * and falls back to currentArticle.
     */
    val article: Article?
        get() = binding?.article ?: currentArticle

    // region Fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields such as mixesService before any view or toolbar code can use
        // them.
        context.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored first, then given the current viewState, because the viewState
        // observer skipped binding updates while no view existed.
        return DataBindingUtil.inflate<FragmentFeedTabletBinding>(inflater, R.layout.fragment_feed_tablet, container, false)
            .apply { binding = this }
            .apply { viewState = this@TabletFeedFragment.viewState }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the view and viewLifecycleOwner exist for the relay subscriptions.
        setupSubscriptions()
    }

    override fun configureViewPager() {
        super.configureViewPager()

        // configure the view pager to use horizontal orientation
        view!!.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    override fun configureToolbar() {
        configureToolbarCommon()

        view!!.sidebarToggleButton.setOnClickListener { toggleSidebar() }

        view!!.articleToolbar.addButtonClicks
            .subscribe { onClickAdd() }
            .disposedWith(viewLifecycleOwner)

        view!!.articleToolbar.shareButtonClicks
            .subscribe { share() }
            .disposedWith(viewLifecycleOwner)

        // UP, DOWN and NONE map to the three rating calls; null and any other event are ignored.
        view!!.articleToolbar.reactButtonChecks
            .subscribe { event ->
                when (event) {
                    ArticleCardToolbar.ReactEvent.UP -> rateUp()
                    ArticleCardToolbar.ReactEvent.DOWN -> rateDown()
                    ArticleCardToolbar.ReactEvent.NONE -> rateNone()
                    null -> Unit
                    else -> Unit
                }
            }
            .disposedWith(viewLifecycleOwner)

        view!!.toolbarMoreButton.setOnClickListener { showOptionsMenu() }
    }

    override fun onPageSelected(position: Int) {
        onPageSelectedCommon(position)

        // Rebinds the secondary toolbar to the newly selected article once the shared handling has
        // run.
        updateToolbarArticle()
    }

    /**
     * Shows the secondary toolbar for the given article (or the current one),
     * or fades it out when there is no article
     */
    private fun updateToolbarArticle(article: Article? = null) {
        // An explicit article, such as a refreshed copy from a relay, overrides currentArticle.
        val newArticle = article ?: currentArticle

        newArticle?.let {
            view!!.secondaryToolbar.setVisible(true)

            binding?.article = newArticle
            binding?.executePendingBindings()

            setupRecReason(newArticle)
        } ?: run {
            view!!.secondaryToolbar.fadeOut()
        }
    }

    private fun setupRecReason(article: Article) {
        // Without a recommendation reason, the views keep whatever they showed before.
        val recReason = article.recReason ?: return

        with(recReason) {
            // The image only gets a click listener when a primary resource exists.
            primaryResource?.let { primaryResource ->
                view!!.recReasonImageView.setOnClickListener {
                    onClickRecResource(primaryResource)
                }
            }

            val highlightColor =
                ResourcesCompat.getColor(resources, R.color.text_pure_zero, context?.theme)

            // replace each "{index}" placeholder of the template with a clickable resource title
            view!!.recReasonTextView.text = SpannableStringBuilder().apply {
                // Each placeholder is cut at its first occurrence. For template "Because you
                // follow {0} and {1}" with items [A, B], the result is the text before {0}, A's
                // styled title, " and ", B's title, then the empty remainder. An item whose
                // placeholder is absent is skipped.
                var templateString = template
                items.forEachIndexed { index, resource ->
                    val placeholder = "{$index}"
                    if (templateString.contains(placeholder)) {
                        append(templateString.substringBefore(placeholder))
                            .append(recReason.getSpanTitle(resource),
                                ForegroundColorSpan(highlightColor),
                                StyleSpan(Typeface.BOLD),
                                object : ClickableSpan() {
                                    // Keeps the span's color and bold style but drops the default
                                    // link underline.
                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.isUnderlineText = false
                                    }

                                    override fun onClick(widget: View) {
                                        // Each item must be a ResourceWithProfile, or the cast
                                        // throws ClassCastException when tapped.
                                        onClickRecResource(resource as ResourceWithProfile)
                                    }
                                })

                        templateString = templateString.substringAfter(placeholder)
                    }
                }

                // Appends whatever text follows the last replaced placeholder, or the whole
                // template if none matched.
                append(templateString)
            }

            // ClickableSpan callbacks only fire when the TextView has a LinkMovementMethod.
            view!!.recReasonTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Once scrolling settles, hides the toolbar and sidebar on the last page
     * and loads the sidebar for a newly selected page
     */
    override fun onPageScrollStateChanged(state: Int) {
        // Acting only on IDLE ignores dragging and settling states, so intermediate pages of a
        // fling trigger nothing.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            val viewingLastPage = isViewingLastPage

            // hide top toolbar on the last page
            view!!.toolbar.setHidden(viewingLastPage)

            // hide sidebar if we are viewing the very end of a feed
            if (viewingLastPage) {
                showSidebar = false
            }

            // Repeated idle events on the same page don't rebuild the sidebar fragment.
            if (view!!.viewPager.currentItem != currentPage) {
                currentPage = view!!.viewPager.currentItem

                // on settle update the sidebar with the new article
                updateSidebar(currentPage)
            }
        }
    }

    /**
     * Shows a one-time tooltip for the add button after a few page views
     */
    override fun showArticleTooltip() {
        // From the fourth page view onward.
        if (defaultSharedPreferences.pageViewCount > 3) {
            if (!defaultSharedPreferences.hasSeenMixButtonTooltip) {
                // The flag is saved before the tooltip is shown, so it is never offered again,
                // even if the add button is missing.
                defaultSharedPreferences.hasSeenMixButtonTooltip = true
                view!!.articleToolbar?.addButton?.let {
                    showTooltip(
                        it,
                        R.string.tooltip__add_button,
                        alignment = 2
                    )
                }
            }
        }
    }

    // endregion

    private fun onClickAdd() {
        // An already mixed article opens the collection picker; otherwise it is marked mixed
        // first.
        article?.let { article ->
            if (article.isMixed) {
                openAddToMix(article)
            } else {
                setMixed(article)
            }
        }
    }

    /**
     * Marks the given [article] as mixed
     */
    private fun setMixed(article: Article) {
        // The snackbar action reads this.article when tapped, not the article passed in.
        val showSuccessSnackbar: (Unit) -> Unit = {
            snackBarOnActivity(R.string.mixed_success)?.setAction(R.string.mixed_success_action) {
                this.article?.let { openAddToMix(it) }
            }?.show()
        }

        // Disposed with the fragment, not its view, so the request outlives view destruction;
        // errors show as a toast.
        mixesService.setUrlMixed(article, pageContext)
            .subscribeWithErrorToast(view?.context, showSuccessSnackbar)
            .disposedWith(this)
    }

    fun openAddToMix(article: Article) {
        // Does nothing when the fragment has no fragment manager.
        fragmentManager?.let {
            AddToCollectionFragment.show(it, article, pageContext)
        }
    }

    private fun rateUp() {
        // Same flow as rateDown and rateNone: send the rating for the toolbar's article, then
        // confirm with the stream suffix.
        article?.let { article ->
            commandsService.rateUrl(article, Constants.RateUrlType.RATE_URL_UP, pageContext)

            snackBarOnActivity(R.string.rate_up_success, reactionSuffix)
                ?.show()
        }
    }

    private fun rateDown() {
        article?.let { article ->
            commandsService.rateUrl(article, Constants.RateUrlType.RATE_URL_DOWN, pageContext)

            // Only a down-rating offers a follow-up action, which opens the report dialog.
            snackBarOnActivity(R.string.rate_down_success, reactionSuffix)
                ?.setAction(R.string.rate_down_report) { showReportDialog() }?.show()
        }
    }

    private fun rateNone() {
        // Clearing a rating sends the request without any snackbar.
        article?.let { article ->
            commandsService.rateUrl(article, Constants.RateUrlType.RATE_URL_NONE, pageContext)
        }
    }

    private fun share() {
        // Uses the pager's current article rather than the toolbar-bound copy.
        val article = currentArticle
        article?.let { article ->
            activity?.let { activity ->
                InternalShareActivity.launch(activity, article, pageContext)
            }
        }
    }

    private fun showOptionsMenu() {
        val article = currentArticle
        article?.let { article ->
            context?.let { context ->
                PopupMenu(context, view!!.toolbarMoreButton).apply {
                    inflate(R.menu.article)
                    updateMenuArticle(menu, article)
                    setOnMenuItemClickListener { menuItem -> onClickMenuItem(menuItem) }
                    show()
                }
            }
        }
    }

    /**
     * Works only when the current page is an ArticleContentFragment with a URL that resolves to an
     * absolute URI; otherwise nothing opens.
     */
    override fun openInExternalBrowser() {
        (currentFragment as? ArticleContentFragment)?.currentUrl?.let { url ->
            url.absoluteUriValue?.let { uri ->
                activity?.safeStartActivity(uri.viewIntent)
            }
        }
    }

    // region OnClick

    fun onClickRecResource(recResource: ResourceWithProfile) {
        // The page context is copied with section REC_REASON so the profile visit is attributed to
        // the recommendation text.
        activity?.let { activity ->
            ProfileActivity.launch(
                activity,
                pageContext.copy(pageSection = PageSection.REC_REASON),
                recResource)
        }
    }

    // endregion

    private fun toggleSidebar() {
        showSidebar = !showSidebar
    }

    private fun updateSidebar(position: Int) {
        // A position with no article clears the sidebar views. commitAllowingStateLoss lets the
        // replace run after state was saved without an IllegalStateException.
        getArticle(position)?.let { article ->
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.sidebar,
                    FeedSidebarFragment.newInstance(
                        article,
                        pageContext))
                .commitAllowingStateLoss()
        } ?: run {
            view!!.sidebar.removeAllViews()
        }
    }

    private fun setupSubscriptions() {
        // Adds and removes of the current article trigger a fresh details fetch before rebinding
        // the toolbar.
        refreshAndUpdateArticle(MixesService.Relays.addItem.ensureArticleItem())
        refreshAndUpdateArticle(MixesService.Relays.removeItem.ensureArticleItem())

        // Events for other articles are filtered out by equality with currentArticle.
        MixesService.Relays.mixedChanged
            .filter { it == currentArticle }
            .subscribe { updatedArticle ->
                if (view == null) { return@subscribe }

                // Copies only the mixed state onto the pager's article and shows that copy in the
                // toolbar.
                currentArticle
                    ?.copyMixedState(updatedArticle)
                    ?.also { updateToolbarArticle(it) }
            }
            .disposedWith(viewLifecycleOwner)
    }

    // only keep items relevant to the current article
    private fun <T : Pair<Mixable, *>> Observable<T>.ensureArticleItem(): Observable<Article> =
        filter { it.first == currentArticle }
            .map { it.first as Article }

    /**
     * Each event triggers a details request. The returned url article is kept only if it still
     * equals currentArticle, since the user may have paged away while the request was in flight.
     */
    private fun refreshAndUpdateArticle(observable: Observable<Article>) {

        val updateTask = observable.flatMap { articleWithUrl ->
            postsService.details(articleWithUrl.hash, pageContext)
        }
            .map { postWithUrls ->
                postWithUrls.url
            }
            .filter { it == currentArticle }

        // Failures are logged instead of ending the app; the subscription ends with the view
        // lifecycle.
        updateTask.subscribeWithErrorLogging { updatedArticle ->
            updateToolbarArticle(updatedArticle)
        }.disposedWith(viewLifecycleOwner)
    }}
