/*
 * Declares the Retrofit search endpoints; both POST a SearchRequest and send the page name in the
 * x-mix-page header.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.SearchRequest
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.response.home.GenericHomeSection
import com.garnolia.android.model.api.response.search.SearchResourcesResponse
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

@AppScope
interface SearchApi {

    /**
     * Posts to a caller-supplied address and returns the full SearchResourcesResponse.
     */
    @POST
    fun searchResources(
        @Url url: String,
        @Body body: SearchRequest,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<SearchResourcesResponse>>

    /**
     * Searches everything and unwraps the sections key into the same GenericHomeSection list type
     * that the home endpoint returns.
     */
    @Wrapped(path = ["sections"])
    @POST("api/v0.1/search")
    fun searchAll(
        @Body body: SearchRequest,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<List<GenericHomeSection>>>
}
