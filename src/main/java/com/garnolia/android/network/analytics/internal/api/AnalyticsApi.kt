/*
 * Retrofit interface that POSTs an InternalTrackRequest body to a caller-supplied URL and emits
 * the raw HTTP Response.
 */
package com.garnolia.android.network.analytics.internal.api

import com.garnolia.android.network.analytics.internal.model.InternalTrackRequest

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AnalyticsApi {

    @POST
    fun track(@Url url: String, @Body trackRequest: InternalTrackRequest): Observable<Response<Any>>

}
