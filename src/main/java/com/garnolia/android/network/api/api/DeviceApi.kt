/*
 * Registers or unregisters a Device with the server. Unregister uses @HTTP, because Retrofit's
 * plain DELETE annotation allows no body.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.model.api.response.Device

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface DeviceApi {
    @POST("api/v0.1/devices")
    fun register(@Body device: Device): Observable<Any>

    @HTTP(method = "DELETE", path = "api/v0.1/devices/unregister", hasBody = true)
    fun unregister(@Body device: Device): Observable<Any>
}
