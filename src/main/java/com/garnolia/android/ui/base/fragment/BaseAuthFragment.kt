package com.garnolia.android.ui.base.fragment

import android.app.Activity
import android.content.Intent

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.transition.Transition

import com.garnolia.android.R
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.client.ClientAnalyticsAction
import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.network.api.service.DeviceService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import com.garnolia.android.ui.screen.auth.AuthViewModel
import com.garnolia.android.ui.screen.auth.CustomTabsCallback
import com.garnolia.android.ui.screen.auth.social.AuthListener
import com.garnolia.android.ui.screen.auth.social.BaseSocialLogin
import com.garnolia.android.ui.screen.findfriends.model.MissedConnection
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.profile.fragment.EditProfileFragment
import com.garnolia.android.util.AppTimer
import com.garnolia.android.util.extension.getAuthMenu
import com.garnolia.android.util.extension.showAuthOptionsFragment
import com.garnolia.android.util.extension.showChooseFragment
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.isOnline
import com.garnolia.android.util.extension.contactSupport
import com.garnolia.android.util.extension.currentUserAnyFeedItem
import com.garnolia.android.util.extension.isDebugOrTestIo
import com.garnolia.android.util.extension.showErrorNotification
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.logVerbose
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.rx.disposedWith

import java.lang.ref.WeakReference

import javax.inject.Inject

import mix.data.globals.Types

/**
 * Holds the active social login for this screen and forwards its activity results, custom tab
 * returns and success or error callbacks to it.
 */
abstract class BaseAuthFragment<BINDING : ViewDataBinding, VIEW_MODEL : BaseViewModel>(
    @LayoutRes layoutId: Int,
    enterTransition: Transition? = null,
    exitTransition: Transition? = null
) : BasePageFragment<BINDING, VIEW_MODEL>(layoutId, enterTransition, exitTransition),
    AuthListener,
    CustomTabsCallback {

    @Inject lateinit var deviceService: DeviceService
    @Inject lateinit var sessionService: SessionService
    @Inject lateinit var intoConfigService: IntoConfigService

    abstract val isSignUp: Boolean
    abstract val contextItem: AnyFeedItem?

    private var socialLogin: BaseSocialLogin? = null
    // Delays the fallback callback after returning from a custom tab
    private val timer = AppTimer()
    private var isCustomTabOpened = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        socialLogin?.handleActivityResult(context, requestCode, resultCode, data)
    }

    /**
     * If the screen resumes from a custom tab while the login still shows LOADING, waits 1500 ms;
     * if it is still LOADING, the login is treated as cancelled, so the screen does not stay in
     * loading when the tab is closed without a result.
     */
    override fun onResume() {
        super.onResume()
        if (isCustomTabOpened) {
            socialLogin?.let { login ->
                if (login.viewState.value == ViewState.LOADING) {
                    timer.startCountDownTimer(1500) {
                        if (login.viewState.value == ViewState.LOADING)
                            handleCustomTabsCallback(login.id, Activity.RESULT_CANCELED, null)
                    }
                }
            }
        }
    }

    /**
     * Drops the login and stops any pending timer so the delayed cancel callback cannot run after
     * clean-up.
     */
    override fun doCleanUp() {
        socialLogin = null
        timer.cancelCountDownTimer()
    }

    /**
     * Call the login method of the selected authenticator if online.
     *
     * @param connection An object containing the basic information of the login service
     * @param authService The service the login should be done with
     * @param state The view state of the fragment
     * */
    fun handleAuth(
        connection: MissedConnection,
        authService: AuthService,
        state: MutableLiveData<ViewState>
    ) {
        // Names other than these four are ignored, and no login starts.
        when (connection.name) {
            "google",
            "twitter",
            "apple",
            "facebook" -> handleAuth(connection.baseLoginId, authService, state)
        }
    }

    /**
     * Call the login method of the selected authenticator if online.
     *
     * @param authId The ID of the authenticator instance to authenticate with
     * @param authService The service the login should be done with
     * @param state The view state of the fragment
     * */
    fun handleAuth(
        authId: Int,
        authService: AuthService,
        state: MutableLiveData<ViewState>
    ) {
        // Does nothing when the fragment is detached; when offline, only a network error toast is
        // shown.
        val ctx = context ?: run { return }
        if (ctx.isOnline()) {
            sendAuthClickAnalytics(authId)
            // The new login replaces the previous one even when it is null, so callbacks from an
            // earlier login no longer reach it.
            val login = BaseSocialLogin.createSocialLogin(authId, authService, state, this)
            socialLogin = login
            if (login != null) {
                // Twitter (3) and Apple (4) sign in through a custom tab
                if (authId == 3 || authId == 4) {
                    isCustomTabOpened = true
                }
                login.connect(this)
            }
        } else ctx.toast(getString(R.string.error__network_error))
    }

    /**
     * Shows a list of extra authentication services
     *
     * @param authService The service the login should be done with
     * @param state The view state of the fragment
     * @param titleId The string resource of the menu title
     * */
    fun handleMoreServices(
        authService: AuthService,
        state: MutableLiveData<ViewState>,
        @StringRes titleId: Int = R.string.auth__more_service_title
    ) {
        baseActivity()?.showChooseFragment(
            context?.getAuthMenu(titleId),
            object : SingleChoiceListener {
                // Every other id is passed on to handleAuth as an authenticator id.
                override fun onOptionClick(id: Int) {
                    // Option 5 is the contact support entry
                    if (id == 5) {
                        context?.contactSupport()
                    } else {
                        handleAuth(id, authService, state)
                    }
                }
            }
        )
    }

    /**
     * Shows a list of authentication services
     *
     * @param authService The service the login should be done with
     * @param state The view state of the fragment
     * @param titleId The string resource of the menu title
     * */
    fun showAuthOptions(
            authService: AuthService,
            state: MutableLiveData<ViewState>,
            @StringRes titleId: Int = R.string.auth__more_service_title
    ) {
        showAuthOptionsFragment(
                    context?.getAuthMenu(titleId, false),
                    object : SingleChoiceListener {
                        override fun onOptionClick(id: Int) {
                            // Loading is set before the online check; the previous state is put back
                            // when no new login was started.
                            val previousState = state.value
                            val previousLogin = socialLogin
                            state.value = ViewState.LOADING
                            handleAuth(id, authService, state)
                            if (socialLogin == null || socialLogin === previousLogin) {
                                state.value = previousState
                            }
                        }
                    }
        )
    }

    /**
     * Called by the current social login in case of failure
     *
     * @param throwable The throwable the current service returned as a result of its execution
     * */
    override fun onAuthError(throwable: Throwable) {
        // The user is updated on every error, even when no login is active.
        sessionService.updateUser()
        socialLogin?.let { login ->
            login.tearDown(true)
            context?.let {
                // The error message is shown only in debug or test builds.
                if (it.isDebugOrTestIo)
                    throwable.message?.let { message -> it.showErrorNotification(message) }
            }
        }
    }

    /**
     * Called by the current social login when the authentication succeeded
     * */
    override fun onAuthSuccess(user: MixUser) {
        socialLogin?.oauthStart()
        (intoConfigService.getConfigs())
            .subscribe({ pair ->
                logVerbose("viewModel.isSignUp: $isSignUp, isNewUser: ${user.isNewUser}")
                // Only a new user on a sign-up screen goes to first-time profile editing; every
                // other case ends onboarding, and feed reset defaults to true when the view model
                // is not an AuthViewModel.
                if (isSignUp && user.isNewUser) {
                    baseActivity()?.showRootPage(
                        EditProfileFragment.newInstance(firstTimeEdit = true),
                        forceShow = true,
                        popBackStack = true
                    )
                } else {
                    view?.hideKeyboard()
                    HomeActivity.homeRelay.accept(Pair("endOnBoarding", (viewModel as? AuthViewModel)?.resetFeed ?: true))
                }

                // On success the device is registered only after navigation is chosen; on failure
                // of the config fetch the session is logged out and an error is shown.
                socialLogin?.oauthComplete()
                deviceService.register()
            }, {
                socialLogin?.oauthComplete()
                sessionService.logout(WeakReference(activity), false)
                toast(it.message ?: getString(R.string.error__generic))
            })
            .disposedWith(this)
    }

    /**
     * Handles the custom tabs return value
     *
     * @param requestCode The request id
     * @param resultCode The result id
     * @param data Intent containing extra data (tokens for instance)
     * */
    override fun handleCustomTabsCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        // Clearing the flag first keeps a later onResume from starting the fallback cancel timer
        // again.
        isCustomTabOpened = false
        socialLogin?.handleCustomTabsCallback(context, requestCode, resultCode, data)
    }

    /**
     * Maps authenticator ids 1 to 4 to Google, Facebook, Twitter and Apple; any other id is logged
     * as an auth screen click.
     */
    private fun sendAuthClickAnalytics(service: Int) {
        analyticsService.click(
            ClientAnalyticsAction(
                when (service) {
                    1 -> AnalyticsButton.googleAuth
                    2 -> AnalyticsButton.facebookAuth
                    3 -> AnalyticsButton.twitterAuth
                    4 -> AnalyticsButton.appleAuth
                    else -> AnalyticsButton.authScreen
                },
                Types.PageContext.PageType.LOGIN_PAGE.toString(),
                if (SessionService.isAnonymousUser) context?.currentUserAnyFeedItem() else null,
                contextItem,
                null
            )
        )
    }
}
