/*
 * Onboarding calls. One posts a Common.CommandContext and gets the nodes as a RecommendResponse of
 * APIResource. The other fetches the OnboardingConfig. Each comes wrapped in a Retrofit Response.
 */
package com.garnolia.android.network.api.api

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.OnboardingConfig

import io.reactivex.Observable

import mix.data.commands.Common

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@AppScope
interface OnboardingApi {
    @POST("api/onboarding/nodes")
    fun getOnboardingNodes(@Body context: Common.CommandContext): Observable<Response<RecommendResponse<APIResource>>>

    @GET("api/onboarding/config")
    fun getConfig(): Observable<Response<OnboardingConfig>>
}
