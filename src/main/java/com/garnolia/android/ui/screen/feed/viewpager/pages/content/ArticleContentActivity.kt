/*
 * Shows one article full screen. The launcher packs an Article and a PageContext into intent
 * extras, and onCreate reads them back, binds the article to the layout and hosts an
 * ArticleContentFragment for the content. Toolbar button streams drive rating, sharing and adding
 * to a mix, while menu items report the page, block its domain or open the fragment's current URL
 * elsewhere. The article field is shared state: MixesService relays replace it when this article
 * is added, removed or changes mixed state, and each replacement is pushed to the binding.
 */
package com.garnolia.android.ui.screen.feed.viewpager.pages.content

import android.app.Activity
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garnolia.android.databinding.ActivityArticleContentBinding
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.profile.PostDetailResponse
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.PostsService
import com.garnolia.android.network.api.service.ReportService
import com.garnolia.android.ui.screen.add.AddToCollectionFragment
import com.garnolia.android.ui.screen.feed.toolar.ArticleCardToolbar
import com.garnolia.android.ui.screen.share.outgoing.InternalShareActivity
import com.garnolia.android.util.extension.finishAnimated
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.absoluteUriValue
import com.garnolia.android.util.extension.viewIntent
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.safeStartActivity
import com.garnolia.android.util.extension.snackBar
import com.garnolia.android.util.extension.startActivityAnimated
import com.garnolia.android.util.extension.subscribeWithToast
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Pair
import kotlin.collections.getOrNull
import kotlin.collections.firstOrNull
import mix.data.globals.Constants
import com.garnolia.android.ui.screen.feed.viewpager.pages.content.ArticleContentFragment
import com.garnolia.android.R
import com.garnolia.android.util.extension.onBackPressed

@ActivityScope
class ArticleContentActivity : AppCompatActivity() {

    /**
     * Extra keys shared by launch, which writes them, and processExtras, which reads them; both
     * sides must use the same constant.
     */
    private object Arguments {
        const val Article = "Article"
        const val PageContext = "pageContext"
    }

    companion object {
        /**
         * Starts this screen from another activity with the article and its page context as
         * parcelable extras.
         */
        fun launch(
            from: Activity,
            article: Article,
            pageContext: PageContext
        ) {
            val intent = Intent(from, ArticleContentActivity::class.java)
            intent.putExtras(Bundle().apply {
                putParcelable(Arguments.Article, article)
                putParcelable(Arguments.PageContext, pageContext)
            })
            from.startActivityAnimated(intent)
        }
    }

    private lateinit var contentViewBinding: ActivityArticleContentBinding

    private lateinit var article: Article
    private lateinit var pageContext: PageContext

    @Inject
    lateinit var postsService: PostsService
    @Inject
    lateinit var mixesService: MixesService
    @Inject
    lateinit var reportService: ReportService
    @Inject
    lateinit var commandsService: CommandsService
    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setupView, so the services are set before any subscription, click
        // or back press can use them.
        component.inject(this)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_article_content)
        // Must precede setupView, which reads article and pageContext.
        processExtras()
        setupView()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            menuInflater.inflate(R.menu.article, menu)
            // The block-domain title is formatted with the article's hostname, so the menu needs
            // article to be initialized.
            menu.findItem(R.id.menu_item__block_domain)?.title = getString(R.string.menu__block_domain, article.hostname)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // Both tracking calls run on every back press, including the up button, before the code
        // decides whether to leave, so they fire even when the fragment consumes the press.
        analyticsService.track(
                AnalyticsEvent.HIDE_WEB_CONTENT,
                pageContext,
                article
        )

        commandsService.trackContentView(article,
                Constants.ContentViewType.CARD_VIEW,
                pageContext)

        val articleContentFragment = supportFragmentManager.fragments.firstOrNull()
        // Only the first hosted fragment is asked; if it returns true the activity stays, and if
        // there is no fragment or it returns false the activity finishes, sliding out to the
        // bottom.
        if (articleContentFragment?.onBackPressed() == true) {
            /* Intentionally blank */
        } else {
            finishAnimated(exitAnim = R.anim.slide_out_bottom)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation goes through onBackPressed so it gets the same tracking and fragment
            // handling.
            android.R.id.home -> onBackPressed()
            R.id.menu_item__report_page -> showReportDialog()
            R.id.menu_item__block_domain -> blockDomain()
            R.id.menu_item__open_in_external -> openInExternalBrowser()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Returns the AssetManager of this activity's Resources.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    // Private

    private fun processExtras() {
        // If the article extra is absent, finish is called and the method returns without reading
        // the page context; if only the page context is absent, finish is called.
        intent?.extras?.getParcelable<Article>(Arguments.Article)?.let {
            article = it
        } ?: return finish()
        intent?.extras?.getParcelable<PageContext>(Arguments.PageContext)?.let {
            pageContext = it
        } ?: finish()
    }

    private fun setupView() {
        updateArticle(article)
        setupToolbar()
        injectFragment()
        setupSubscriptions()

        // Each toolbar stream subscription is disposed with the activity.
        findViewById<ArticleCardToolbar>(R.id.articleToolbar).addButtonClicks
                .subscribe { onClickAdd() }.disposedWith(this)

        findViewById<ArticleCardToolbar>(R.id.articleToolbar).shareButtonClicks
                .subscribe { share() }.disposedWith(this)

        // A null event is ignored; UP, DOWN and NONE each send a matching rating command.
        findViewById<ArticleCardToolbar>(R.id.articleToolbar).reactButtonChecks
                .subscribe { reactEvent ->
                reactEvent?.let {
                    when (reactEvent) {
                        ArticleCardToolbar.ReactEvent.UP -> rateUp()
                        ArticleCardToolbar.ReactEvent.DOWN -> rateDown()
                        ArticleCardToolbar.ReactEvent.NONE -> rateNone()
                        else -> Unit
                    }
                }
            }.disposedWith(this)
    }

    private fun updateArticle(article: Article) {
        contentViewBinding.article = article
        // Applies the new article to the layout right away instead of on the next frame.
        contentViewBinding.executePendingBindings()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun injectFragment() {
        val fragment = ArticleContentFragment.newInstance(article, pageContext)
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_content_container, fragment)
                .commitAllowingStateLoss()
    }

    private fun setupSubscriptions() {
        // Add and remove events for this article both trigger a fresh details request whose result
        // becomes the new article.
        MixesService.Relays.addItem
                .ensureArticleItem()
                .refreshAndUpdateArticle()

        MixesService.Relays.removeItem
                .ensureArticleItem()
                .refreshAndUpdateArticle()

        MixesService.Relays.mixedChanged
                .filter { it == article }
                .subscribe { isMixed ->
                    article = article.copyMixedState(isMixed)
                    updateArticle(article)
                }.disposedWith(this)
    }

    private fun rateUp() {
        commandsService.rateUrl(article, Constants.RateUrlType.RATE_URL_UP, pageContext)
        // The snack bar is shown only when snackBar returns one.
        snackBar(R.string.rate_up_success, "")?.show()
    }

    private fun rateDown() {
        commandsService.rateUrl(article, Constants.RateUrlType.RATE_URL_DOWN, pageContext)
        snackBar(R.string.rate_down_success, "")?.show()
    }

    private fun rateNone() {
        commandsService.rateUrl(article, Constants.RateUrlType.RATE_URL_NONE, pageContext)
    }

    private fun share() {
        InternalShareActivity.launch(this, article, pageContext)
    }

    private fun onClickAdd() {
        // A first tap on an unmixed article marks it mixed; once mixed, the tap opens the
        // collection picker instead.
        if (article.isMixed) {
            openAddToMix()
        } else {
            setMixed()
        }
    }

    private fun setMixed() {
        mixesService
                .setUrlMixed(article, pageContext)
                .subscribeWithToast(this, R.string.mixed_success)
                .disposedWith(this)
    }

    private fun openAddToMix() {
        AddToCollectionFragment.show(supportFragmentManager, article, pageContext)
    }

    private fun blockDomain() {
        // The success toast names the blocked hostname.
        reportService.blockDomain(article.urlId, pageContext)
                .subscribeWithToast(this, getString(R.string.message_success_block_domain, article.hostname))
    }

    private fun showReportDialog() {
        MaterialAlertDialogBuilder(this)
                .setTitle(R.string.dialog_title_report_page)
                .setItems(R.array.report_options_title) { dialog, number ->
                    val report = resources.getStringArray(R.array.report_options_context)
                            .getOrNull(number) ?: "unknown"

                    reportService.reportArticle(report, article.urlId, pageContext)
                            .subscribeWithToast(this, getString(R.string.message_success_report_article))
                            .disposedWith(this)

                    dialog.dismiss()
                }
                .setNegativeButton(R.string.dialog_action_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    private fun openInExternalBrowser() {
        // Uses the URL the fragment currently shows, not the article's own URL. Nothing happens
        // unless there is a fragment, it has a URL and that URL yields an absolute URI.
        val fragment = supportFragmentManager.fragments.firstOrNull() as? ArticleContentFragment
        fragment?.currentUrl?.let { url ->
            url.absoluteUriValue?.let { uri ->
                uri.viewIntent
            }
        }?.let {
            safeStartActivity(it)
        }
    }

    // Subscriptions

    private fun <T : Pair<Mixable, *>> Observable<T>.ensureArticleItem(): Observable<Article> {
      // Relay items are pairs whose first element is a Mixable; only pairs whose first element
      // equals the current article pass, and that element is cast to Article.
      return filter { (item) -> item == article }
          .map { (item) -> item as Article }
    }

    private fun Observable<Article>.refreshAndUpdateArticle() {
        // Each matching item triggers a details request by hash; the url of each response becomes
        // the article field and is rebound, so later relay events compare against the refreshed
        // article.
        flatMap { item ->
            postsService.details(item.hash, pageContext)
        }
        .map(PostDetailResponse::url)
        .subscribeWithErrorLogging {
            article = it
            updateArticle(it)
        }
        .disposedWith(this@ArticleContentActivity)
    }
}
