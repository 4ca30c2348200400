/*
 * Binds a page URL to its extraction method; resolveUrl parses the URL and lets the method turn it
 * into the address to fetch, or null.
 */
package com.garnolia.android.service.video.extractor

import android.net.Uri

class WebHTMLExtractionConfig(val streamUrl: String, val extractionMethod: WebHTMLExtractionMethod) {
    fun resolveUrl(): String? = extractionMethod.transformRequest(Uri.parse(streamUrl))

    companion object {
        const val defaultUserAgent =
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_6) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/11.1.2 Safari/605.1.15"
    }
}
