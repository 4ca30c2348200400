package com.garnolia.android.network.api.api

import com.garnolia.android.model.api.request.ShareCreateRequest
import com.garnolia.android.model.api.request.ShareReplyRequest

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ShareApi {

    /**
     * Creates a share; the response body is unused.
     */
    @POST("api/v0.1/share-with")
    fun share(@Body shareCreateRequest: ShareCreateRequest): Observable<Response<Any>>

    /**
     * The only v0.2 endpoint here; PUT with no body marks the share as read.
     */
    @PUT("api/v0.2/share/{share_id}/read")
    fun markShareAsRead(
            @Path(value = "share_id") shareId: Int
    ): Observable<Response<Any>>

    @POST("api/v0.1/share/{share_id}/comment")
    fun reply(@Path(value = "share_id") shareId: Int,
              @Body params: ShareReplyRequest): Observable<Response<Any>>
}
