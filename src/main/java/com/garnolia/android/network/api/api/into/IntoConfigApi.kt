/*
 * Declares two parameterless GET endpoints under IntoAPIRoutes.Config, one returning a
 * ConfigResponse and one a DailyMixResponse, each wrapped in a Retrofit Response inside an
 * Observable.
 */
package com.garnolia.android.network.api.api.into

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.response.into.ConfigResponse
import com.garnolia.android.model.api.response.into.DailyMixResponse
import com.garnolia.android.network.api.constant.IntoAPIRoutes
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET

@AppScope
interface IntoConfigApi {
    @GET(IntoAPIRoutes.Config.config)
    fun getConfig(): Observable<Response<ConfigResponse>>

    @GET(IntoAPIRoutes.Config.daily)
    fun getDailyConfig(): Observable<Response<DailyMixResponse>>
}
