/*
 * Each constant is a scraping strategy used in two steps: transformRequest maps a content URI to
 * the page or JSON address to download, then extract pulls a media URL out of the downloaded text.
 * Several strategies match a regex against HTML, while vimeoVideo walks a JSON config object.
 * Failures are logged through logData and return null, so callers see only a URL or null.
 */
package com.garnolia.android.service.video.extractor

import android.net.Uri
import com.garnolia.android.util.extension.isAllDigits
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logVerbose
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.tryOptional
import org.json.JSONObject

/**
 * Define how to parse given URL and extract MediaURL from it.
 */
enum class WebHTMLExtractionMethod {
    ldJSONVideo, ogVideo, twitterPlayer, gamespotVideo,
    tedVideo, tiktokVideo, vimeoVideo, instagramVideo;

    /**
     * Maps the content URL to the URL that should be fetched, or null if it is not supported.
     */
    fun transformRequest(contentUri: Uri): String? {
        // Gamespot and TED pages pass through unchanged only when their path starts with /videos
        // or /talks; e.g. /talks/some_talk is kept, while /playlists gives null.
        val url = when (this) {
            gamespotVideo -> if (contentUri.path?.startsWith("/videos") == true) {
                contentUri
            } else null
            ldJSONVideo, ogVideo, instagramVideo, twitterPlayer -> contentUri
            tedVideo -> if (contentUri.path?.startsWith("/talks") == true) {
                contentUri
            } else null
            // TikTok and Vimeo are rewritten to a different address that carries the video data;
            // see the two helpers below.
            tiktokVideo -> getTiktokVideoInfoURL(contentUri)
            vimeoVideo -> getVimeoVideoInfoURL(contentUri)
        }
        return url?.toString()
    }

    /**
     * Dispatches on the same constant that produced the fetched address, so htmlString must be the
     * body returned from that address; urlString is only used to tag log lines.
     */
    fun extract(htmlString: String, urlString: String): String? = when (this) {
        gamespotVideo, ldJSONVideo -> extractLdJSONVideo(htmlString, urlString)
        twitterPlayer -> extractTwitterPlayerVideo(htmlString, urlString)
        ogVideo -> extractOGVideo(htmlString, urlString)
        instagramVideo -> extractInstagramVideo(htmlString, urlString)
        tedVideo -> extractTedVideo(htmlString, urlString)
        tiktokVideo -> extractTikTokVideo(htmlString, urlString)
        vimeoVideo -> extractVimeoVideo(htmlString, urlString)
    }

    fun createExtractionConfig(streamUrl: String): WebHTMLExtractionConfig {
        return WebHTMLExtractionConfig(streamUrl, this)
    }

    private fun extractTwitterPlayerVideo(htmlString: String, urlString: String): String? {
        // The greedy .* runs to the end of the line before backtracking, so the capture is the
        // last https on the marker's line after which an mp4 follows, cut at the first mp4 from
        // there; . does not cross newlines, so the URL must share the marker's line.
        val matchResult = """twitter:player".*(https.*?mp4)""".toRegex().find(htmlString)
        matchResult?.let {
            return matchResult.groupValues.getOrNull(1)
        }
        logData("extractTwitterPlayerVideo", "Regex not able to find url in the String.", urlString, htmlString)
        return null
    }

    private fun extractLdJSONVideo(htmlString: String, urlString: String): String? = null

    private fun extractTedVideo(htmlString: String, urlString: String): String? {
        // Same shape as the twitter:player match: finds the last https after a "stream" marker on
        // the same line and ends it at the nearest m3u8, giving an HLS playlist URL.
        val matchResult = """stream.*(https.*?m3u8)""".toRegex().find(htmlString)
        matchResult?.let {
            return matchResult.groupValues.getOrNull(1)
        }
        logData("extractTedVideo", "Regex not able to find url in the String.", urlString, htmlString)
        return null
    }

    private fun extractVimeoVideo(htmlString: String, urlString: String): String? {

        // The body fetched from the player config address is JSON, not HTML; a null from the parse
        // step logs and ends the method with null.
        val jsonObject = tryOptional {
            JSONObject(String(htmlString.toByteArray(Charsets.UTF_8), Charsets.UTF_8))
        } ?: kotlin.run {
            logData("extractVimeoVideo", "Failed to convert data from json String", urlString, htmlString)
            return null
        }

        // Walks request.files.hls one key at a time; a missing key logs, and any missing or
        // non-object step makes the rest of the chain null.
        val hlsJsonObject = getJsonObject(
            jsonObject,
            "request",
            "extractVimeoVideo",
            urlString
        )?.let { getJsonObject(it, "files", "extractVimeoVideo", urlString) }
            ?.let { getJsonObject(it, "hls", "extractVimeoVideo", urlString) }

        val cdnProperty = hlsJsonObject?.let {
            getProperty(
                it,
                "default_cdn",
                "extractVimeoVideo",
                urlString
            )
        }

        // default_cdn names the entry under hls.cdns to use; e.g. default_cdn "a" leads to
        // request.files.hls.cdns.a.url. A missing or non-string value, including a missing hls
        // object, stops here with null.
        val cdnProperyStr = cdnProperty as? String
        if (cdnProperyStr == null) {
            logData(
                "extractVimeoVideo",
                "request.files.hls.default_cdn not a String.",
                urlString,
                htmlString
            )
            return null
        }

        return hlsJsonObject?.let { getJsonObject(it, "cdns", "extractVimeoVideo", urlString) }
            ?.let { getJsonObject(it, cdnProperyStr, "extractVimeoVideo", urlString) }
            ?.let { getProperty(it, "url", "extractVimeoVideo", urlString) as? String? }
    }

    private fun extractTikTokVideo(htmlString: String, urlString: String): String? {
        // Takes the src of a video tag on the embed page; the captured URL cannot contain a double
        // quote, so it ends at the attribute's closing quote.
        val matchResult = """<video.*src="(https[^"]+)"""".toRegex().find(htmlString)
        matchResult?.let {
            return matchResult.groupValues.getOrNull(1)
        }
        // Only pages that mention m3u8 are logged on a miss; other pages return null silently.
        if (htmlString.contains("m3u8")) {
            logData("extractTikTokVideo", "Regex not able to find url in the String.", urlString, htmlString)
        }
        return null
    }

    private fun extractInstagramVideo(htmlString: String, urlString: String): String? {
        return null
    }

    private fun extractOGVideo(htmlString: String, urlString: String): String? {
        // Like the twitter:player match, but keyed on the og:video:secure_url meta property.
        val matchResult = """og:video:secure_url".*(https.*?mp4)""".toRegex().find(htmlString)
        matchResult?.let {
            return matchResult.groupValues.getOrNull(1)
        }
        logData("extractOGVideo", "Regex not able to find url in the String.", urlString, htmlString)
        return null
    }

    private fun getVimeoVideoInfoURL(uri: Uri): Uri? {
        if (uri.host?.contains("vimeo.com") == true) {
            uri.lastPathSegment?.let { lastPathSegment ->
                if (lastPathSegment.isAllDigits()) {
                    return Uri.parse("https://player.vimeo.com/video/$lastPathSegment/config")
                }
            }
        }

        return null
    }

    private fun getTiktokVideoInfoURL(uri: Uri): Uri? {
        if (uri.host?.contains("tiktok.com") == true) {
            uri.pathSegments?.let { pathSegments ->
                if (pathSegments.size == 3
                        && pathSegments[0]?.startsWith("@") == true
                        && pathSegments[1] == "video"
                        && pathSegments[2]?.isAllDigits() == true) {
                    return Uri.parse("https://www.tiktok.com/embed/v2/${pathSegments[2]}")
                }
            }
        }

        return null
    }

    /**
     * Returns the named child only when it is a JSONObject; a missing key is logged, but a key
     * holding another type returns null without a log.
     */
    private fun getJsonObject(json: JSONObject, name: String, funName: String, urlString: String): JSONObject? {
        var result: JSONObject? = null
        if (json.has(name)) {
            val nameObj = json.get(name)
            if (nameObj is JSONObject) {
                result = nameObj
            }
        } else {
            logData(funName, "No $name object found", urlString, json.toString())
        }
        return result
    }

    /**
     * Returns the raw value of any type and leaves the type check to the caller; a missing key
     * logs and returns null. A JSON null comes back as JSONObject.NULL, which the callers' as?
     * String casts turn into null.
     */
    private fun getProperty(json: JSONObject, name: String, funName: String, urlString: String): Any? {
        var result: Any? = null
        if (json.has(name)) {
            result = json.get(name)
        } else {
            logData(funName, "No $name object found", urlString, json.toString())
        }
        return result
    }

    /**
     * Writes the page or JSON text at warning and verbose level when it is given, then logs the
     * function name and message as an error.
     */
    private fun logData(funName: String, msg: String, urlId: String, htmlString: String? = null) {
        htmlString?.logWarn("[$urlId] JSON string: $htmlString")
        htmlString?.logVerbose("mix-mix - $htmlString")
        logError("$funName - $msg")
    }
}
