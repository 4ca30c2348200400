/*
 * Asks the API for information about a link and adapts the result for display. extractMixable
 * sends the URI as a string and fills a blank title with the hostname. extractMixableOrError
 * builds on it and turns both outcomes into a MixableOrError, so the stream ends with a value
 * instead of an error.
 */
package com.garnolia.android.network.api.service

import android.net.Uri

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.ExtractRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.add.ExtractInfo
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.network.api.api.UrlInfoApi
import com.garnolia.android.util.extension.handleApiResponse

import io.reactivex.Observable

import javax.inject.Inject

@AppScope
class UrlInfoService @Inject constructor(private val urlInfoApi: UrlInfoApi) {

    fun extractMixable(url: Uri, pageContext: PageContext): Observable<ExtractInfo> {
        // A title of "  " fails isNotBlank, so takeIf gives null and the hostname is used instead;
        // a title of "News" is kept.
        return urlInfoApi.extractInfo(ExtractRequest(url.toString()), pageContext.pageName)
                .handleApiResponse()
                .map { extractInfo ->
                    extractInfo.copy(title = extractInfo.title.takeIf(String::isNotBlank)
                            ?: extractInfo.hostname)
                }
    }

    /**
     * On success errorText stays null; on failure mixable is null and errorText holds the reason.
     */
    data class MixableOrError(val mixable: Mixable?, val errorText: String? = null)

    fun extractMixableOrError(uri: Uri, pageContext: PageContext): Observable<MixableOrError> {
        return extractMixable(uri, pageContext)
                .map {
                    // The ExtractInfo itself is stored as the mixable.
                    MixableOrError(mixable = it)
                }.onErrorReturn {
                    // onErrorReturn emits this single item and completes. A null exception message
                    // falls back to the fixed text.
                    MixableOrError(mixable = null, errorText = it.message ?: "This doesn’t seem to be a valid link")
                }
    }

}
