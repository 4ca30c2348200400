package com.garnolia.android.network.api.api

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.UrlIdReportRequest

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@AppScope
interface ReportApi {
    /**
     * The reported url is named in the body, not in the path.
     */
    @POST("api/v0.1/reports/url")
    fun reportArticle(@Body urlIdRequest: UrlIdReportRequest): Observable<Response<Any>>

    /**
     * Reports the domain of the url named in the body, so its pages stop being recommended.
     */
    @POST("api/v0.1/reports/domain")
    fun blockDomain(@Body urlIdRequest: UrlIdReportRequest): Observable<Response<Any>>
}
