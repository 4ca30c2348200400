/*
 * Resolves a playable stream URL for a link and memoizes each resolved state per URL id.
 * Resolution first tries media already attached to the link (HLS before MP4), then a mobile
 * YouTube URL, and only then scrapes the page with an HTML extractor chosen by the provider's
 * domain or the link's host. States from scraping are both stored in the shared map and broadcast
 * on a process-wide relay. Stream prefetching writes the first 512 KB into a media cache, and the
 * writer is kept on the result so a later lookup can cancel it.
 */
package com.garnolia.android.service.video

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.core.capability.LoadingState
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.service.video.extractor.ExtractorType
import com.garnolia.android.service.video.extractor.WebHTMLExtractionConfig
import com.garnolia.android.service.video.extractor.WebHTMLMediaExtractor
import com.garnolia.android.util.extension.getDomainName
import com.garnolia.android.util.extension.logDebug
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import okhttp3.OkHttpClient

@AppScope
@Singleton
class VideoExtractionService(
    private var cacheSourceFactory: CacheDataSource.Factory,
    private val okHttpClient: OkHttpClient
) {
    companion object {
        /**
         * Shared by every instance; each HTML-extraction emission is published here tagged with
         * its URL id.
         */
        val extractionRelay: Relay<ExtractionResult> = PublishRelay.create()
    }

    /**
     * Keyed by URL id; holds the last state stored for that link, which later calls return without
     * extracting again.
     */
    private val urlMap = ConcurrentHashMap<String, LoadingState>()

    class ExtractionResult(
        val urlId: String,
        val state: LoadingState
    )

    /**
     * Returns null when neither the provider domain nor the link's host has a matching extractor
     * config.
     */
    fun extractVideo(
        url: Url,
        cache: Boolean = false
    ): Observable<LoadingState>? {
        var result = urlMap[url.urlId]

        if (result != null) {
            // A cached success that has a cache writer attached has that writer cancelled before
            // the cached state is re-emitted.
            if (result is LoadingState.Success<*> && result.value is VideoResult) {
                (result.value as VideoResult).cacheWriterRequest?.cancel()
            }
            return Observable.just(result)
        }

        // Direct streams resolve synchronously, so they are stored once and returned as a one-item
        // observable.
        result = extractVideoStreamOrMobileYoutubeUrl(url)

        if (result != null) {
            urlMap[url.urlId] = result
            return Observable.just(result)
        }

        // Prefer the extractor for the provider's domain, fall back to the url's own host
        val observableResult: Observable<LoadingState>? =
            url.meta.provider?.sourceURL?.getDomainName()
                ?.let { ExtractorType.VIDEO.extractionMethods(it) }
                ?.createExtractionConfig(url.urlString)?.let {
                    // Only reached when a config was built; if the provider-domain chain yields
                    // null, the host-based chain below is tried.
                    return@let extractVideoUrl(
                        url.urlId,
                        it
                    )
                }
                ?: ExtractorType.VIDEO.extractionMethods(url.hostname)
                    ?.createExtractionConfig(url.urlString)
                    ?.let {
                        return@let extractVideoUrl(
                            url.urlId,
                            it
                        )
                    }

        return observableResult
    }

    fun clearCache(
        urlId: String? = null
    ) {
        // A null id and an id that is not in the map both clear every entry; e.g. clearCache("a")
        // with only "b" stored empties the map.
        if (urlId == null || urlMap.remove(urlId) == null)
            urlMap.clear()
    }

    private fun extractVideoStreamOrMobileYoutubeUrl(
        url: Url
    ): LoadingState? {

        var loadingState: LoadingState? = null

        // The let block returns Unit, not null, so the run fallback executes only when no direct
        // stream was found.
        getVideoStream(url)?.let {
            loadingState = LoadingState.Success(VideoResult(it))
        } ?: run {
            url.mobileYoutubeUrl?.let {
                loadingState = LoadingState.Success(VideoResult(it))
            }
        }

        return loadingState
    }

    private fun getVideoStream(
        url: Url
    ): String? {
        // Only the first media entry is considered; its HLS URL wins over the MP4 URL when both
        // are set.
        return url.meta.media?.firstOrNull()
            ?.let { it.hlsUrl ?: it.mp4Url }
    }

    private fun extractVideoUrl(
        urlId: String,
        config: WebHTMLExtractionConfig
    ): Observable<LoadingState> {

        return WebHTMLMediaExtractor(
            config,
            okHttpClient
        )
            .extract()
            .map { loadingState ->
                extractionRelay.accept(
                    ExtractionResult(
                        urlId,
                        loadingState
                    )
                )
                // Every emitted state is stored, so a later extractVideo call returns whichever
                // state was stored last instead of extracting again.
                urlMap[urlId] = loadingState
                loadingState
            }
    }

    private fun runCache(
        url: Url,
        loadingState: LoadingState
    ) {
        // Only successful video results are prefetched; YouTube links are skipped as well.
        if (loadingState !is LoadingState.Success<*>
            || loadingState.value !is VideoResult
        ) return

        if (url.isYoutubeUrl) {
            return
        }

        val videoResult = loadingState.value as VideoResult
        // The range is 512 * 1024 = 524288 bytes from offset 0, keyed by the stream URL so the
        // same URL maps to the same cache entry.
        val uri = Uri.parse(videoResult.streamURL)
        // Prefetch the first 512 KB of the stream
        val dataSpec = DataSpec.Builder()
            .setUri(uri)
            .setPosition(0)
            .setLength(512L * 1024)
            .setKey(videoResult.streamURL)
            .build()

        val progressListener = CacheWriter.ProgressListener { requestLength, bytesCached, newBytesCached ->
            val percentage = bytesCached * 100.0 / requestLength

            logDebug(
                "${url.urlId}, percentage : $percentage"
            )
        }

        cacheVideo(
            videoResult,
            dataSpec,
            progressListener
        )
    }

    private fun cacheVideo(
        result: VideoResult,
        dataSpec: DataSpec,
        progressListener: CacheWriter.ProgressListener
    ) {
        // Any exception from creating or running the writer is caught and printed, not rethrown.
        runCatching {
            val cacheWriter = CacheWriter(
                cacheSourceFactory.createDataSource(),
                dataSpec,
                null,
                progressListener
            )

            // Stored before cache() starts so that extractVideo can cancel this writer while it is
            // still running.
            result
                .cacheWriterRequest = cacheWriter

            // CacheWriter.cache() blocks the calling thread until the range is written or the
            // writer stops.
            cacheWriter.cache()
        }.getOrElse {
            it.printStackTrace()
        }
    }
}
