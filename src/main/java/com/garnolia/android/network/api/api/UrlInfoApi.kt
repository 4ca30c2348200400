/*
 * Declares one Retrofit endpoint that POSTs an ExtractRequest to api/v0.1/extract, with the page
 * name in the x-mix-page header, and returns the ExtractInfo from the response.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.ExtractRequest
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.response.add.ExtractInfo
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@AppScope
interface UrlInfoApi {

    @POST("api/v0.1/extract")
    fun extractInfo(@Body mixExtractRequest: ExtractRequest, @Header("x-mix-page") pageContext: PageName): Observable<Response<ExtractInfo>>
}
