/*
 * Signs in with Facebook. connect asks LoginManager for read permissions through a fresh
 * CallbackManager and pipes the resulting credentials into handleAuth. Facebook's activity results
 * must be passed to that manager through handleActivityResult for the flow to finish.
 */
package com.garnolia.android.ui.screen.auth.social

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.rx.social.facebook.loginWithReadPermissions

class FacebookLogin(
    id: Int,
    authService: AuthService,
    viewState: MutableLiveData<ViewState>,
    authListener: AuthListener
) : BaseSocialLogin(id, authService, viewState, authListener) {

    private var callbackManager: CallbackManager? = null

    override fun connect(fragment: Fragment) {
        fragment.activity?.let {
            super.connect(fragment)
            // Created before the login call because the same manager is handed to it and later
            // receives the forwarded activity results.
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance()
                .loginWithReadPermissions(it, callbackManager)
                .ioThreaded()
                .handleAuth()
        }
    }

    override fun handleActivityResult(ctx: Context?, requestCode: Int, resultCode: Int, data: Intent?) {
        // Only Facebook request codes go to the manager; any other code takes the base error
        // fallback.
        if (FacebookSdk.isFacebookRequestCode(requestCode))
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        else
            super.handleActivityResult(ctx, requestCode, resultCode, data)
    }

    override fun tearDown(isDestroying: Boolean) {
        if (isDestroying)
            // oauthComplete calls this with true, so the manager is dropped after each attempt,
            // and a later Facebook result does nothing through the ?. call.
            callbackManager = null
    }

}
