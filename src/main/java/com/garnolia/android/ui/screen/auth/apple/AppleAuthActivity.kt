package com.garnolia.android.ui.screen.auth.apple

import android.app.Activity
import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.util.extension.fadeOut
import com.garnolia.android.util.extension.getAbsoluteUriValue

import kotlinx.android.synthetic.main.activity_auth_apple.*

@ActivityScope
class AppleAuthActivity : AppCompatActivity() {

    companion object {
        /**
         * Needs an Activity rather than a Context because the result must come back to
         * from.onActivityResult under requestCode.
         */
        fun launch(from: Activity, requestCode: Int) {
            val intent = Intent(from, AppleAuthActivity::class.java)
            from.startActivityForResult(intent, requestCode)
        }

        /**
         * Inside this class this hides Activity.RESULT_OK, so setResult sends 200, and callers
         * must compare resultCode with AppleAuthActivity.RESULT_OK, not the platform constant
         * (-1).
         */
        const val RESULT_OK = 200
    }

    private val authUrl = "https://appleid.apple.com/auth/authorize?client_id=YOUR_APPLE_CLIENT_ID&redirect_uri=https%3A%2F%2Fapp.example%2Fauth%2Fapple%2Fcallback%3Fnative%3Dtrue&response_type=code&scope=name%20email&response_mode=form_post"

    //--------------------------------------------------------------------------------
    // Overridden functions
    //--------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the setup calls, since webview, toolbar and progressBar are synthetic
        // references that resolve against this layout.
        setContentView(R.layout.activity_auth_apple)
        setupWebview()
        setupToolbar()
    }

    override fun onBackPressed() {
        // Back steps through pages visited during sign-in before it leaves the screen.
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    // Returns the asset manager of the activity's Resources instead of the inherited
    // implementation.
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    //--------------------------------------------------------------------------------
    // Private functions
    //--------------------------------------------------------------------------------

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupWebview() {
        // This is a static switch, so it turns off remote debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        // Lets the sign-in pages set cookies for other domains inside this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true)
        initWebSettings()
        initWebViewClient()
        initWebChromeClient()
        webview.loadUrl(authUrl)
    }

    private fun initWebSettings() {
        webview.settings.apply {
            // Puts the app's identifier in front of the default user agent and keeps the stock
            // string after it.
            userAgentString = "com.garnolia.android/67 $userAgentString"
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            setAppCacheEnabled(true)
            // If the cache directory or its path is null, the cache path is left unset.
            cacheDir?.absolutePath?.let { setAppCachePath(it) }
        }
    }

    private fun initWebViewClient() {
        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Older String-based callback; a null URL is never overridden, so the WebView
                // loads it itself.
                return url?.let { shouldOverrideUrlLoading(it) } ?: false
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Both overloads route through the same private method, so the decision is the
                // same on every API level.
                return shouldOverrideUrlLoading(request.url.toString())
            }
        }
    }

    private fun initWebChromeClient() {
        webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Fades the bar out once the page is half loaded; the GONE check stops fadeOut
                // from being called again on later updates once the bar is gone.
                if (newProgress >= 50 && progressBar.visibility != View.GONE) {
                    progressBar.fadeOut()
                }
            }
        }
    }

    private fun shouldOverrideUrlLoading(url: String): Boolean {
        return when {
            url.startsWith("mailto:") -> {
                // Hands the address to an email app with ACTION_SENDTO, and the WebView stays on
                // its current page.
                startActivity(Intent(Intent.ACTION_SENDTO, url.getAbsoluteUriValue()))
                true
            }
            url.startsWith("mix://") -> {
                // A cancelled sign-in closes the screen without setting a result
                if (url.getAbsoluteUriValue()?.getQueryParameter("error") != "user_cancelled_authorize")
                    setResult(RESULT_OK, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                // Runs on both paths; without a setResult call the caller receives the default
                // Activity.RESULT_CANCELED.
                finish()
                true
            }
            else -> false
        }
    }
}
