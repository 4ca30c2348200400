/*
 * Declares a Retrofit endpoint that lists the friends of any resource. The resource, id and page
 * all go into the path, and the users key is unwrapped into a list.
 */
package com.garnolia.android.network.api.capability

import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.core.model.User
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CanFollowApi {

    @Wrapped(path = ["users"])
    @GET("api/v0.1/{resource}/{id}/friends/{page}")
    fun getFriends(
        @Path("resource") resource: String,
        @Path("id") resourceId: String,
        @Path("page") page: Int = 1,
        @Header("x-mix-page") pageContext: PageName
    ): Observable<Response<List<User>>>
}
