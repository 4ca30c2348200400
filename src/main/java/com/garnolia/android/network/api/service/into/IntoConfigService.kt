package com.garnolia.android.network.api.service.into

import android.content.Context

import com.garnolia.android.dailymix.DailyMixScheduler
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.response.into.ConfigResponse
import com.garnolia.android.model.api.response.into.DailyMix
import com.garnolia.android.model.api.response.into.DailyMixResponse
import com.garnolia.android.model.core.capability.LoadingState
import com.garnolia.android.network.api.api.into.IntoConfigApi
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.extension.checkAndRemoveDailyMixPref
import com.garnolia.android.util.extension.handleApiResponse
import com.garnolia.android.util.extension.handleMediaUpload
import com.garnolia.android.util.extension.isDailyMixEnabled
import com.garnolia.android.util.extension.subscribeWithErrorLogging

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@AppScope
class IntoConfigService @Inject constructor(
    private val intoConfigApi: IntoConfigApi,
    private val context: Context
) {
    companion object {
        /**
         * Held in the companion object, so the caches are shared by every instance and read
         * through config and dailyConfig; both stay null until a fetch succeeds.
         */
        private var configCache: ConfigResponse? = null
        private var dailyConfigCache: DailyMix? = null

        val config get() = configCache
        val dailyConfig get() = dailyConfigCache

        /** The same caches, for callers that read them as functions. */
        @JvmName("configOf")
        fun getConfig() = configCache
        @JvmName("dailyConfigOf")
        fun getDailyConfig() = dailyConfigCache
    }

    private var updateDisposable: Disposable? = null
    private var dailyMixDisposable: Disposable? = null


    /**
     * Fetches either both the `config` endpoint and the `dailyConfig` endpoint, or only the
     * `config` endpoint, based on [isDailyMixEnabled].
     *
     * Returns a `Pair` of the responses.
     *
     * The second value in the `Pair` is the daily mix config and it can be null based on the above
     * flag.
     */
    fun getConfigs(): Observable<Pair<ConfigResponse, DailyMixResponse?>> =
        if (isDailyMixEnabled(context)) getBothConfigs()
        else getConfig()


    /**
     * Fetches the daily mix config, sets the id of its default schedule and caches it.
     */
    fun getDailyMixConfig(): Observable<DailyMixResponse> = handleApiResponse(
        intoConfigApi.getDailyConfig()
    ).map {
        // The default schedule's id is overwritten with DEFAULT before caching, so readers of
        // dailyConfig always see that id on it.
        it.dailyMix.defaultSchedule.id = DailyMix.ScheduleType.DEFAULT
        dailyConfigCache = it.dailyMix
        checkAndRemoveDailyMixPref(context, it.dailyMix)
        it
    }


    /**
     * Fetches the configs, schedules or cancels the daily mix work, and logs any error that may occur.
     * Sends the config result via [HomeActivity.homeRelay].
     */
    fun update() {
        val token = SessionService.getCurrentUserToken()
        // Without a token or a non-zero user id no request is made and nothing is sent on
        // homeRelay.
        if (token.isNullOrBlank()) return
        if (SessionService.getCurrentUserIdOrZero() == 0L) return

        // doOnSubscribe runs before the assignment, so it disposes the previous update's
        // subscription; a second call therefore replaces an in-flight fetch rather than running
        // alongside it.
        updateDisposable = getConfigs().doOnSubscribe {
            updateDisposable?.dispose()
        }.doFinally {
            updateDisposable?.dispose()
        }.subscribeWithErrorLogging {
            // A non-null daily config only arises when the flag was on, so the work runs now; the
            // flag is checked again before cancelling.
            if (it.second != null) {
                DailyMixScheduler.runNow(context.applicationContext)
            } else if (!isDailyMixEnabled(context)) {
                DailyMixScheduler.cancelWork(context.applicationContext)
            }
            HomeActivity.homeRelay.accept("intoConfig" to it.first)
        }
    }


    private fun sendDailyMixStatus(status: Pair<Int?, LoadingState>) {
        HomeActivity.homeRelay.accept("dailyMixStatus" to status)
    }


    /**
     * Sends loading & error/success statuses via [HomeActivity.homeRelay]
     * (`"dailyMixStatus" to (callbackStatus to LoadingState)`).
     */
    fun updateDailyMixConfig(callbackStatus: Int? = null) {
        // As in update, subscribing disposes the earlier daily mix request first, so only the
        // latest callbackStatus gets a final status.
        dailyMixDisposable = getDailyMixConfig().doOnSubscribe {
            dailyMixDisposable?.dispose()
            sendDailyMixStatus(callbackStatus to LoadingState.Loading)
        }.doFinally {
            dailyMixDisposable?.dispose()
        }.subscribe({
            sendDailyMixStatus(callbackStatus to LoadingState.Success("success"))
        }, {
            // The original error is replaced by a generic one, so receivers cannot tell failure
            // causes apart.
            sendDailyMixStatus(callbackStatus to LoadingState.Error(Throwable("Failure")))
        })
    }


    private fun getConfig(): Observable<Pair<ConfigResponse, DailyMixResponse?>> = handleApiResponse(
        intoConfigApi.getConfig()
    ).map {
        configCache = it
        // A null allowMediaUpload counts as false.
        handleMediaUpload(context, it.displayOptions.allowMediaUpload == true)
        return@map it to null
    }


    private fun getBothConfigs(): Observable<Pair<ConfigResponse, DailyMixResponse?>> {
        val configResponse = handleApiResponse(intoConfigApi.getConfig())
        val dailyApiResponse = handleApiResponse(intoConfigApi.getDailyConfig())
        // Both requests run in parallel on the io scheduler; zip emits once, when both have
        // emitted, and any error from either ends the stream, so neither cache is written on
        // failure.
        return Observable.zip(
            configResponse.subscribeOn(Schedulers.io()),
            dailyApiResponse.subscribeOn(Schedulers.io()),
            { configResponse, dailyApiResponse ->
                configCache = configResponse
                handleMediaUpload(context, configResponse.displayOptions.allowMediaUpload == true)
                dailyConfigCache = dailyApiResponse.dailyMix
                checkAndRemoveDailyMixPref(context, dailyApiResponse.dailyMix)
                return@zip configResponse to dailyApiResponse
            }
        )
    }
}
