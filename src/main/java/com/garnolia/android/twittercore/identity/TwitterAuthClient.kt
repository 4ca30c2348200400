/*
 * Chooses and drives a sign-in. authorize picks the app's single sign-on when it resolves, and
 * otherwise an OAuthHandler given the activity through a weak reference. The chosen handler stays
 * in authHandler until a result ends it. The activity result goes through onActivityResult, and
 * the custom tab redirect goes through handleAuthorizationSuccess. Both paths store the new
 * session in the session manager before anyone else hears of it, and tearDown releases the handler
 * in progress.
 */
package com.garnolia.android.twittercore.identity

import android.app.Activity
import android.content.Intent
import com.garnolia.android.model.auth.SocialAuthCredentials
import com.garnolia.android.model.auth.TwitterAuthCredentials
import com.garnolia.android.twittercore.TwitterAuthException
import com.garnolia.android.twittercore.TwitterCallback
import com.garnolia.android.twittercore.TwitterCore
import com.garnolia.android.twittercore.TwitterException
import com.garnolia.android.twittercore.TwitterResult
import com.garnolia.android.twittercore.TwitterSession
import com.garnolia.android.twittercore.internal.oauth.OAuthResponse
import com.garnolia.android.ui.base.Destroy
import io.reactivex.Observable
import java.lang.ref.WeakReference

/**
 * Signs a user in: through the Twitter app when it is installed, else through the OAuth 1.0a
 * flow in a custom tab. A successful sign-in becomes the active session of [TwitterCore].
 */
class TwitterAuthClient @JvmOverloads constructor(
    private val twitterCore: TwitterCore = TwitterCore.getInstance()
) : Destroy {

    /**
     * The sign-in in progress; null when none is, and replaced by each authorize call.
     */
    private var authHandler: AuthHandler? = null

    val requestCode: Int
        get() = twitterCore.authConfig.requestCode

    fun authorize(activity: Activity, callback: TwitterCallback<TwitterSession>) {
        // A finishing activity gets no sign-in, and the callback is never called.
        if (activity.isFinishing) {
            return
        }
        val sessionCallback = SessionCallback(callback)
        val handler = if (SSOAuthHandler.isAvailable(activity)) {
            SSOAuthHandler(twitterCore.authConfig, sessionCallback, requestCode)
        } else {
            OAuthHandler(twitterCore.authConfig, sessionCallback, requestCode, WeakReference(activity))
        }
        // Releases and clears any earlier handler before the new one is stored, so only one
        // sign-in is live.
        tearDown(true)
        authHandler = handler
        // When the start fails, nothing is left pending and the failure goes straight to the
        // caller's callback, bypassing SessionCallback.
        if (!handler.authorize(activity)) {
            authHandler = null
            callback.failure(TwitterAuthException("Authorize failed."))
        }
    }

    /**
     * Hands an activity result to the sign-in in progress; the sign-in ends once it is handled.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val handler = authHandler ?: return
        // A false result means another request code, so the handler stays pending for its own
        // result.
        if (handler.handleOnActivityResult(requestCode, resultCode, data)) {
            authHandler = null
        }
    }

    /**
     * Completes the custom tab flow with the redirect that carries the verifier: the request token
     * is exchanged for an access token, which becomes the active session and is emitted as
     * credentials.
     */
    @Suppress("UNUSED_PARAMETER")
    fun handleAuthorizationSuccess(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Observable<SocialAuthCredentials> = Observable.create<OAuthResponse> { emitter ->
        val handler = authHandler as? OAuthHandler
        // Runs at subscription, so it sees the handler present at that moment; an SSO sign-in or
        // no sign-in at all ends in this error.
        if (handler == null) {
            emitter.tryOnError(TwitterAuthException("Authorize is not in progress"))
            return@create
        }
        handler.handleAuthorizationSuccess(data, object : TwitterCallback<OAuthResponse>() {
            override fun success(result: TwitterResult<OAuthResponse>) {
                val response = result.data
                // The session is stored before emitting, so subscribers downstream already find it
                // active.
                twitterCore.sessionManager.setActiveSession(
                    TwitterSession(response.authToken, response.userId, response.userName)
                )
                emitter.onNext(response)
                emitter.onComplete()
            }

            override fun failure(exception: TwitterException?) {
                emitter.tryOnError(exception ?: TwitterAuthException("Authorize failed."))
            }
        })
    }.map<SocialAuthCredentials>(TwitterAuthCredentials.Companion::from)

    /**
     * Only a handler that implements Destroy has anything released; with isDestroying false the
     * handler stays in place.
     */
    override fun tearDown(isDestroying: Boolean) {
        (authHandler as? Destroy)?.tearDown(isDestroying)
        if (isDestroying) {
            authHandler = null
        }
    }

    /**
     * Stores the session of a successful sign-in as the active one before passing it on.
     */
    private inner class SessionCallback(
        private val callback: TwitterCallback<TwitterSession>
    ) : TwitterCallback<TwitterSession>() {
        override fun success(result: TwitterResult<TwitterSession>) {
            twitterCore.sessionManager.setActiveSession(result.data)
            callback.success(result)
        }

        override fun failure(exception: TwitterException?) {
            callback.failure(exception)
        }
    }
}
