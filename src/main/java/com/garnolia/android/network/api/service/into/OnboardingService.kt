/*
 * Fetches the onboarding config and onboarding nodes from OnboardingApi and publishes the latest
 * config app-wide. update() runs getConfig(), which turns APIErrors with status 500 or above into
 * OnboardingConfig.defaultConfig. On success it hands the result to the companion's updateConfig,
 * which stores it in a static field and emits it on a BehaviorRelay, so later subscribers also
 * receive the most recent value. The companion state is shared by every instance and can also be
 * set directly through updateConfig.
 */
package com.garnolia.android.network.api.service.into

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.OnboardingConfig
import com.garnolia.android.network.api.api.OnboardingApi
import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.garnolia.android.util.extension.handleApiResponse
import com.garnolia.android.util.extension.subscribeWithSuccessCallback

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import mix.data.commands.Common.CommandContext

@AppScope
class OnboardingService @Inject constructor(private val introConfigApi: OnboardingApi) {

    private var disposable: Disposable? = null

    companion object {

        var onboardingConfig: OnboardingConfig? = null

        val configRelay: Relay<OnboardingConfig> = BehaviorRelay.create()

        fun updateConfig(config: OnboardingConfig) {
            onboardingConfig = config
            configRelay.accept(config)
        }
    }

    // Server errors (5xx) fall back to the default config; other errors are passed on
    fun getConfig(): Observable<OnboardingConfig> =
            introConfigApi
                    .getConfig()
                    .handleApiResponse()
                    .onErrorReturn { error ->
                        when (error) {
                            is APIError -> when {
                                // The boundary is inclusive: statuses 500 and 503 yield the
                                // default config, while 499 is rethrown.
                                error.httpStatusCode >= 500 -> OnboardingConfig.defaultConfig
                                else -> throw error
                            }
                            else -> throw error
                        }
                    }

    /**
     * The explicit type argument makes handleApiResponse read the reply as
     * RecommendResponse<APIResource>.
     */
    fun getOnboardingNodes(@JsonCommandContext context: CommandContext) = introConfigApi
            .getOnboardingNodes(context)
            .handleApiResponse<RecommendResponse<APIResource>>()

    /**
     * When the new request subscribes, the subscription kept from the previous call is disposed
     * first. This means an earlier, slower request can no longer reach updateConfig. The new
     * subscription is then stored below and disposed once the request ends or fails.
     */
    fun update() {
        getConfig()
                .doOnSubscribe { disposable?.dispose() }
                .doFinally { disposable?.dispose() }
                .subscribeWithSuccessCallback(null) { updateConfig(it) }
                .apply {
                    disposable = this
                }
    }

}
