/*
 * Drives the intro screen by loading the onboarding config and running anonymous sign-in,
 * publishing the results through LiveData. getConfig moves viewState from LOADING to READY or
 * ERROR. On success it hands the config to OnboardingService.updateConfig and to introConfig.
 * anonymousAuth reports success or failure through the anonymousAuth field. Each method keeps its
 * own Disposable so that a repeat call cancels the earlier request.
 */
package com.garnolia.android.ui.screen.intro.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.model.OnboardingConfig
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.network.api.service.into.OnboardingService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import com.garnolia.android.util.extension.logError
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class IntroViewModel @Inject constructor(private val onboardingService: OnboardingService,
                                         private val authService: AuthService,
                                         private val sessionService: SessionService,
                                         private val notificationsService: NotificationsService,
                                         private val intoConfigService: IntoConfigService) : BaseViewModel() {

    var anonymousDisposable: Disposable? = null
    var configDisposable: Disposable? = null
    val introConfig = MutableLiveData<OnboardingConfig>()
    val viewState = MutableLiveData<ViewState>().apply { value = ViewState.LOADING }
    val showGetStarted = MutableLiveData<Boolean>().apply { value = false }
    val showSwipe = MutableLiveData<Boolean>().apply { value = false }
    val anonymousAuth = MutableLiveData<Boolean>()
    var showNext = MutableLiveData(false)
    val showRetry = MutableLiveData(false)

    /**
     * doOnSubscribe runs inside subscribe(), before its return value is assigned. At that point
     * configDisposable still refers to the previous request, so disposing it cancels that request.
     * A second call while loading therefore keeps only the newest result.
     */
    fun getConfig(){
        configDisposable = onboardingService
            .getConfig()
            .doOnSubscribe {
                configDisposable?.dispose()
                viewState.value = ViewState.LOADING
            }
            .doFinally {
                configDisposable?.dispose()
            }
            .subscribe({
                OnboardingService.updateConfig(it)
                introConfig.value = it
                viewState.value = ViewState.READY
            }, {
                viewState.value = ViewState.ERROR
            })
    }

    fun anonymousAuth(ctx: Context) {
        // A logged-in user gets success at once, with no network call. Otherwise the anonymous
        // login, the config fetch and the unread-notification call run in sequence. An error in
        // any step ends in the error branch, which sets anonymousAuth to false.
        when (sessionService.isUserLoggedIn()) {
            true -> anonymousAuth.value = true
            false -> {
                anonymousDisposable = authService
                    .authAnonymous()
                    .flatMap {
                        intoConfigService.getConfigs()
                    }
                    .map {
                        notificationsService.getUnreadMeta()
                        return@map Unit
                    }
                    .doOnSubscribe {
                        // As in getConfig, this still refers to the previous sign-in chain, so
                        // calling again cancels that chain before the new one proceeds.
                        anonymousDisposable?.dispose()
                    }
                    .doFinally {
                        anonymousDisposable?.dispose()
                    }
                    .subscribe({
                        anonymousAuth.value = true
                        // The session is marked as an anonymous user only after the whole chain
                        // has succeeded.
                        SessionService.setAnonymousUser(true)
                    }, {
                        logError(it)
                        anonymousAuth.value = false
                    })
            }
        }
    }

}
