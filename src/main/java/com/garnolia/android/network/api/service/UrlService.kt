/*
 * Fetches link data from ExtractApi: info for a Uri, meta for a url string, and an extraction that
 * uploads a photo with a title and a description as multipart parts. Each call goes through
 * handleApiResponse, so callers receive the typed result rather than the Retrofit response.
 */
package com.garnolia.android.network.api.service

import android.net.Uri
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.ExtractRequest
import com.garnolia.android.model.api.response.add.ExtractInfo
import com.garnolia.android.model.api.response.add.ExtractMeta
import com.garnolia.android.model.api.response.add.UploadAndExtract
import com.garnolia.android.network.api.api.ExtractApi
import com.garnolia.android.util.extension.handleApiResponse
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

@AppScope
class UrlService @Inject constructor(
    private val extractApi: ExtractApi,
) {

    /**
     * The Uri goes in its string form inside an ExtractRequest body, whereas extractMeta passes
     * its string as given.
     */
    fun extractInfo(url: Uri): Observable<ExtractInfo> =
        extractApi.extractInfo(ExtractRequest(url.toString())).handleApiResponse()

    fun extractMeta(url: String): Observable<ExtractMeta> =
        extractApi.extractMeta(url).handleApiResponse()

    /**
     * The parts reach the API unchanged, so the caller must build the photo part and both text
     * bodies.
     */
    fun extractAndUpload(
        photo: MultipartBody.Part,
        title: RequestBody,
        description: RequestBody,
    ): Observable<UploadAndExtract> =
        extractApi.extractAndUpload(photo, title, description).handleApiResponse()

}
