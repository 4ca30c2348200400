/*
 * Drives a hidden WebView through two polling phases: extractResult sets the user agent and loads
 * the page, then evaluates a precondition script every 500 ms until it returns true, and only then
 * polls a content script the same way. Each phase gets its own retry budget from the config. Each
 * run ends with one value at the callback: the unquoted content result, or one of the two failure
 * markers from the config's scripts. The waitSubscription field holds whichever retry timer is
 * pending, so destroy can cancel it.
 */
package com.garnolia.android.service.video.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.logWarn
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MessagePassingWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var waitSubscription: Disposable? = null

    init {
        setWebContentsDebuggingEnabled(false)
        // Sends page console output to the app log, and returning true marks each message as
        // handled here.
        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                logDebug(
                    "[${message.sourceId()}:${message.lineNumber()}] ${message.message()}",
                    MessagePassingWebView::class.java.simpleName
                )
                if (message.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    logWarn("Javascript error in MessagePassingWebView", MessagePassingWebView::class.java.simpleName)
                }
                return true
            }
        }
        settings.javaScriptEnabled = true

        layoutParams = FrameLayout.LayoutParams(320, 1024)
        alpha = 0f
    }

    override fun destroy() {
        super.destroy()
        // Cancels the pending retry timer so no further script evaluation runs after teardown.
        waitSubscription?.dispose()
    }

    fun extractResult(config: WebViewExtractionConfig, callback: JavascriptValueCallback) {
        // Set before loadUrl so the page request itself carries the configured user agent.
        settings.userAgentString = config.userAgent
        logDebug("\uD83C\uDF10 Loading ${config.streamUrl}")
        loadUrl(config.streamUrl)
        // With the default budget of 10, ten failed checks spaced 500 ms apart (about 5 s) pass
        // before preconditionFailure is delivered.
        waitForPrecondition(config, config.maxReties, callback)
    }

    private fun executeContentScript(
        config: WebViewExtractionConfig,
        retries: Int,
        callback: JavascriptValueCallback
    ) {
        // On exhaustion the callback receives the extraction failure marker, not a page result.
        if (retries == 0) {
            logDebug("[${config.streamUrl}] Ran out of checks for content script. Returning default result.")
            callback.onReceiveValue(config.scripts.extractionFailure)
            return
        }

        // evaluateJavascript returns the script result JSON-encoded, so a JS string arrives
        // wrapped in quotes and null or undefined arrive as "null".
        evaluateJavascript(config.scripts.content) { value ->
            if (value == null || value == "false" || value == "null") {
                logDebug("[${config.streamUrl}] Content script failed, trying again. Checks left: ${retries - 1}")
                waitSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .ioThreaded()
                    .subscribe {
                        executeContentScript(
                            config = config,
                            retries = retries - 1,
                            callback = callback
                        )
                    }
            } else {
                logDebug("[${config.streamUrl}] Got the response from content script: $value")
                // Strips the JSON quotes, e.g. "\"abc\"" becomes abc, while numbers and other
                // non-string results pass through unchanged.
                callback.onReceiveValue(value.removeSurrounding("\""))
            }
        }
    }

    private fun waitForPrecondition(
        config: WebViewExtractionConfig,
        retries: Int,
        callback: JavascriptValueCallback
    ) {
        if (retries == 0) {
            logDebug("Ran out of checks to satisfy precondition")
            callback.onReceiveValue(config.scripts.preconditionFailure)
            return
        }
        // Only a result of exactly boolean true, serialised as "true", counts as ready; a string
        // "\"true\"" is retried.
        evaluateJavascript(config.scripts.precondition) { value ->
            if (value != "true") {
                logDebug("[${config.streamUrl}] DOM not Ready. Trying again. Checks left: ${retries - 1}")
                // Replaces the field with the newest timer, and only one is pending at a time
                // because the next timer is created only after this evaluation returns.
                waitSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .ioThreaded()
                    .subscribe {
                        waitForPrecondition(
                            config = config,
                            retries = retries - 1,
                            callback = callback
                        )
                    }
            } else {
                logDebug(value)
                logDebug("[${config.streamUrl}] Ready. Running the script.")
                // The content phase starts with a fresh budget rather than what the precondition
                // phase left, so a full run can take up to twice maxReties checks.
                executeContentScript(
                    config = config,
                    retries = config.maxReties,
                    callback = callback
                )
            }
        }
    }
}
