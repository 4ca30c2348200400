/*
 * Shows one article's web page inside a WebView and decides which links stay in the page, open in
 * another app or are blocked. The fragment is built through newInstance, which stores the article
 * and page context as arguments; onCreate reads them back. onViewCreated then wires
 * pull-to-refresh, configures the WebView and loads the article's web URI. The WebView client
 * sends every link through one routing method, and the Chrome client drives the progress bar and
 * the file chooser. uploadMessage is shared between the chooser callback and onActivityResult, and
 * each pending callback is answered once, then cleared.
 */
package com.garnolia.android.ui.screen.feed.viewpager.pages.content

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentArticleContentBinding
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.util.extension.FragmentWithBackStackHandling
import com.garnolia.android.util.extension.FragmentWithCustomBackStack
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.onBackPressed
import com.garnolia.android.util.extension.getAbsoluteUriValue
import com.garnolia.android.util.extension.isSocialHost
import com.garnolia.android.util.extension.safeStartActivity
import com.garnolia.android.util.extension.setMixColorScheme
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.withArguments

class ArticleContentFragment :
    Fragment(),
    FragmentWithBackStackHandling,
    FragmentWithCustomBackStack {
    override val backStackTopFragment = this
    /**
     * Null until onCreate has read the article from the arguments, so it can be read before the
     * fragment is created.
     */
    val urlId
        get() = if (::article.isInitialized) article.urlId else null
    /**
     * Null while the fragment has no view or the layout holds no WebView.
     */
    val currentUrl
        get() = view?.findViewById<WebView>(R.id.webview)?.url

    private lateinit var article: Article
    private lateinit var pageContext: PageContext
    /**
     * Callback from the page's last file-chooser request that has not been answered yet; non-null
     * only between onShowFileChooser and the matching result.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    //region Life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run in onCreate so that article and pageContext are set before any view code reads
        // them.
        processArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FragmentArticleContentBinding>(
            inflater,
            R.layout.fragment_article_content,
            container,
            false
        ).run {
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSwipeRefreshLayout()
        super.onViewCreated(view, savedInstanceState)
        configureView()
        // Loads the page last, after the clients are attached, so the first load already goes
        // through the link routing and progress handling.
        setArticle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            RequestCode.selectFile -> {
                // parseResult turns the result code and intent into the chosen file URIs, or null
                // when the user cancelled, and the page receives that value.
                uploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
                // Cleared so a later chooser request does not reuse a callback that has already
                // been answered.
                uploadMessage = null
            }
        }
    }

    /**
     * Falls back to true when there is no view or WebView; otherwise the result comes from the
     * WebView's onBackPressed extension.
     */
    override fun onBackPressed(): Boolean = view?.findViewById<WebView>(R.id.webview)?.onBackPressed() ?: true

    //endregion

    //region Process arguments

    private fun processArguments() {
        // Both keys are written by newInstance; the !! makes a fragment created without them fail
        // here in onCreate.
        article = requireArguments().getParcelable(Arguments.Article)!!
        pageContext = requireArguments().getParcelable(Arguments.PageContext)!!
    }

    //endregion

    //region Configure view

    private fun configureView() {
        configureWebView()
    }

    private fun setupSwipeRefreshLayout() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutView)?.setMixColorScheme()
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutView)
            ?.setOnRefreshListener {
                // Pull-to-refresh reloads the current page; the spinner is stopped in
                // onProgressChanged once loading passes 95.
                view?.findViewById<WebView>(R.id.webview)?.reload()
            }
    }

    private fun setArticle() {
        // Nothing is loaded when the article has no web URI.
        article.webUri?.let {
            view?.findViewById<WebView>(R.id.webview)?.loadUrl(it.toString())
        }
    }

    //region Configure WebView

    private fun configureWebView() {
        WebView.setWebContentsDebuggingEnabled(false)

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(view?.findViewById<WebView>(R.id.webview), true)

        initWebSettings()
        initWebViewClient()
        initWebChromeClient()
    }

    private fun initWebSettings() {
        view?.findViewById<WebView>(R.id.webview)?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true

            setAppCacheEnabled(true)
            context?.cacheDir?.absolutePath?.let { setAppCachePath(it) }
        }
    }

    private fun initWebViewClient() {
        view?.findViewById<WebView>(R.id.webview)?.webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, urlString: String?) =
                    if (urlString != null) this@ArticleContentFragment.shouldOverrideUrlLoading(urlString) else false

                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                    this@ArticleContentFragment.shouldOverrideUrlLoading(request.url.toString())
            }
    }

    private fun initWebChromeClient() {
        view?.findViewById<WebView>(R.id.webview)?.webChromeClient =
            object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Any earlier request still waiting is answered with null so it is not left
                    // unanswered before being replaced.
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = filePathCallback

                    try {
                        // The chooser is opened as an activity for result, and its reply arrives
                        // in onActivityResult under RequestCode.selectFile.
                        fileChooserParams?.createIntent()?.let { startActivityForResult(it, RequestCode.selectFile) }
                    } catch (e: ActivityNotFoundException) {
                        uploadMessage = null
                        toast(R.string.error__file_chooser)
                        // Returning false tells the WebView the chooser was not shown;
                        // uploadMessage was cleared just before.
                        return false
                    }

                    return true
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    val fragmentView = this@ArticleContentFragment.view
                    fragmentView?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.let { it.progress = newProgress }

                    // For example, at 40 the bar shows 40 and is made visible if hidden; at 96 or
                    // more it is hidden and the refresh spinner stops.
                    if (newProgress > 95) {
                        fragmentView?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.hide()
                        fragmentView?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutView)?.isRefreshing = false
                    } else if (fragmentView?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.isShown == false) {
                        fragmentView.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.show()
                    }
                }
            }
    }

    /**
     * Returns false to let the WebView load the URL itself and true to stop it.
     */
    private fun shouldOverrideUrlLoading(url: String): Boolean {
        logDebug("Current URL in WebView: ${view?.findViewById<WebView>(R.id.webview)?.url}")
        logDebug("Attempting to open: $url")

        val currentUrl = view?.findViewById<WebView>(R.id.webview)?.url
        // Returning false for a URL equal to the current one lets reloads and same-page loads
        // proceed in place.
        if (url == currentUrl) return false

        // URLs that cannot be turned into an absolute URI, or have no scheme, are blocked.
        val uri = url.getAbsoluteUriValue() ?: return true
        val scheme = uri.scheme ?: return true
        val host = uri.host.orEmpty()

        return when {
            // Checked before the scheme lists, so an https link to a social host opens outside the
            // WebView instead of in it.
            host.isSocialHost() -> {
                // Posted to the view so the activity starts after this callback has returned.
                view?.post { openExternalUrl(uri) }
                true
            }

            // http and https load in the WebView, e.g. a link to another article page.
            WebViewConstants.navigationUriSchemeWhitelist.contains(scheme) -> false

            // For example, a mailto link is handed to an external app and not loaded in the page.
            WebViewConstants.externalUriSchemeWhitelist.contains(scheme) -> {
                logWarn("Opening external app with: $url")
                view?.post { openExternalUrl(uri) }
                true
            }

            else -> {
                // Any other scheme, such as ftp, is refused without opening anything.
                logWarn("Prevented navigation to: $url")
                true
            }
        }
    }

    private fun openExternalUrl(uri: Uri) =
        Intent(Intent.ACTION_VIEW, uri).run {
            // Does nothing once the fragment is detached, because activity is then null.
            activity?.safeStartActivity(this)
        }

    //endregion

    //endregion

    //region Private types

    private object Arguments {
        const val Article = "Article"
        const val PageContext = "pageContext"
    }

    private object RequestCode {
        const val selectFile = 1100
    }

    //endregion

    //region Companion

    companion object {
        /**
         * Stores both values as arguments under the keys in Arguments; processArguments reads them
         * back with the same keys.
         */
        fun newInstance(article: Article, pageContext: PageContext) =
            ArticleContentFragment().withArguments(
                Pair(Arguments.Article, article),
                Pair(Arguments.PageContext, pageContext)
            )
    }

    //endregion
}
