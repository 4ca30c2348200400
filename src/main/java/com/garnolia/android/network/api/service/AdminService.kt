/*
 * Wraps AdminApi so a blacklist request for one URL id comes back as an Observable<Unit>, after
 * the result passes through handleApiResponse.
 */
package com.garnolia.android.network.api.service

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.BlackListRequest
import com.garnolia.android.network.api.api.AdminApi
import com.garnolia.android.util.extension.handleApiResponse

import io.reactivex.Observable

import javax.inject.Inject

@AppScope
class AdminService @Inject constructor(private val adminApi: AdminApi) {
    /**
     * The urlId and the request body are passed to the API unchanged.
     */
    fun sendBlackList(urlId: String, params: BlackListRequest): Observable<Unit> =
        adminApi.sendBlackList(urlId, params).handleApiResponse()
}
