/*
 * Shows the settings web page in a WebView, under a toolbar menu for logout, dark mode and proxy
 * settings. onCreate injects dependencies before building the layout, because logout uses
 * sessionService. Every link load passes through shouldOverrideUrlLoading, which keeps only the
 * settings and deactivate paths on the portal host inside the WebView and sends other links out of
 * the app. Web file uploads go through startActivityForResult, and uploadMessage holds the pending
 * callback until onActivityResult answers it.
 */
package com.garnolia.android.ui.screen.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.screen.settings.proxy.ProxySettings
import com.garnolia.android.util.extension.fadeOut
import com.garnolia.android.util.extension.getAbsoluteUriValue
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.open
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@ActivityScope
class SettingsActivity : AppCompatActivity() {

    @Inject
    lateinit var sessionService: SessionService

    /**
     * First path segments, compared in lowercase, that may load inside the WebView; for example,
     * /settings/privacy stays in and /help goes out.
     */
    private val allowedPaths = arrayOf("settings", "deactivate")
    /**
     * The callback of the file chooser now open; it is set in onShowFileChooser and cleared once
     * it is answered.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    private val settingsURL = "https://portal.example/settings"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent().inject(this)
        setContentView(R.layout.activity_settings)
        setupToolbar()
        setupWebview()
    }

    private fun setupToolbar() {
        findViewById<Toolbar?>(R.id.toolbar).let {
            setSupportActionBar(it)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private object RequestCode {
        const val selectFile = 1100
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.settings, menu)
        return true
    }

    override fun onBackPressed() {
        // Back walks the WebView history, except on the start page, where the activity closes
        // instead.
        if (requireViewById<WebView>(R.id.webview).canGoBack() && requireViewById<WebView>(R.id.webview).url != settingsURL) {
            requireViewById<WebView>(R.id.webview).goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finishAfterTransition()
            R.id.menu_item__logout -> promptAndLogout()
            R.id.menu_item__dark_theme -> showDarkThemePreferenceDialog()
            R.id.menu_item__proxy_settings -> showProxySettings()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == RequestCode.selectFile) {
            // parseResult yields null for a cancelled pick, so the page still learns that the
            // chooser ended.
            uploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
            uploadMessage = null
        }
    }

    override fun getAssets(): AssetManager = resources.assets

    override fun finish() {
        // Every close that goes through finish reports RESULT_FIRST_USER to the calling activity.
        setResult(Activity.RESULT_FIRST_USER)
        super.finish()
    }

    private fun promptAndLogout() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.dialog_title_are_u_sure)
            .setPositiveButton(R.string.dialog_action_logout) { di, _ ->
                logoutAndOpenSplash()
                di.dismiss()
            }
            .setNegativeButton(R.string.dialog_action_stay) { di, _ -> di.dismiss() }
            .show()
    }

    private fun logoutAndOpenSplash() {
        // A WeakReference does not by itself keep the activity from being collected.
        sessionService.logout(WeakReference(this))
    }

    private fun showDarkThemePreferenceDialog() = DarkModePreferences.showPickerUI(this)


    private fun setupWebview() {
        WebView.setWebContentsDebuggingEnabled(false)
        CookieManager.getInstance().setAcceptThirdPartyCookies(requireViewById<WebView>(R.id.webview), true)

        initWebSettings()
        initWebChromeClient()

        requireViewById<WebView>(R.id.webview).loadUrl(settingsURL)
    }

    private fun initWebSettings() {
        requireViewById<WebView>(R.id.webview).settings.apply {
            // Puts the app identifier in front of the stock agent string and keeps the stock
            // string after it.
            userAgentString = "com.garnolia.android/67 " + userAgentString
            javaScriptEnabled = true

            // Both overloads forward to the private shouldOverrideUrlLoading below. The String
            // form serves older API levels and asserts that the URL is non-null.
            requireViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, urlString: String?): Boolean = shouldOverrideUrlLoading(urlString!!)

                @RequiresApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = shouldOverrideUrlLoading(request.url.toString())
            }

            setAppCacheEnabled(true)
            setAppCachePath(applicationContext.cacheDir.absolutePath)
            // Forced dark rendering is turned on only on API 29 and up, and only when the current
            // configuration is in night mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    setForceDark(WebSettings.FORCE_DARK_ON)
                }
            }
        }
    }

    private fun initWebChromeClient() {
        requireViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                // Any earlier pending callback is answered with null first, so that request ends
                // before the new one replaces it.
                uploadMessage?.onReceiveValue(null)
                uploadMessage = filePathCallback
                return try {
                    fileChooserParams?.createIntent()?.let { startActivityForResult(it, RequestCode.selectFile) }
                    true
                } catch (e: ActivityNotFoundException) {
                    // Clearing the callback keeps onActivityResult from answering a chooser that
                    // never opened. Returning false reports the request as not handled.
                    uploadMessage = null
                    Toast.makeText(this@SettingsActivity, "Cannot Open File Chooser", Toast.LENGTH_LONG).show()
                    false
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The overlay fades once the page is half loaded; the check skips the fade when
                // the overlay is already GONE.
                if (newProgress >= 50 && findViewById<RelativeLayout?>(R.id.progressBar)?.visibility != View.GONE) {
                    findViewById<RelativeLayout?>(R.id.progressBar)?.fadeOut()
                }
            }
        }
    }

    /**
     * Returning true stops the WebView's own load. An allowed URL is loaded explicitly with
     * loadUrl and still returns true.
     */
    private fun shouldOverrideUrlLoading(url: String): Boolean {
        when {
            url.startsWith("mailto:") -> startActivity(Intent(Intent.ACTION_SENDTO, url.getAbsoluteUriValue()))
            else -> {
                // A URL that toHttpUrlOrNull cannot parse returns false, so the WebView loads it
                // itself.
                val httpUrl = url.toHttpUrlOrNull() ?: return false
                val firstPath = httpUrl.pathSegments.firstOrNull()?.lowercase(Locale.US)
                // Only the site itself or its subdomains may load inside the WebView.
                val isOwnHost = httpUrl.host == "portal.example" || httpUrl.host.endsWith(".portal.example")
                if (isOwnHost && allowedPaths.contains(firstPath)) {
                    requireViewById<WebView>(R.id.webview).loadUrl(url)
                } else {
                    // These checks use only the first segment, whatever the host. interest links
                    // are dropped, logout ends the session, and anything else opens outside the
                    // app.
                    if (firstPath == "interest") return true
                    else if (firstPath == "logout") logoutAndOpenSplash()
                    else open(url.getAbsoluteUriValue())
                }
            }
        }
        return true
    }

    private fun showProxySettings() = ProxySettings.showUI(supportFragmentManager, this)
}
