/*
 * Shared flow for social sign-in. A factory picks a subclass by numeric id. The subclass's connect
 * starts the provider's UI, and activity or custom-tab results are routed back into it. Providers
 * feed an Observable of SocialAuthCredentials into handleAuth, which exchanges them for a MixUser
 * through AuthService and reports to AuthListener. viewState goes to LOADING on start, ERROR on
 * failure and READY on completion, and completion calls tearDown(true).
 */
package com.garnolia.android.ui.screen.auth.social

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.auth.SocialAuthCredentials
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.util.extension.showErrorNotification
import io.reactivex.Observable

abstract class BaseSocialLogin(
    val id: Int,
    val authService: AuthService,
    val viewState: MutableLiveData<ViewState>,
    private val authListener: AuthListener
) : Destroy {

    companion object {
        const val AUTH_GOOGLE = 1
        const val AUTH_FACEBOOK = 2
        const val AUTH_TWITTER = 3
        const val AUTH_APPLE = 4
        const val CONTACT_SUPPORT = 5

        fun createSocialLogin(
            id: Int,
            authService: AuthService,
            viewState: MutableLiveData<ViewState>,
            listener: AuthListener
        ): BaseSocialLogin {
            // Any id without a branch, including CONTACT_SUPPORT, throws, so callers may only pass
            // the four provider constants.
            return when (id) {
                AUTH_GOOGLE -> GoogleLogin(id, authService, viewState, listener)
                AUTH_FACEBOOK -> FacebookLogin(id, authService, viewState, listener)
                AUTH_TWITTER -> TwitterLogin(id, authService, viewState, listener)
                AUTH_APPLE -> AppleLogin(id, authService, viewState, listener)
                else -> throw Exception("Login not supported")
            }
        }
    }

    open fun connect(fragment: Fragment) {
        oauthStart()
    }

    /**
     * Fallback for request codes a subclass does not recognise: it shows an error notification for
     * this login's id and resets to READY, which also runs tearDown(true).
     */
    open fun handleActivityResult(ctx: Context?, requestCode: Int, resultCode: Int, data: Intent?) {
        ctx?.showErrorNotification(id)
        oauthComplete()
    }

    open fun handleCustomTabsCallback(
        ctx: Context?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
    }

    override fun tearDown(isDestroying: Boolean) {}

    fun oauthStart(subscription: Any? = null) {
        viewState.value = ViewState.LOADING
    }

    internal fun oauthComplete() {
        viewState.value = ViewState.READY
        tearDown(true)
    }

    /**
     * doFinally sits upstream of the subscriber, so oauthComplete runs after oauthSuccess or
     * oauthError; after a failure viewState therefore ends at READY rather than ERROR. LiveData's
     * value setter must run on the main thread, so the stream has to deliver its callbacks there.
     */
    fun Observable<SocialAuthCredentials>.handleAuth() = this
        .doOnSubscribe { oauthStart(it) }
        .flatMap { authService.auth(it) }
        .doFinally { oauthComplete() }
        .subscribe({ oauthSuccess(it) }, { oauthError(it) })

    // Credentials are not exchanged here; only loading state and errors are handled.
    fun Observable<SocialAuthCredentials>.handleTwitterAuth() = this
        .doOnSubscribe { oauthStart(it) }
        .doFinally { oauthComplete() }
        .subscribe({}, { oauthError(it) })

    internal open fun oauthError(error: Throwable) {
        viewState.value = ViewState.ERROR
        authListener.onAuthError(error)
    }

    internal open fun oauthSuccess(user: MixUser) {
        authListener.onAuthSuccess(user)
    }

}
