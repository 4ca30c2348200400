/*
 * Wraps CommentsApi so that listing, posting, deleting and reporting comments each return an
 * Observable after handleApiResponse. comments wraps the URL id in a UrlIdRequest, while the other
 * methods pass their argument to the API unchanged.
 */
package com.garnolia.android.network.api.service

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.PostCommentRequest
import com.garnolia.android.model.api.request.ReportCommentRequest
import com.garnolia.android.model.api.request.UrlIdRequest
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.Comment
import com.garnolia.android.network.api.api.into.CommentsApi
import com.garnolia.android.util.extension.handleApiResponse

import io.reactivex.Observable

import javax.inject.Inject

@AppScope
class CommentsApiService @Inject constructor(
    private val commentsApi: CommentsApi,
    val sessionService: SessionService
) {

    /**
     * Loads the comments for one URL id as a RecommendResponse of Comment items.
     */
    fun comments(urlId: String): Observable<RecommendResponse<Comment>> =
        commentsApi.comments(UrlIdRequest(urlId)).handleApiResponse()

    /**
     * Emits the Comment returned by the API after posting.
     */
    fun postComment(postComment: PostCommentRequest): Observable<Comment> =
        commentsApi.postComment(postComment).handleApiResponse()

    fun deleteComment(commentID: String): Observable<Any> =
        commentsApi.deleteComment(commentID).handleApiResponse()

    fun reportComment(reportComment: ReportCommentRequest): Observable<Any> =
        commentsApi.reportComment(reportComment).handleApiResponse()
}
