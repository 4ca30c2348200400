/*
 * Declares the Retrofit endpoints for URL comments: deleting one by ID, posting one, listing those
 * of a URL and reporting one. Every call returns an RxJava Observable of a Retrofit Response, so a
 * non-success HTTP status arrives as a value for the subscriber to check rather than as an error.
 */
package com.garnolia.android.network.api.api.into

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.PostCommentRequest
import com.garnolia.android.model.api.request.ReportCommentRequest
import com.garnolia.android.model.api.request.UrlIdRequest
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.Comment
import com.garnolia.android.network.api.constant.MixAPIRoutes
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

@AppScope
interface CommentsApi {
    /**
     * The commentID argument fills the {commentID} placeholder of the route, so the two names must
     * stay identical.
     */
    @DELETE(MixAPIRoutes.Comments.deleteComment)
    fun deleteComment(@Path("commentID") commentID: String): Observable<Response<Any>>

    @POST(MixAPIRoutes.Comments.postComment)
    fun postComment(@Body params: PostCommentRequest): Observable<Response<Comment>>

    @POST(MixAPIRoutes.Comments.comments)
    fun comments(@Body params: UrlIdRequest): Observable<Response<RecommendResponse<Comment>>>

    @POST(MixAPIRoutes.Comments.reportComment)
    fun reportComment(@Body params: ReportCommentRequest): Observable<Response<Any>>
}
