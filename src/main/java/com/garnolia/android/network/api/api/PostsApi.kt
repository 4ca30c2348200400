/*
 * Declares the Retrofit endpoints for posts: a GET to a caller-supplied address that returns a
 * page of posts, and a GET of one post's detail by its URL hash. Both send the page name in the
 * x-mix-page header.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.response.profile.PostDetailResponse
import com.garnolia.android.model.api.response.profile.PostsResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Url

@AppScope
interface PostsApi {

    @GET
    fun getPosts(@Url postsUrl: String, @Header("x-mix-page") pageContext: PageName): Observable<Response<PostsResponse>>

    @GET("api/v0.2/url/{url_hash}")
    fun details(@Path("url_hash") urlHash: String, @Header("x-mix-page") pageContext: PageName): Observable<Response<
        PostDetailResponse>>
}
