/*
 * Signs in with Google. connect launches the sign-in client with request code googleAuth.
 * handleActivityResult then turns the returned Intent into credentials, which handleAuth
 * exchanges. A result that yields no credentials resets the loading state directly.
 */
package com.garnolia.android.ui.screen.auth.social

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.util.rx.social.google.handleGoogleSignInResult
import com.garnolia.android.util.rx.social.google.signIn

class GoogleLogin(
    id: Int,
    authService: AuthService,
    viewState: MutableLiveData<ViewState>,
    authListener: AuthListener
) : BaseSocialLogin(id, authService, viewState, authListener) {

    /**
     * Requests the account email and a server auth code issued for
     * AppConstants.googleAuthClientId.
     */
    private val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestServerAuthCode(AppConstants.googleAuthClientId)
        .build()

    override fun connect(fragment: Fragment) {
        // Nothing happens, and no loading state is set, when the fragment has no activity.
        fragment.activity?.let {
            super.connect(fragment)
            val signInClient = GoogleSignIn.getClient(it, googleSignInOptions)
            signInClient.signIn(it, googleAuth)
        }
    }

    override fun handleActivityResult(ctx: Context?, requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            googleAuth -> {
                data?.let {
                    val credentials = it.handleGoogleSignInResult()
                    if (credentials != null) {
                        val subscription = credentials.handleAuth()
                        // Once subscribed, handleAuth's doFinally will call oauthComplete, so the
                        // method returns here. A null Intent or null credentials fall through to
                        // oauthComplete so LOADING does not stay set.
                        if (subscription != null) return
                    }
                }
                oauthComplete()
            }
            else -> super.handleActivityResult(ctx, requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Request code matched in handleActivityResult; any other code goes to the base error
         * fallback.
         */
        const val googleAuth = 3000
    }

}
