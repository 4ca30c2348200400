/*
 * Retrofit calls on users: the current user, other users by id, username or url, the profile
 * photo, settings, email verification, account deletion, the signed-out visitor and the onboarding
 * steps. Calls marked @Wrapped(path = ["user"]) or ["users"] take the value under that key, so
 * callers get a MixUser or a list directly. Many calls send a PageName as the "x-mix-page" header.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.model.api.request.UpdateSettingsRequest
import com.garnolia.android.model.api.request.UpdateUserRequest
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.network.api.constant.MixAPIRoutes
import com.garnolia.android.model.api.response.profile.UploadPhotoResponse
import com.garnolia.android.model.api.response.profile.UsersResponse
import com.garnolia.android.model.api.response.user.CurrentUserResponse
import com.garnolia.android.model.core.model.MixUser
import com.serjltt.moshi.adapters.Wrapped

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface UserApi {
    @POST("api/v0.1/user/verify-email")
    fun verifyEmail(): Observable<Response<Any>>

    /**
     * The photo is sent as a single multipart part, and the answer is an UploadPhotoResponse
     * rather than a user.
     */
    @Multipart
    @POST("api/v0.1/user/upload-photo")
    fun update(
            @Part photo: MultipartBody.Part
    ): Observable<Response<UploadPhotoResponse>>

    /**
     * The same PUT endpoint as updateSettings, only with a different request body. Both answers
     * are unwrapped from "user".
     */
    @Wrapped(path = ["user"])
    @PUT("api/v0.1/user")
    fun updateUser(@Body updateUserRequest: UpdateUserRequest): Observable<Response<MixUser>>

    @Wrapped(path = ["user"])
    @PUT("api/v0.1/user")
    fun updateSettings(@Body settings: UpdateSettingsRequest): Observable<Response<MixUser>>

    @POST("api/v0.1/user/delete")
    fun delete(): Observable<Response<Any>>

    @GET
    fun users(@Url usersUrl: String, @Header("x-mix-page") pageName: PageName): Observable<Response<UsersResponse>>

    /**
     * The id is put into the path as a string.
     */
    @Wrapped(path = ["user"])
    @GET("api/v0.1/user/{id}")
    fun details(@Path("id") id: String, @Header("x-mix-page") pageName: PageName): Observable<Response<MixUser>>

    /**
     * The same path as the PUT calls, read with GET. This answer is not unwrapped and arrives as a
     * CurrentUserResponse.
     */
    @GET("api/v0.1/user")
    fun currentUser(
            @Header("x-mix-page") pageName: PageName
    ): Observable<Response<CurrentUserResponse>>

    /**
     * The signed-out visitor's details, its rollouts among them, unwrapped from "user".
     */
    @Wrapped(path = ["user"])
    @GET(MixAPIRoutes.User.visitorDetails)
    fun visitorDetails(): Observable<Response<MixUser>>

    /**
     * Saves the onboarding form; the body holds the fields under "user".
     */
    @Wrapped(path = ["user"])
    @POST(MixAPIRoutes.Setup.update)
    fun updateForSetup(
            @Body body: Map<String, @JvmSuppressWildcards Any?>,
            @Header("x-mix-page") pageName: PageName
    ): Observable<Response<MixUser>>

    /**
     * The people suggested to follow at the end of onboarding, unwrapped from "users".
     */
    @Wrapped(path = ["users"])
    @GET(MixAPIRoutes.Setup.people)
    fun setupPeople(@Header("x-mix-page") pageName: PageName): Observable<Response<List<MixUser>>>

    /**
     * Follows every user of the body's "userIds" at once.
     */
    @POST(MixAPIRoutes.FriendAPI.followMulti)
    fun followMultiple(
            @Body body: Map<String, @JvmSuppressWildcards Any>,
            @Header("x-mix-page") pageName: PageName
    ): Observable<Response<Any>>

    /**
     * Like details, but the user is found by username. The result is unwrapped from "user".
     */
    @Wrapped(path = ["user"])
    @GET(MixAPIRoutes.User.detailsByUsername)
    fun detailsByUsername(
            @retrofit2.http.Path("username") username: String,
            @Header("x-mix-page") pageName: PageName
    ): Observable<Response<MixUser>>
}
