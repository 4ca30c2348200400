/*
 * Runs an OAuth 1a sign-in by delegating to a TwitterAuth1aManager that holds this handler as its
 * AuthListener. authorize starts the flow. When the manager calls onComplete, the result goes to
 * handleOnActivityResult and the manager is then torn down.
 */
package com.garnolia.android.twittercore.identity

import android.app.Activity
import android.content.Intent
import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterAuthException
import com.garnolia.android.twittercore.TwitterCallback
import com.garnolia.android.twittercore.TwitterSession
import com.garnolia.android.twittercore.internal.oauth.OAuthResponse
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.util.extension.logVerbose
import java.lang.ref.WeakReference

class OAuthHandler(
        authConfig: TwitterAuthConfig,
        callback: TwitterCallback<TwitterSession>,
        requestCode: Int,
        activity: WeakReference<Activity>
): AuthHandler(authConfig, callback, requestCode), AuthListener, Destroy {

    /**
     * The manager is built with this handler as its listener, so its completion comes back through
     * onComplete. The activity is held only through a weak reference.
     */
    private val tabsManager = TwitterAuth1aManager(authConfig, activity, this)

    override fun authorize(activity: Activity): Boolean {
        logVerbose("OAuthHandler - authorize")
        tabsManager.startAuth(activity)
        // Returns true unconditionally, since startAuth reports no outcome here.
        return true
    }

    override fun onComplete(resultCode: Int, data: Intent?) {
        logVerbose("OAuthHandler onComplete")
        // Supplies the request code given at construction, because the listener callback carries
        // only a result code and data.
        handleOnActivityResult(requestCode, resultCode, data)
        // Tears the manager down only after the result has been handled, passing true as
        // destroying.
        tearDown(true)
    }

    fun handleAuthorizationSuccess(intent: Intent?,
                                   callback: TwitterCallback<OAuthResponse>) {
        logVerbose("OAuthHandler handleAuthorizationSuccess")
        // When the intent or its data Uri is null, this fails the callback instead of calling the
        // manager.
        intent?.data?.let {
            tabsManager.handleAuthorizationSuccess(intent, callback)
        } ?: callback.failure(TwitterAuthException("Data Uri must not be null"))
    }

    override fun tearDown(isDestroying: Boolean) {
        logVerbose("OAuthHandler tearDown")
        tabsManager.tearDown(isDestroying)
    }
}
