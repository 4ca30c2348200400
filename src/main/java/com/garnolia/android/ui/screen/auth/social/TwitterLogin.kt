/*
 * Signs in with Twitter through the twittercore SDK, which connect initializes on every attempt
 * before creating a TwitterAuthClient. Results come back either as an activity result forwarded to
 * the client or as a custom-tabs callback, whose success is exchanged through handleAuth. Success,
 * error and a forwarded activity result each tear the client down. tearDown(true) also tears down
 * the SDK, so each attempt needs a new connect.
 */
package com.garnolia.android.ui.screen.auth.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.twittercore.Twitter
import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterConfig
import com.garnolia.android.twittercore.identity.SSOAuthHandler
import com.garnolia.android.twittercore.identity.TwitterAuthClient
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.rx.social.twitter.authorize

class TwitterLogin(
    id: Int,
    authService: AuthService,
    viewState: MutableLiveData<ViewState>,
    authListener: AuthListener
) : BaseSocialLogin(id, authService, viewState, authListener) {

    companion object {
        const val TWITTER_AUTH = 5000
    }

    private var twitterAuthClient: TwitterAuthClient? = null

    override fun connect(fragment: Fragment) {
        fragment.activity?.let {
            super.connect(fragment)
            val authConfig = TwitterAuthConfig(
                AppConstants.twitterConsumerKey,
                AppConstants.twitterConsumerSecret
            )
            val config = TwitterConfig.Builder(it)
                .twitterAuthConfig(authConfig)
                .build()
            Twitter.initialize(config)
            twitterAuthClient = TwitterAuthClient()
            // With SSO available, authorize yields credentials that handleAuth exchanges at once.
            // Otherwise handleTwitterAuth only tracks loading and errors, and the exchange is done
            // in handleCustomTabsCallback.
            @Suppress("DEPRECATION")
            if (SSOAuthHandler.isAvailable(it)) {
                twitterAuthClient?.authorize(it)?.ioThreaded()?.handleAuth()
            } else {
                twitterAuthClient?.authorize(it)?.ioThreaded()?.handleTwitterAuth()
            }
        }
    }

    override fun handleCustomTabsCallback(ctx: Context?, requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled custom tab is reported as AuthCancelledError: the state is set to ERROR
            // and the client is torn down.
            oauthError(AuthCancelledError())
        } else {
            // The ?. chain does nothing when the client has already been released.
            twitterAuthClient
                ?.handleAuthorizationSuccess(
                    requestCode,
                    resultCode,
                    data
                )?.ioThreaded()?.handleAuth()
        }
    }

    override fun handleActivityResult(ctx: Context?, requestCode: Int, resultCode: Int, data: Intent?) {
        // If twitterAuthClient is null, the right side is null and never equals an Int, so the
        // result goes to the base error fallback.
        if (requestCode == twitterAuthClient?.requestCode) {
            twitterAuthClient?.onActivityResult(requestCode, resultCode, data)
            twitterAuthClient?.tearDown(true)
        } else super.handleActivityResult(ctx, requestCode, resultCode, data)
    }

    /**
     * This override and oauthSuccess run the base reporting first, then tear down the client once
     * the listener has been told.
     */
    override fun oauthError(error: Throwable) {
        super.oauthError(error)
        twitterAuthClient?.tearDown(true)
    }

    override fun oauthSuccess(user: MixUser) {
        super.oauthSuccess(user)
        twitterAuthClient?.tearDown(true)
    }

    /**
     * oauthComplete calls this with true. The client is torn down before being nulled, and
     * Twitter.tearDown resets the SDK that connect initialized.
     */
    override fun tearDown(isDestroying: Boolean) {
        if (isDestroying) {
            twitterAuthClient?.tearDown(true)
            twitterAuthClient = null
            Twitter.tearDown()
        }
    }

}
