/*
 * Shows a Url inside a WebView as a page fragment, with a share button in the toolbar. newInstance
 * packs the arguments into a bundle. initialSetup reads them back and hands them to the view
 * model. setupViews loads the page only when the view model holds both the url and the feed
 * parent, and hides the whole view otherwise. Load completion and every scroll feed
 * calculateMaxProgressPercentage, which keeps the deepest scroll fraction reached in
 * viewModel.maxProgressPercentage. Dwell timing starts in onResume and is reported in onPause.
 */
package com.garnolia.android.ui.screen.website

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentWebSiteBinding
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ContentDwellParameters
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.ui.view.webview.AppWebView
import com.garnolia.android.util.extension.applyNavigationBarHeight
import com.garnolia.android.util.extension.applyToolbarMargin
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.domainName
import com.garnolia.android.util.extension.feedParent
import com.garnolia.android.util.extension.showUrlShare
import com.garnolia.android.util.extension.url
import com.garnolia.android.util.extension.withArguments
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.max

class WebsiteFragment :
    BasePageFragment<FragmentWebSiteBinding, WebsiteViewModel>(
        R.layout.fragment_web_site,
        Slide(Gravity.END),
        Slide(Gravity.START)
    ) {

    /**
     * Passed as the caller name to the feedParent and url bundle readers.
     */
    override val pageName: String = "WebsiteFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override val viewModel: WebsiteViewModel by viewModels { viewModelFactory }
    private val toolbarViewModel: ToolbarViewModel by activityViewModels { viewModelFactory }

    /**
     * Starts as true, but initialSetup overwrites it with a default of false when the key is
     * absent from the bundle.
     */
    private var showSourceUrl = true

    /**
     * Stays 1 until setupViews reads the display metrics; it scales contentHeight before that
     * height is compared with measuredHeight and scrollY.
     */
    private var density = 1f
    /**
     * Stays -1 when no index was supplied, and is passed as is to the URL share sheet.
     */
    private var feedIndex: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The toolbar view model is scoped to the activity, so each start of this page hands it
        // this page's url again.
        toolbarViewModel.handleResource(viewModel.url)
    }

    override fun onResume() {
        super.onResume()
        // Paired with trackDwell in onPause, so each resumed stretch is timed on its own.
        viewModel.startTimer()
    }

    override fun onPause() {
        super.onPause()
        viewModel.trackDwell()
    }

    override fun initialSetup() {
        super.initialSetup()
        requireArguments().run {
            // Because run is inline, these returns leave initialSetup itself; the view model then
            // stays unset and setupViews hides the root.
            val feedParent = feedParent(requireContext(), Arguments.feedParent, pageName) ?: return
            val url = url(requireContext(), Arguments.url, pageName) ?: return
            showSourceUrl = getBoolean(Arguments.showSourceUrl, false)
            feedIndex = getInt(Arguments.feedIndex, -1)
            // Arguments stay in the bundle so a restored fragment can read them again; a view
            // model that already holds its values keeps them.
            if (viewModel.url == null || viewModel.feedParent == null) {
                viewModel.initialSetup(feedParent, url)
            }
        }
    }

    override fun setupViews() {
        // Both values must be present before the WebView is configured, since loadUrl and the
        // toolbar read them.
        if (viewModel.url == null || viewModel.feedParent == null) {
            binding.root.visibility = View.GONE
        } else {
            density = resources.displayMetrics.density
            binding.progress.applyToolbarMargin()
            setupWebView()
        }
    }

    override fun doCleanUp() {
        binding.webview.run {
            // Detaching the scroll listener and chrome client stops their callbacks from touching
            // binding once this fragment is cleaned up.
            removeOnScrollListener()
            webChromeClient = null
        }
    }

    private fun setupWebView() {
        setupWebViewClient()
        setupWebChromeClient()
        setForceDark()
        setOnScrollChanged()
        binding.webview.run {
            applyNavigationBarHeight()
            applyToolbarMargin()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
            // The clients and settings are in place before this call, so the first load already
            // reports progress and a finished page.
            loadUrl()
        }
    }

    private fun setupWebChromeClient() {
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progress.progress = newProgress
                // Measuring once at full load records progress even for a page short enough never
                // to scroll.
                if (newProgress == 100) {
                    binding.progress.visibility = View.GONE
                    calculateMaxProgressPercentage()
                }
            }
        }
    }

    private fun setupWebViewClient() {
        binding.webview.webViewClient =
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    // Every link opens inside this same WebView; returning true marks the request
                    // as handled so the system does not also open it.
                    view?.loadUrl(request.url.toString())
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The title follows the finished page, which can be on a different domain
                    // after redirects or link taps.
                    url?.domainName?.let { activity?.title = it }
                }
            }
    }

    private fun setOnScrollChanged() {
        binding.webview.addOnScrollListener(
            object : AppWebView.OnScrollListener {
                override fun onScroll(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
                    // Scroll callbacks can arrive after the fragment is detached, when the view
                    // model and resources should no longer be used.
                    if (isAdded) {
                        calculateMaxProgressPercentage()
                    }
                }
            }
        )
    }

    // Keeps the furthest fraction of the page content that has been scrolled into view
    private fun calculateMaxProgressPercentage() {
        context ?: return
        // Worked example: contentHeight 2000 at density 2.5 gives 5000; a measuredHeight of 1500
        // plus a scrollY of 1000 gives 2500, so progress is 0.5.
        val webViewContentHeight = floor((binding.webview.contentHeight * density).toDouble()).toFloat().toInt()
        val webViewHeight = binding.webview.measuredHeight
        val scrollPosition = webViewHeight + binding.webview.scrollY
        val currentProgress = scrollPosition.toDouble() / webViewContentHeight
        // A null value counts as 0, so the stored value never goes down across scrolls.
        viewModel.maxProgressPercentage =
            max(viewModel.maxProgressPercentage ?: 0f, currentProgress.toFloat())
    }

    @SuppressLint("RestrictedApi")
    private fun setForceDark() {
        // Each setting is applied only when the installed WebView reports support for it;
        // otherwise it is left unchanged.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(binding.webview.settings, WebSettingsCompat.FORCE_DARK_ON)
        }
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            WebSettingsCompat.setForceDarkStrategy(
                binding.webview.settings,
                WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
            )
        }
    }

    override fun getToolbarParameters(): ToolbarParameters {
        return super.getToolbarParameters().copy(
            showShare = true,
            shareIcon = R.drawable.ic_share,
            title = viewModel.url?.hostname.orEmpty(),
            onShareClick = {
                viewModel.url?.let { baseActivity()?.showUrlShare(it, viewModel.feedParent, feedIndex) }
            },
            showDivider = false
        )
    }

    override fun changePageContext() {
        viewModel.changePageContext()
    }

    override fun getContentDwellParameters(): ContentDwellParameters =
        viewModel.buildDwellParameters()

    fun loadUrl() {
        viewModel.url?.let {
            binding.webview.loadUrl(
                when {
                    // With showSourceUrl set, the provider's sourceURL is loaded when one exists,
                    // falling back to urlString when it is null.
                    showSourceUrl.not() -> it.urlString
                    else -> it.meta.provider?.sourceURL ?: it.urlString
                }
            )
        }
    }

    companion object {
        fun newInstance(
            feedParent: FeedParent,
            url: Url,
            feedIndex: Int,
            showSourceUrl: Boolean = true
        ) =
            WebsiteFragment().withArguments(
                Arguments.feedParent to feedParent,
                Arguments.feedIndex to feedIndex,
                Arguments.url to url,
                Arguments.showSourceUrl to showSourceUrl
            )

        /**
         * The same keys serve both newInstance and initialSetup, so renaming one on only one side
         * loses that argument.
         */
        private object Arguments {
            const val feedParent = "feedParent"
            const val url = "url"
            const val showSourceUrl = "showSourceUrl"
            const val feedIndex = "feedIndex"
        }
    }
}
