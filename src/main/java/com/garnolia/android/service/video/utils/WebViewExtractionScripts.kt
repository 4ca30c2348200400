/*
 * Holds JavaScript snippets that a WebView runs to pull a video URL out of a page. Each instance
 * pairs a precondition expression, which tells when the page is ready, with a content script whose
 * final value is the URL, plus failure strings. Instances without a precondition wait for the page
 * to finish loading and have meta tags. scriptsByDomain picks a script set by canonical domain,
 * and streamUrl chooses which address to load for that domain.
 */
package com.garnolia.android.service.video.utils

import android.net.Uri

data class WebViewExtractionScripts(
    val precondition: String = waitForMetaElement,
    val content: String,
    val preconditionFailure: String = defaultPreconditionFailure,
    val extractionFailure: String = defaultExtractionFailure
) {

    companion object {
        private const val defaultPreconditionFailure = "PRECONDITION_FAILED"
        private const val defaultExtractionFailure = "EXTRACTION_FAILED"

        // Preconditions

        /**
         * Waits for meta tags to load
         */
        private val waitForMetaElement = """
            document.readyState === 'complete' && document.getElementsByTagName('meta').length > 0
        """.trimIndent()

        /**
         * Waits for the page body to load
         */
        private val waitForBodyText = """
            document.readyState === 'complete' && document.body.innerText.length > 0
        """.trimIndent()

        /**
         * Waits for the video element to load in the DOM
         */
        private val waitForVideoElement = """
            document.readyState === 'complete' && document.getElementsByTagName('video').length > 0
        """.trimIndent()


        // Extraction scripts
        private val extractYouTubeVideo = """
            const formats = ytInitialPlayerResponse && ytInitialPlayerResponse.streamingData && ytInitialPlayerResponse.streamingData.formats
            const sortedFormats = formats && formats.sort((a, b) => b.width * b.height - a.width * a.height)
            const videos = document.getElementsByTagName("video")
            if (sortedFormats && sortedFormats.length > 0 && sortedFormats[0].url) {
                sortedFormats[0].url
            } else if (videos.length > 0) {
                videos[0].src
            } else {
                false
            }
        """.trimIndent()

        /**
         * The last if statement gives the script its value, so og:video is preferred, and
         * og:video:secure_url is used only when og:video is missing or empty.
         */
        private val extractOpenGraphVideoURL = """
            const secureUrl = document.querySelector("meta[property='og:video:secure_url']")
            if (secureUrl && secureUrl.content) {
                secureUrl.content
            }
            const regularUrl = document.querySelector("meta[property='og:video']")
            if (regularUrl && regularUrl.content) {
                regularUrl.content
            } else if (secureUrl && secureUrl.content) {
                secureUrl.content
            }
        """.trimIndent()

        /**
         * Reads the page's embedded JSON state, takes the first data entry whose key starts with
         * '/embed/', and yields the first URL in its video data.
         */
        private val extractTikTokPlayerURL = """
            const details = JSON.parse(document.getElementById('__FRONTITY_CONNECT_STATE__').innerText);
            const dataKeyIndex = Object.keys(details.source.data).findIndex((k) => k.startsWith('/embed/'));
            Object.values(details.source.data)[dataKeyIndex].videoData.itemInfos.video.urls[0];
        """.trimIndent()

        /**
         * Finds an https address ending in m3u8 that follows a "url" key on the same line of the
         * page HTML, and yields it through the named group URL.
         */
        private val extractPinterestVideoURL = """
            const match = document.body.innerHTML.match(/"url".*(?<URL>https.*?m3u8)/)
            if (match && match.groups) {
                match.groups.URL
            }
        """.trimIndent()

        /**
         * Keys are canonical domains, and any other domain has no entry here; gfycat and pinterest
         * keep the default meta-tag precondition.
         */
        val scriptsByDomain = mapOf(
            "youtube.com" to WebViewExtractionScripts(
                precondition = waitForVideoElement,
                content = extractYouTubeVideo
            ),
            "gfycat.com" to WebViewExtractionScripts(
                content = extractOpenGraphVideoURL
            ),
            "tiktok.com" to WebViewExtractionScripts(
                precondition = waitForBodyText,
                content = extractTikTokPlayerURL
            ),
            "pinterest.com" to WebViewExtractionScripts(
                content = extractPinterestVideoURL
            )
        )
    }

    /**
     * Does not use the instance's fields. Any other domain, or a URI that the helpers reject,
     * loads the original URI unchanged.
     */
    fun streamUrl(canonicalDomain: String, uri: Uri): String {
        return when(canonicalDomain) {
            "youtube.com" -> getMobileYouTubeUrl(uri) ?: uri.toString()
            "tiktok.com" -> getTiktokInfoUrl(uri) ?: uri.toString()
            else -> uri.toString()
        }
    }

    private fun getMobileYouTubeUrl(uri: Uri) : String? {
        val target = uri.takeIf { it.host?.endsWith("youtube.com") == true }
        return target?.getQueryParameter("v")
            ?.let { "https://m.youtube.com/watch?v=$it" }
    }

    private fun getTiktokInfoUrl(uri: Uri) : String? {
        val target = uri.takeIf {
            it.host?.endsWith("tiktok.com") == true &&
                    it.pathSegments.size == 3 &&
                    it.pathSegments[0].startsWith("@") &&
                    it.pathSegments[1] == "video" &&
                    it.pathSegments[2]?.matches("\\d+".toRegex()) == true
        }
        return target?.pathSegments?.get(2)?.let { "https://www.tiktok.com/embed/v2/$it" }
    }
}
