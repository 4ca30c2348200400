package com.garnolia.android.network.api.api

import com.garnolia.android.model.api.request.UpdateSettingsRequest
import com.garnolia.android.model.api.request.UpdateUserRequest
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.response.profile.UploadPhotoResponse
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

interface UserApi {
    @POST("api/v0.1/user/verify-email")
    fun verifyEmail(): Observable<Response<Any>>

    /**
     * The photo is sent as one unnamed multipart part; the response carries the upload result.
     */
    @Multipart
    @POST("api/v0.1/user/upload-photo")
    fun update(
            @Part photo: MultipartBody.Part
    ): Observable<Response<UploadPhotoResponse>>

    /**
     * Both PUTs hit the same endpoint and unwrap the updated user from the "user" key; only the
     * body type differs.
     */
    @Wrapped(path = ["user"])
    @PUT("api/v0.1/user")
    fun updateUser(@Body updateUserRequest: UpdateUserRequest): Observable<Response<MixUser>>

    @Wrapped(path = ["user"])
    @PUT("api/v0.1/user")
    fun updateSettings(@Body settings: UpdateSettingsRequest): Observable<Response<MixUser>>

    /**
     * POST rather than DELETE; the server deletes the current user from the session.
     */
    @POST("api/v0.1/user/delete")
    fun delete(): Observable<Response<Any>>

    @GET("api/v0.1/user")
    fun currentUser(
            @Header("x-mix-page") pageName: PageName
    ): Observable<Response<CurrentUserResponse>>
}
