package com.garnolia.android.network.api.service

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.ShareCreateRequest
import com.garnolia.android.model.api.request.ShareReplyRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageContextRequestBody
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.model.core.model.share.SharedListItem
import com.garnolia.android.model.core.model.share.SharedThread
import com.garnolia.android.model.core.model.share.UrlShareCommentItem
import com.garnolia.android.model.core.model.share.UrlShareItem
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.api.api.ShareApi
import com.garnolia.android.util.extension.handleApiResponse
import com.garnolia.android.util.extension.handleApiResponseIgnoringBody
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Creates shares, marks them read and posts replies.
 */
@AppScope
class ShareService @Inject constructor(
    private val shareApi: ShareApi,
    private val analyticsService: AnalyticsService,
) {

    /**
     * Only user IDs are sent, so a share with an empty list still sends a request with no
     * recipients.
     */
    fun shareWith(
        url: Url,
        users: List<User>,
        caption: String,
        pageContext: PageContext
    ): Observable<Any> =
        shareApi.share(
            ShareCreateRequest(
                url.urlId,
                users.map { it.userId },
                caption,
                pageContext
            )
        ).handleApiResponse()

    /**
     * The response body is dropped; callers only learn whether the request succeeded.
     */
    fun markShareAsRead(shareId: Int): Observable<Unit> =
        shareApi.markShareAsRead(shareId)
            .handleApiResponseIgnoringBody()

    fun reply(shareId: Int, params: ShareReplyRequest): Observable<Unit> =
        shareApi.reply(shareId, params)
            .handleApiResponseIgnoringBody()

    /**
     * Shares a post (anything mixable) with the users, with the message as caption.
     */
    fun share(
        mixable: Mixable,
        users: List<User>,
        message: String,
        pageContext: PageContext
    ): Observable<Any> =
        shareApi.share(
            ShareCreateRequest(
                mixable.urlId,
                users.map { it.userId },
                message,
                pageContext
            )
        ).handleApiResponse()

    /**
     * A page of the current user's friends that the post can be shared with; an empty page ends
     * the list.
     */
    @Suppress("UNUSED_PARAMETER")
    fun shareableFriends(mixable: Mixable, pageContext: PageContext, page: Int): Observable<List<User>> =
        shareApi.shareableFriends(SessionService.currentUserId ?: 0, page, pageContext.pageName)
            .handleApiResponse()

    /**
     * The inbox: one item per participant that shared with the current user.
     */
    fun getInbox(): Observable<List<SharedListItem>> =
        shareApi.inbox().handleApiResponse()

    /**
     * The thread of shares with one participant.
     */
    fun getShareThread(participantId: Int): Observable<SharedThread> =
        shareApi.thread(participantId).handleApiResponse()

    /**
     * Marks the participant's shares as read; only success or failure reaches the caller.
     */
    fun markShareRead(participantId: Int, pageContext: PageContext): Observable<Unit> =
        shareApi.markThreadRead(participantId, PageContextRequestBody(pageContext))
            .handleApiResponseIgnoringBody()

    /**
     * Replies in the thread with the participant: the reply goes on the thread's newest share and
     * comes back as the current user's comment item.
     */
    @Suppress("UNUSED_PARAMETER")
    fun sendReply(text: String, participantId: Int, pageContext: PageContext): Observable<UrlShareItem> =
        getShareThread(participantId)
            .flatMap { thread ->
                val newest = thread.shares.lastOrNull()
                    ?: return@flatMap Observable.error<UrlShareItem>(IllegalStateException("No share to reply to"))
                reply(newest.id, ShareReplyRequest(text))
                    .map<UrlShareItem> { UrlShareCommentItem(0, SessionService.currentUserId ?: 0, text) }
            }

}
