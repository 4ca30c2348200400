package com.garnolia.android.network.api.service

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.ShareCreateRequest
import com.garnolia.android.model.api.request.ShareReplyRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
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

}
