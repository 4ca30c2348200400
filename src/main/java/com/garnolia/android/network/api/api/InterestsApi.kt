/*
 * Declares the Retrofit endpoints for interests: fetching one interest by key, listing the
 * interests offered during setup, and posting the interests chosen in setup. The two GETs send the
 * page name in the x-mix-page header, while the setup POST sends only its request body.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.FollowInterestsRequest
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.core.model.Interest
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

@AppScope
interface InterestsApi {

    @GET("api/v0.1/interest/{key}")
    fun details(@Path("key") key: String, @Header("x-mix-page") pageContext: PageName): Observable<Response<Interest>>

    @GET("api/v0.1/setup/interests")
    fun getInterestsForSetup(@Header("x-mix-page") pageContext: PageName): Observable<Response<List<Interest>>>

    @POST("api/v0.1/setup/follow-interests")
    fun followInterestsFromSetup(
        @Body followInterestsRequest: FollowInterestsRequest
    ): Observable<Response<Unit>>
}
