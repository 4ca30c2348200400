/*
 * Declares the Retrofit endpoints for mixes: listing, fetching, creating, updating and deleting
 * mixes, and adding or removing URLs in them. Every call except detailsBySlugAndUsername sends the
 * current page name in the x-mix-page header. Methods with a @Url parameter take the request
 * address from the caller instead of using a fixed path.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.MixCreateRequest
import com.garnolia.android.model.api.request.MixDetailsRequest
import com.garnolia.android.model.api.request.MixUpdateRequest
import com.garnolia.android.model.api.request.PageContextRequest
import com.garnolia.android.model.api.request.MixUrlIdRequest
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.response.add.AddToCollectionItemsResponse
import com.garnolia.android.model.api.response.add.AddUrlResponse
import com.garnolia.android.model.api.response.add.RemoveUrlResponse
import com.garnolia.android.model.api.response.profile.MixesResponse
import com.garnolia.android.model.api.response.url.UrlMixersResponse
import com.garnolia.android.model.core.model.Mix
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

@AppScope
interface MixesApi {

    /**
     * Fetches mixes from an address the caller already holds and returns the whole MixesResponse,
     * whereas the overload below unwraps only the list.
     */
    @GET
    fun get(
        @Url mixesUrl: String,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<MixesResponse>>

    /**
     * Lists the mixes of any resource by filling the resource and id into the path. For example,
     * resource r, id 42 and page 2 give api/v0.1/r/42/mixes/?page=2. The body's mixes key is
     * unwrapped into the list.
     */
    @Wrapped(path = ["mixes"])
    @GET("api/v0.1/{resource}/{id}/mixes/")
    fun get(
        @Path("resource") resource: String,
        @Path("id") resourceId: String,
        @Query("page") page: Int,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<List<Mix>>>

    @GET("api/v0.1/mix/{id}")
    fun details(@Path("id") id: String, @Header("x-mix-page") pageContext: PageName): Observable<Response<Mix>>

    @POST("api/v0.1/mix/{slug}")
    fun detailsBySlugAndUsername(
        @Path("slug") slug: String,
        @Body body: MixDetailsRequest
    ): Observable<Response<Mix>>

    @POST("api/v0.1/mixes")
    fun create(@Body body: MixCreateRequest, @Header("x-mix-page") pageContext: PageName): Observable<Response<Mix>>

    @PUT("api/v0.1/mix/{id}")
    fun update(
        @Path("id") id: String,
        @Body body: MixUpdateRequest,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<Mix>>

    @POST("api/v0.1/mixes/all")
    fun userMixes(
        @Body body: MixUrlIdRequest,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<AddToCollectionItemsResponse>>

    @HTTP(method = "DELETE", path = "api/v0.1/mix/url/{id_delete}?", hasBody = true)
    fun removeUrl(
        @Path("id_delete") ids: Int,
        @Body mixIdRequest: MixUrlIdRequest,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<RemoveUrlResponse>>

    @POST("api/v0.1/mix/url/{id}?")
    fun addUrl(
        @Path("id") ids: Int,
        @Body mixIdRequest: MixUrlIdRequest,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<AddUrlResponse>>

    @HTTP(method = "DELETE", path = "api/v0.1/mix/url/mixed", hasBody = true)
    fun deleteUrlMixed(
        @Body mixIdRequest: MixUrlIdRequest,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<RemoveUrlResponse>>

    @POST("api/v0.1/mix/url/mixed")
    fun addUrlMixed(
        @Body mixIdRequest: MixUrlIdRequest,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<AddUrlResponse>>

    @GET
    fun mixesHistory(
        @Url historyUrl: String,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<UrlMixersResponse>>

    /**
     * Uses the same body-carrying DELETE form and sends the page context both in the body and in
     * the header. The response is typed Void, so callers get the status but no parsed body.
     */
    @HTTP(method = "DELETE", path = "api/v0.2/mix/{id}", hasBody = true)
    fun delete(
        @Path("id") mixId: String,
        @Body body: PageContextRequest,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<Void>>
}
