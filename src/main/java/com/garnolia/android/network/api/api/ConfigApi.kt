/*
 * Reads the app config and returns only its "non_username_paths" string list. failOnNotFound makes
 * parsing fail when that key is missing.
 */
package com.garnolia.android.network.api.api

import com.serjltt.moshi.adapters.Wrapped

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET

interface ConfigApi {
    @Wrapped(path = ["non_username_paths"], failOnNotFound = true)
    @GET("api/v0.1/config")
    fun getConfig(): Observable<Response<List<String>>>
}
