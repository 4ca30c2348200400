/*
 * Runs a Twitter OAuth 1.0a sign-in through a browser custom tab. startAuth asks OAuth1aService
 * for a temporary request token, keeps it, and opens the authorize URL in a Custom Tabs session.
 * When the redirect intent returns, handleAuthorizationSuccess reads its oauth_verifier and trades
 * the kept request token for an access token, reporting to the caller's callback. A failed
 * request-token call goes to the AuthListener through handleAuthError, while tearDown detaches the
 * tab helper and the service.
 */
package com.garnolia.android.twittercore.identity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterAuthException
import com.garnolia.android.twittercore.TwitterAuthToken
import com.garnolia.android.twittercore.TwitterCallback
import com.garnolia.android.twittercore.TwitterCore
import com.garnolia.android.twittercore.TwitterException
import com.garnolia.android.twittercore.TwitterResult
import com.garnolia.android.twittercore.internal.TwitterApi
import com.garnolia.android.twittercore.internal.oauth.OAuth1aService
import com.garnolia.android.twittercore.internal.oauth.OAuthResponse
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.screen.customtabs.CustomTabActivityHelper
import com.garnolia.android.util.extension.authorize
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logVerbose
import java.lang.ref.WeakReference

/**
 * The activity is held weakly, so tearDown unbinds the tabs service only if that activity is still
 * alive.
 */
class TwitterAuth1aManager(
    val authConfig: TwitterAuthConfig,
    val activity: WeakReference<Activity>,
    val listener: AuthListener
) : CustomTabActivityHelper.ConnectionCallback, Destroy {
    private val oAuth1aService = OAuth1aService(TwitterCore.getInstance(), TwitterApi())
    /**
     * Registers this manager as the helper's connection callback; its callback overrides below
     * only log.
     */
    private val tabsHelper = CustomTabActivityHelper().apply {
        this.connectionCallback = this@TwitterAuth1aManager
    }
    /**
     * Carries the request token between the two legs of the flow. It stays null until the
     * request-token call succeeds, and handleAuthorizationSuccess passes it on unchecked.
     */
    private var requestToken: TwitterAuthToken? = null

    fun startAuth(context: Context) {
        logVerbose("TwitterAuth1aManager - Obtaining request token to start sign in flow")
        oAuth1aService.requestTempToken(newRequestTempTokenCallback(context))
    }

    private fun newRequestTempTokenCallback(context: Context) =
        object : TwitterCallback<OAuthResponse>() {
            override fun success(result: TwitterResult<OAuthResponse>) {
                // Stored before opening the tab because the access-token exchange later needs this
                // same token alongside the verifier.
                requestToken = result.data.authToken
                val authorizeUri = oAuth1aService.getAuthorizeUrl(requestToken)
                logVerbose("TwitterAuth1aManager - Opening chrome tab to complete authorization flow")
                context.authorize(authorizeUri, tabsHelper.getSession())
            }

            override fun failure(exception: TwitterException) {
                logError("TwitterAuth1aManager - Failed to get request token", exception)
                // Uses RESULT_FIRST_USER as the result code, so the listener can tell this failure
                // from a normal activity result.
                handleAuthError(
                    Activity.RESULT_FIRST_USER,
                    TwitterAuthException("Failed to get request token")
                )
            }
        }

    fun handleAuthorizationSuccess(
        intent: Intent,
        callback: TwitterCallback<OAuthResponse>
    ) {
        logVerbose("Twitter - OAuth web view completed successfully")
        // The verifier comes from the redirect URI's query. A missing URI or parameter gives null
        // and takes the failure branch.
        val oauthVerifier = intent.data?.getQueryParameter("oauth_verifier")
        if (oauthVerifier != null) {
            logVerbose("Twitter - Converting the request token to an access token.")
            oAuth1aService.requestAccessToken(
                newRequestAccessTokenCallback(callback),
                requestToken,
                oauthVerifier
            )
        } else {
            // The caller's callback, not the AuthListener, gets this failure, unlike a failed
            // request-token call.
            callback.failure(TwitterAuthException("Failed to get authorization, bundle incomplete"))
        }
    }

    private fun newRequestAccessTokenCallback(callback: TwitterCallback<OAuthResponse>) =
        object : TwitterCallback<OAuthResponse>() {
            override fun success(result: TwitterResult<OAuthResponse>) {
                logVerbose("TwitterAuth1aManager newRequestAccessTokenCallback success")
                val resultData = Intent()
                result.data.let { data ->
                    resultData.putExtra("screen_name", data.userName)
                    resultData.putExtra("user_id", data.userId)
                    resultData.putExtra("tk", data.authToken.token)
                    resultData.putExtra("ts", data.authToken.secret)
                }
                // The caller receives the service's result object unchanged.
                callback.success(result)
            }

            override fun failure(exception: TwitterException) {
                logError("TwitterAuth1aManager - Failed to get access token", exception)
                // The service's exception is only logged; the caller gets a generic
                // TwitterAuthException instead.
                callback.failure(TwitterAuthException("Failed to get access token"))
            }
        }

    fun handleAuthError(resultCode: Int, error: TwitterAuthException) {
        logVerbose("TwitterAuth1aManager handleAuthError")
        val resultData = Intent()
        // The listener reads the exception back from the "auth_error" extra.
        resultData.putExtra("auth_error", error)
        listener.onComplete(resultCode, resultData)
    }

    override fun onCustomTabsConnected() {
        logVerbose("TwitterAuth1aManager - onCustomTabsConnected")
    }

    override fun onCustomTabsDisconnected() {
        logVerbose("TwitterAuth1aManager - onCustomTabsDisconnected")
    }

    override fun onNavigation(event: Int, extras: Bundle?) {
        logVerbose("TwitterAuth1aManager - onNavigation: $event")
    }

    override fun extraCallback(name: String, extras: Bundle?) {
        logVerbose("TwitterAuth1aManager - extraCallback: $name")
    }

    override fun tearDown(isDestroying: Boolean) {
        with(tabsHelper) {
            // The callback is cleared first so no later connection events reach this manager; if
            // the activity is already gone, unbinding is skipped.
            connectionCallback = null
            activity.get()?.let { unbindCustomTabsService(it) }
        }
        // The isDestroying flag is passed through to the service's own tearDown.
        oAuth1aService.tearDown(isDestroying)
    }
}
