/*
 * Sends report requests through ReportApi, each built as a UrlIdReportRequest from a context
 * string, url id and page context. Every call returns the raw Retrofit Response, run through
 * ioThreaded with no body handling.
 */
package com.garnolia.android.network.api.service

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.UrlIdReportRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.network.api.api.ReportApi
import com.garnolia.android.util.extension.ioThreaded
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

@AppScope
class ReportService @Inject constructor(
    private val reportApi: ReportApi
) {

    /**
     * The caller picks the context string, and since the Response comes back unchecked, the caller
     * must judge the status itself.
     */
    fun reportArticle(context: String, urlId: String, pageContext: PageContext): Observable<Response<Any>> =
        reportApi.reportArticle(
            UrlIdReportRequest(
                context,
                urlId,
                pageContext
            )
        ).ioThreaded()

    /**
     * Blocks the domain of the url [urlId]; like [reportArticle] it runs on the IO thread.
     */
    fun blockDomain(urlId: String, pageContext: PageContext): Observable<Response<Any>> =
        reportApi.blockDomain(UrlIdReportRequest("domain", urlId, pageContext)).ioThreaded()

}
