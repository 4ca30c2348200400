/*
 * Retrofit calls that extract information about content. extractInfo posts an ExtractRequest, and
 * extractMeta takes a url as a query parameter. extractAndUpload sends a photo with a title and an
 * optional description as multipart and gets an UploadAndExtract back.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.ExtractRequest
import com.garnolia.android.model.api.response.add.ExtractInfo
import com.garnolia.android.model.api.response.add.ExtractMeta
import com.garnolia.android.model.api.response.add.UploadAndExtract

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

@AppScope
interface ExtractApi {
    @POST("api/v0.1/extract")
    fun extractInfo(@Body request: ExtractRequest): Observable<Response<ExtractInfo>>

    @GET("api/extract/meta")
    fun extractMeta(@Query("url") url: String): Observable<Response<ExtractMeta>>

    /**
     * The photo part brings its own name and headers. Title and description are named parts, and a
     * null description is left out of the body.
     */
    @Multipart
    @POST("api/v0.1/extract/upload")
    fun extractAndUpload(
        @Part photo: MultipartBody.Part,
        @Part("title") title: RequestBody,
        @Part("description") description: RequestBody?
    ): Observable<Response<UploadAndExtract>>
}
