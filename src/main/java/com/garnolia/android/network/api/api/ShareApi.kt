package com.garnolia.android.network.api.api

import com.garnolia.android.model.api.request.ShareCreateRequest
import com.garnolia.android.model.api.request.ShareReplyRequest
import com.garnolia.android.model.api.request.pageContext.PageContextRequestBody
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.core.model.User
import com.garnolia.android.model.core.model.share.SharedListItem
import com.garnolia.android.model.core.model.share.SharedThread
import com.garnolia.android.network.api.constant.MixAPIRoutes
import com.serjltt.moshi.adapters.Wrapped

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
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

    /**
     * The current user's inbox: one item per participant, unwrapped from "shares".
     */
    @Wrapped(path = ["shares"])
    @GET(MixAPIRoutes.UrlShare.inbox)
    fun inbox(): Observable<Response<List<SharedListItem>>>

    /**
     * The thread of shares between the current user and the participant.
     */
    @GET(MixAPIRoutes.UrlShare.thread)
    fun thread(@Path("participant_user_id") participantId: Int): Observable<Response<SharedThread>>

    /**
     * Marks every share from the participant as read.
     */
    @PUT(MixAPIRoutes.UrlShare.setReadStatus)
    fun markThreadRead(
            @Path("participant_user_id") participantId: Int,
            @Body pageContextRequestBody: PageContextRequestBody
    ): Observable<Response<Any>>

    /**
     * The friends of the user that a post can be shared with, a page at a time, unwrapped from
     * "users".
     */
    @Wrapped(path = ["users"])
    @GET(MixAPIRoutes.UrlShare.shareableFriends)
    fun shareableFriends(
            @Path("user_id") userId: Int,
            @Path("page") page: Int,
            @Header("x-mix-page") pageName: PageName
    ): Observable<Response<List<User>>>

    @POST("api/v0.1/share/{share_id}/comment")
    fun reply(@Path(value = "share_id") shareId: Int,
              @Body params: ShareReplyRequest): Observable<Response<Any>>
}
