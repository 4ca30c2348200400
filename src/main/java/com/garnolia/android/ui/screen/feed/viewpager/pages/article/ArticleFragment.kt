/*
 * Shows one article card inside the feed pager. It binds the article to the layout and wires the
 * toolbar's rate, add and share events. Taps on the card open a YouTube player or the article
 * page, and a recommendation-reason line is built with clickable names. Arguments are read in
 * onCreate and services are injected in onAttach, so both are ready before onViewCreated builds
 * the view. When the article is added to or removed from a collection, a relay triggers a fresh
 * details fetch, and the refreshed article is rebound and republished on
 * PostsService.Relays.articleUpdates.
 */
package com.garnolia.android.ui.screen.feed.viewpager.pages.article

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
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentArticleBinding
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.request.pageContext.PageSection
import com.garnolia.android.model.api.request.pageContext.StreamType
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.PostsService
import com.garnolia.android.ui.screen.add.AddToCollectionFragment
import com.garnolia.android.ui.screen.feed.phone.FeedFragment
import com.garnolia.android.ui.screen.feed.toolar.ArticleCardToolbar
import com.garnolia.android.ui.screen.feed.viewpager.pages.content.ArticleContentActivity
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.ui.screen.share.outgoing.InternalShareActivity
import com.garnolia.android.ui.shared.nativecontent.YouTubePlayerActivity
import com.garnolia.android.util.extension.append
import com.garnolia.android.util.extension.dismissAllTooltips
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.showTooltip
import com.garnolia.android.util.extension.snackBarOnActivity
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.subscribeWithErrorToast
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable

import javax.inject.Inject

import mix.data.globals.Constants

@ActivityScope
class ArticleFragment : Fragment() {
    /**
     * Bundle keys written by newInstance and read back by processArguments; the two must stay in
     * step.
     */
    private object Arguments {
        const val Article = "Article"
        const val PageContext = "pageContext"
    }

    private var binding: FragmentArticleBinding? = null
    private var appBarListener: AppBarLayout.OnOffsetChangedListener? = null
    private var scrollRange: Int? = null

    private lateinit var pageContext: PageContext
    private lateinit var article: Article

    lateinit private var tabsPagerAdapter: ArticleTabsPagerAdapter

    /**
     * Returns null until processArguments has run, so it can be read before onCreate without
     * hitting an uninitialized lateinit.
     */
    val urlId: String? get() = if (::article.isInitialized) article.urlId else null

    /**
     * A null streamContext counts as neither stream type and gives false.
     */
    private fun isInterestStream(): Boolean {
        return pageContext.streamContext?.stream == StreamType.FOR_YOU || pageContext.streamContext?.stream == StreamType.INTEREST
    }

    /**
     * Get string that is placed after primary text in snackbar after rating 'up' or 'down': "in your SOURCE feed" or "in your INTEREST feed"
     */
    private fun getReactionSuffix(): String {
        // The title is kept only for FOR_YOU or INTEREST streams; a parent that is not a
        // FeedFragment or has no title also gives null.
        val suffixText = (parentFragment as? FeedFragment)?.streamTitle.takeIf { isInterestStream() }
        // For example, a stream title "Science" in an INTEREST stream gives "in your Science
        // feed"; every other case gives an empty string.
        return suffixText?.let { "in your $it feed" }.orEmpty()
    }

    companion object {
        /**
         * Both values go in as parcelables; processArguments needs both, so create instances only
         * through this factory.
         */
        fun newInstance(article: Article, pageContext: PageContext) =
            ArticleFragment().withArguments(Arguments.Article to article, Arguments.PageContext to pageContext)
    }

    @Inject
    lateinit var commandsService: CommandsService

    @Inject
    lateinit var postsService: PostsService

    @Inject
    lateinit var mixesService: MixesService

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Runs before onCreateView and onViewCreated, which read article and pageContext.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processArguments()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens before onCreate, so the services exist by the time setupSubscriptions
        // and the click handlers use them.
        getComponent(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appBarListener?.let { view!!.findViewById<AppBarLayout?>(R.id.appBar)?.removeOnOffsetChangedListener(it) }
    }

    //region PRIVATE
    private fun processArguments() {
        // A missing argument throws here, because of the !! assertions.
        article = requireArguments().getParcelable(Arguments.Article)!!
        pageContext = requireArguments().getParcelable(Arguments.PageContext)!!
    }

    /**
     * The binding is set first so the card shows the article. The listeners and record reason then
     * look up views, which exist only once onViewCreated has started.
     */
    private fun setupView() {
        setupBinding()
        setupListeners()
        setupSubscriptions()
        setupTabs()
        setupRecReason()
    }

    /**
     * Also called from updateArticle, so each refresh builds a new pager adapter around the latest
     * article.
     */
    private fun setupBinding() {
        binding?.article = article
        binding?.executePendingBindings()
        tabsPagerAdapter = ArticleTabsPagerAdapter(article, pageContext, resources, childFragmentManager)
    }

    private fun setupTabs() {
    }

    private fun setupListeners() {
        // All three tap areas lead to the same openUrl flow.
        view!!.findViewById<ImageButton>(R.id.selectableAreaBottom).setOnClickListener { openUrl() }
        view!!.findViewById<ImageButton>(R.id.selectableAreaTop).setOnClickListener { openUrl() }
        view!!.findViewById<ImageButton>(R.id.playButton).setOnClickListener { openUrl() }
        // Each toolbar reaction maps to one rating command. The subscription is disposed with the
        // view lifecycle, so it ends in onDestroyView.
        view!!.findViewById<ArticleCardToolbar>(R.id.articleToolbar).reactButtonChecks.subscribe {
            when (it) {
                ArticleCardToolbar.ReactEvent.UP -> rateUp()
                ArticleCardToolbar.ReactEvent.DOWN -> rateDown()
                ArticleCardToolbar.ReactEvent.NONE -> rateNone()
                else -> Unit
            }
        }.disposedWith(viewLifecycleOwner)
        view!!.findViewById<ArticleCardToolbar>(R.id.articleToolbar).addButtonClicks.subscribe {
            onClickAdd()
        }.disposedWith(viewLifecycleOwner)
        (view!!.findViewById<ArticleCardToolbar>(R.id.articleToolbar)).shareButtonClicks.subscribe {
            share()
        }.disposedWith(viewLifecycleOwner)
    }

    private fun updateArticle(article: Article) {
        // The incoming copy takes the current article's meta, so meta survives the refresh.
        this.article = article.copy(meta = this.article.meta)
        setupBinding()
        setupTabs()
        tabsPagerAdapter.notifyDataSetChanged()
        setupRecReason()
        // Other subscribers to articleUpdates receive the merged article.
        PostsService.Relays.articleUpdates.accept(this.article)
    }

    private fun setupSubscriptions() {
        // An add or remove event for this article causes one details request and then a rebind.
        MixesService.Relays.addItem.ensureArticleItem().refreshAndUpdateArticle()
        MixesService.Relays.removeItem.ensureArticleItem().refreshAndUpdateArticle()
        // Matches by Article equality, and returns early if the view is already gone.
        MixesService.Relays.mixedChanged.filter { it == article }.subscribe {
            if (view == null) return@subscribe
            // Applies the new mixed state, then updateArticle rebinds and republishes it.
            article = article.copyMixedState(it)
            binding?.article = article
            binding?.executePendingBindings()
            updateArticle(article)
        }.disposedWith(viewLifecycleOwner)
    }

    /**
     * Does nothing when recReason is null.
     */
    private fun setupRecReason() {
        article.recReason?.let { recReason ->
            recReason.primaryResource?.let { primaryResource ->
                view!!.findViewById<RoundedImageView>(R.id.recReasonImageView).setOnClickListener { onClickRecResource(primaryResource) }
            }
            val defaultColor = ResourcesCompat.getColor(resources, R.color.text_pure_zero, context?.theme)

            val recReasonTextView = view!!.findViewById<TextView>(R.id.recReasonTextView)

            val spannable = SpannableStringBuilder()
            var template = recReason.template
            // Take template "Because you follow {0} and {1}" with two items. Step 0 appends
            // "Because you follow " and the clickable title of item 0, leaving " and {1}". Step 1
            // appends " and " and the title of item 1, leaving an empty string. Placeholders must
            // appear in index order: if {1} came before {0}, step 0 would copy "{1}" into the
            // output as plain text. Only the first occurrence of each placeholder is replaced.
            recReason.items.forEachIndexed { index, item ->
                val substitute = "{$index}"
                if (template.contains(substitute)) {
                    spannable.append(template.substringBefore(substitute))
                    spannable.append(recReason.getSpanTitle(item),
                        ForegroundColorSpan(defaultColor), StyleSpan(Typeface.BOLD), object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                // Turns off the underline that ClickableSpan draws by default.
                                ds.isUnderlineText = false
                            }

                            override fun onClick(widget: View) {
                                // Tapping assumes each item is a ResourceWithProfile; any other
                                // type throws ClassCastException.
                                onClickRecResource(item as ResourceWithProfile)
                            }
                        })
                    template = template.substringAfter(substitute)
                }
            }
            // Appends whatever text follows the last matched placeholder.
            spannable.append(template)

            recReasonTextView.text = spannable

            // Without LinkMovementMethod, the ClickableSpans never receive taps.
            view!!.findViewById<TextView>(R.id.recReasonTextView).movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun openUrl() {
        // Both tracking calls run before a destination is chosen, so every tap is counted even if
        // nothing opens.
        analyticsService.track(AnalyticsEvent.SHOW_WEB_CONTENT, pageContext, article)
        commandsService.trackContentView(article, Constants.ContentViewType.CONTENT_VIEW, pageContext)
        // A video ID takes priority over the web page.
        if (showYouTubeVideo()) return
        openWebPage()
    }

    private fun showYouTubeVideo(): Boolean {
        // Returns false when there is no video ID or the fragment is detached. The caller then
        // falls back to openWebPage.
        val videoId = article.youTubeVideoID ?: return false
        val context = activity ?: return false
        val intent = YouTubePlayerActivity.newIntent(context, videoId)
        startActivity(intent)
        return true
    }

    private fun openWebPage() {
        // The destination gets a copy of the context with pageName set to CONTENT_VIEW.
        activity?.let { ArticleContentActivity.launch(it, article, pageContext.copy(pageName = PageName.CONTENT_VIEW)) }
    }

    private fun rateUp() {
        commandsService.rateUrl(article, Constants.RateUrlType.RATE_URL_UP, pageContext)
        // snackBarOnActivity may return null, and then nothing is shown.
        snackBarOnActivity(R.string.rate_up_success, getReactionSuffix())?.show()
    }

    private fun rateDown() {
        commandsService.rateUrl(article, Constants.RateUrlType.RATE_URL_DOWN, pageContext)

        snackBarOnActivity(
                R.string.rate_down_success,
                getReactionSuffix()
        )?.apply {
            // The report action reaches the parent only when it is a FeedFragment.
            this@apply.setAction(R.string.rate_down_report) {
                (parentFragment as? FeedFragment)?.showReportDialog()
            }?.show()
        }
    }

    private fun rateNone() {
        commandsService.rateUrl(article, Constants.RateUrlType.RATE_URL_NONE, pageContext)
    }

    private fun share() {
        activity?.let { InternalShareActivity.launch(it, article, pageContext) }
    }

    private fun onClickAdd() {
        // The first tap on an unmixed article marks it as mixed. Once it is mixed, each tap opens
        // the collection picker.
        if (article.isMixed) {
            openAddToMix()
        } else {
            setMixed()
        }
    }

    private fun setMixed() {
        // Runs when the mix request succeeds, and offers a shortcut to the collection picker.
        val showSuccessSnackbar: (Unit) -> Unit = {
            snackBarOnActivity(R.string.mixed_success)?.apply {
                setAction(R.string.mixed_success_action) { openAddToMix() }?.show()
            }
        }

        // Disposed with the fragment itself rather than its view lifecycle.
        mixesService.setUrlMixed(article, pageContext)
                .subscribeWithErrorToast(view?.context, showSuccessSnackbar)
                .disposedWith(this)
    }

    internal fun openAddToMix() {
        // Does nothing when the fragment has no fragment manager.
        fragmentManager?.run { AddToCollectionFragment.show(this, article, pageContext) }
    }

    internal fun onClickRecResource(resourceWithProfile: ResourceWithProfile) {
        activity?.let {
            // pageSection REC_REASON records that the profile was opened from the recommendation
            // reason.
            ProfileActivity.launch(it, pageContext.copy(pageSection = PageSection.REC_REASON), resourceWithProfile)
        }
    }

    /**
     * The article is read at each emission, so after updateArticle the filter compares against the
     * refreshed article.
     */
    private fun <T : Pair<Mixable, *>> Observable<T>.ensureArticleItem(): Observable<Article> =
        filter { it.first == article }.map { it.first as Article }

    /**
     * Each matching event triggers one details request. Its url field becomes the new article, and
     * errors are logged rather than shown.
     */
    private fun Observable<Article>.refreshAndUpdateArticle() {
        this
            .flatMap {
                postsService.details(it.hash, pageContext)
            }
            .map { it.url }
            .subscribeWithErrorLogging { updateArticle(it) }
            .disposedWith(viewLifecycleOwner)
    }

    fun showTooltip() {
        view?.run {
            val visibleToolbar: ArticleCardToolbar? = findViewById(R.id.articleToolbar)
            if (visibleToolbar != null && visibleToolbar.addButton != null) {
                (this@ArticleFragment as Fragment).showTooltip(
                        visibleToolbar.addButton,
                        R.string.tooltip__add_button,
                        alignment = 2
                )

                // Declared before it is assigned so the lambda can pass itself to
                // removeOnOffsetChangedListener.
                var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

                offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    if (-verticalOffset > 15) {
                        dismissAllTooltips()
                        findViewById<AppBarLayout?>(R.id.appBar)?.removeOnOffsetChangedListener(offsetListener)
                    }
                }

                val appBarLayout: AppBarLayout = findViewById(R.id.appBar)
                appBarLayout.addOnOffsetChangedListener(offsetListener)
            }
        }
    }
}
