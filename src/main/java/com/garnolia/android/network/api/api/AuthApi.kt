/*
 * Retrofit calls for signing in and out of accounts. These are Apple, generic platform and
 * anonymous token logins, each answering with a CurrentUserResponse, plus an emailed link request
 * and removal of a linked account by id.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.EmailLoginRequest
import com.garnolia.android.model.api.response.user.CurrentUserResponse
import com.garnolia.android.network.api.constant.MixAPIRoutes

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

@AppScope
interface AuthApi {
    /**
     * The code and user are sent form-encoded. Retrofit leaves out a null user field.
     */
    @FormUrlEncoded
    @POST("auth/apple/token")
    fun authApple(@Field("code") code: String, @Field("user") user: String?): Observable<Response<CurrentUserResponse>>

    /**
     * The platform path segment selects the provider, and every entry of the headers map is sent
     * as a request header.
     */
    @GET("auth/{platform}/token")
    fun auth(@HeaderMap headers: Map<String, String>, @Path("platform") platform: String): Observable<Response<CurrentUserResponse>>

    @GET("auth/anonymous/token")
    fun anonymousLogin(): Observable<Response<CurrentUserResponse>>

    /**
     * Asks for a sign-in link to be mailed to the address; the body of the answer is unused.
     */
    @POST(MixAPIRoutes.Auth.emailLogin)
    fun emailLogin(@retrofit2.http.Body request: EmailLoginRequest): Observable<Response<Any>>

    @HTTP(method = "DELETE", path = "api/v0.1/auth/{id}", hasBody = false)
    fun deleteLinkedAccount(@Path("id") id: Int): Observable<Response<Any>>
}
