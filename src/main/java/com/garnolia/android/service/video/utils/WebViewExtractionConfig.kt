/*
 * Bundles the page URL and per-domain scripts with the retry budget for each polling phase and the
 * user agent MessagePassingWebView uses.
 */
package com.garnolia.android.service.video.utils

data class WebViewExtractionConfig(
    val streamUrl: String,
    val scripts: WebViewExtractionScripts,
    val maxReties: Int = maxRetries,
    val userAgent: String = defaultUserAgent
) {
    companion object {
        private const val maxRetries = 10
        const val defaultUserAgent =
            "Mozilla/5.0 (iPhone; CPU iPhone OS 15_2_1 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Mobile/15E148"
    }
}
