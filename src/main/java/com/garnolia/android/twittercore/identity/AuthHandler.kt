/*
 * Holds the result handling shared by the sign-in handlers. A subclass starts the sign-in in
 * authorize, and the owner later forwards every activity result to handleOnActivityResult. That
 * method claims only its own request code and reports to the callback once per claimed result.
 * Token pair, screen name and user id arrive as Intent extras under the companion's keys, and an
 * error arrives as a serialized exception.
 */
package com.garnolia.android.twittercore.identity

import android.app.Activity
import android.content.Intent
import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterAuthException
import com.garnolia.android.twittercore.TwitterAuthToken
import com.garnolia.android.twittercore.TwitterCallback
import com.garnolia.android.twittercore.TwitterResult
import com.garnolia.android.twittercore.TwitterSession

/**
 * One way of signing in. The result comes back as an activity result carrying the token extras,
 * or an auth error, and is turned into a [TwitterSession] for the callback.
 */
abstract class AuthHandler(
    val authConfig: TwitterAuthConfig,
    val callback: TwitterCallback<TwitterSession>,
    val requestCode: Int
) {
    companion object {
        const val EXTRA_TOKEN = "tk"
        const val EXTRA_TOKEN_SECRET = "ts"
        const val EXTRA_SCREEN_NAME = "screen_name"
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_AUTH_ERROR = "auth_error"
    }

    /**
     * Starts the sign-in; false when it could not be started.
     */
    abstract fun authorize(activity: Activity): Boolean

    /**
     * Returns false for a result of another request code, which is left alone.
     */
    fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Results for other request codes stay untouched so the caller can route them elsewhere.
        if (this.requestCode != requestCode) {
            return false
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            val token = data.getStringExtra(EXTRA_TOKEN)
            val tokenSecret = data.getStringExtra(EXTRA_TOKEN_SECRET)
            // A missing screen name becomes "" and a missing user id becomes 0; neither stops the
            // sign-in.
            val screenName = data.getStringExtra(EXTRA_SCREEN_NAME) ?: ""
            val userId = data.getLongExtra(EXTRA_USER_ID, 0L)
            // Token and secret are both required; with either one absent the result is reported as
            // a failure.
            if (token != null && tokenSecret != null) {
                callback.success(
                    TwitterResult(TwitterSession(TwitterAuthToken(token, tokenSecret), userId, screenName), null)
                )
            } else {
                callback.failure(TwitterAuthException("Failed to get authorization, bundle incomplete"))
            }
        } else if (data != null && data.hasExtra(EXTRA_AUTH_ERROR)) {
            // An unsuccessful result that carries an error passes that exception on unchanged.
            @Suppress("DEPRECATION")
            callback.failure(data.getSerializableExtra(EXTRA_AUTH_ERROR) as TwitterAuthException)
        } else {
            callback.failure(TwitterAuthException("Authorize failed."))
        }
        // True for every claimed result, whichever callback method it reached.
        return true
    }
}
