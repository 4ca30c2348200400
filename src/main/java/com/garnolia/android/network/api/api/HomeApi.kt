/*
 * Declares the Retrofit endpoints for the home screen: a fixed GET that returns the list of
 * sections, and a POST to a caller-supplied address that returns the resources for a section.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.model.api.request.PageContextRequest
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.response.home.GenericHomeSection
import com.garnolia.android.model.api.response.home.HomeResources
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface HomeApi {

    /**
     * The converter takes the list from the body's sections key, and because failOnNotFound is
     * set, a body without that key fails the call.
     */
    @Wrapped(path = ["sections"], failOnNotFound = true)
    @GET("api/v0.2/home")
    fun getSections(@Header("x-mix-page") pageContext: PageName): Observable<Response<List<GenericHomeSection>>>

    @POST
    fun getResources(@Url url: String, @Body body: PageContextRequest): Observable<Response<HomeResources>>
}
