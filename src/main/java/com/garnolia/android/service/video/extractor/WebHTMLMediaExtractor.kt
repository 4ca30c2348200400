/*
 * Downloads the address an extraction config resolves to and turns the response into one
 * LoadingState.Success holding the media URL, or an error. Work starts when the Observable from
 * extract is subscribed: the URL is resolved, fetched asynchronously with OkHttp, and the body is
 * handed to the config's method for parsing.
 */
package com.garnolia.android.service.video.extractor

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.garnolia.android.model.core.capability.LoadingState
import com.garnolia.android.service.video.VideoExtractionError
import com.garnolia.android.service.video.VideoResult
import com.garnolia.android.util.extension.fetchURL
import com.garnolia.android.util.extension.logVerbose
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Web Based media extractor, will first send request to given media URL and parse URLs from the response.
 **/
class WebHTMLMediaExtractor(private val config: WebHTMLExtractionConfig, private val okHttpClient: OkHttpClient) {

    /**
     * Set once resolution succeeds; from then on streamUrl reports the fetched address instead of
     * the original one in errors and logs.
     */
    var resolvedUrl : String? = null
    val streamUrl : String
        get() = resolvedUrl ?: config.streamUrl

    /**
     * Nothing runs until subscription, and each subscription resolves and fetches again.
     */
    fun extract(): Observable<LoadingState> {
        return Observable.create { emitter ->
            doWithOkhttp(emitter)
        }
    }

    private fun doWithOkhttp(emitter: ObservableEmitter<LoadingState>) {
        // A URL that the method does not accept fails the stream at once, without any network
        // call.
        val resolvedUrlString = config.resolveUrl()
        if (resolvedUrlString == null) {
            emitter.onError(VideoExtractionError(streamUrl))
            return
        } else {
            resolvedUrl = resolvedUrlString
            emitter.logVerbose("mix-mix - ResolvedUrl $resolvedUrlString")
        }

        val request = Request.Builder().url(resolvedUrlString)
                .addHeader("User-Agent", WebHTMLExtractionConfig.defaultUserAgent)
            .build()

        val call = okHttpClient.newCall(request)
        // Disposing the subscription cancels the in-flight request.
        emitter.setCancellable { call.cancel() }
        // The callback runs on an OkHttp thread, so emissions reach subscribers on that thread
        // unless they observe elsewhere.
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                emitter.tryOnError(VideoExtractionError(streamUrl))
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including the early return for non-2xx
                // status codes.
                response.use {
                    if (!response.isSuccessful) {
                        emitter.onError(VideoExtractionError(streamUrl))
                        return@use
                    }

                    // A missing body passes null here and ends in an error.
                    parseHtmlResponse(emitter, response.body?.string())

                }
            }
        })
    }

    /**
     * Three outcomes: no text or no match gives an error, an empty match gives an error, and
     * anything else emits one Success with a VideoResult.
     */
    fun parseHtmlResponse(emitter: ObservableEmitter<LoadingState>, responseString: String?) {
        val videoMediaURL = responseString?.let { parseVideoUrl(it, config.extractionMethod) }
        if (videoMediaURL == null) {
            emitter.logVerbose("parseHtmlResponse failed $streamUrl - $responseString")
        }
        videoMediaURL?.let {
            if (it.isEmpty()) {
                emitter.onError(VideoExtractionError(streamUrl))
            } else {
                val videoResult = VideoResult(videoMediaURL)
                emitter.onNext(LoadingState.Success(videoResult))
            }
        } ?: kotlin.run {
            emitter.onError(VideoExtractionError(streamUrl))
        }
    }

    /**
     * Blocking variant of doWithOkhttp: it fetches on the caller's thread with fetchURL, and a
     * null response becomes an error.
     */
    private fun doWithHttpConnection(emitter: ObservableEmitter<LoadingState>) {
        val resolvedUrlString = config.resolveUrl()
        if (resolvedUrlString == null) {
            emitter.onError(VideoExtractionError(streamUrl))
            return
        } else {
            resolvedUrl = resolvedUrlString
        }

        val responseString = resolvedUrlString?.fetchURL()
        responseString?.let {
            parseHtmlResponse(emitter, it)
        } ?: kotlin.run {
            emitter.onError(VideoExtractionError(streamUrl))
        }
    }

    private fun parseVideoUrl(videoString: String, extractionMethod: WebHTMLExtractionMethod?): String? {
        // streamUrl here is the resolved address and serves only to tag log lines.
        return extractionMethod?.let { it.extract(videoString, streamUrl)}
    }
}
