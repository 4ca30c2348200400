/*
 * Declares follow, unfollow and followers calls on generic routes where the {resource} and {id}
 * path segments pick the target, so one interface serves any resource type. Follow and unfollow
 * both send a PageContextRequestBody, and unfollow uses DELETE with a body through the @HTTP form.
 */
package com.garnolia.android.network.api.capability

import com.garnolia.android.model.api.request.pageContext.PageContextRequestBody
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.api.constant.APIRequestHeaders
import com.garnolia.android.network.api.constant.MixAPIRoutes
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface FollowableApi {
    @POST(MixAPIRoutes.Resource.follow)
    fun follow(
        @Path("resource") resource: String,
        @Path("id") identifier: String,
        @Body pageContextRequestBody: PageContextRequestBody
    ): Observable<Response<Any>>

    @Wrapped(path = ["followers"])
    @GET(MixAPIRoutes.Resource.followers)
    fun getFollowers(
        @Path("resource") resource: String,
        @Path("id") identifier: String,
        @Path("page") page: Int = 1,
        @Header(APIRequestHeaders.PageName) pageName: PageName
    ): Observable<Response<List<MixUser>>>

    @HTTP(method = "DELETE", path = MixAPIRoutes.Resource.unfollow, hasBody = true)
    fun unfollow(
        @Path("resource") resource: String,
        @Path("id") identifier: String,
        @Body pageContextRequestBody: PageContextRequestBody
    ): Observable<Response<Any>>
}
