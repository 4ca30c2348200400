/*
 * Posts a blacklist request for a url id as an admin. The reply body is Unit, so only the status
 * and headers of the Response carry information.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.BlackListRequest

import io.reactivex.Observable

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

@AppScope
interface AdminApi {
    @POST("api/v0.1/admin/url/{urlId}/blacklist")
    fun sendBlackList(@Path("urlId") urlId: String, @Body params: BlackListRequest): Observable<Response<Unit>>
}
