/*
 * Starts sign-in through an explicit component of the Twitter app and passes the consumer key and
 * secret as extras. The app's answer comes back through AuthHandler.handleOnActivityResult under
 * the same request code. isAvailable lets the caller check beforehand that the component resolves.
 */
package com.garnolia.android.twittercore.identity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterCallback
import com.garnolia.android.twittercore.TwitterSession

/**
 * Signs in through the installed Twitter app's single sign-on screen, which answers with an
 * activity result.
 */
class SSOAuthHandler(
    authConfig: TwitterAuthConfig,
    callback: TwitterCallback<TwitterSession>,
    requestCode: Int
) : AuthHandler(authConfig, callback, requestCode) {

    companion object {
        const val TWITTER_PACKAGE_NAME = "com.twitter.android"
        private const val SSO_CLASS_NAME = "$TWITTER_PACKAGE_NAME.SingleSignOnActivity"
        private const val EXTRA_CONSUMER_KEY = "ck"
        private const val EXTRA_CONSUMER_SECRET = "cs"

        /**
         * True when an app answers the Twitter single sign-on intent.
         */
        @JvmStatic
        fun isAvailable(context: Context): Boolean =
            context.packageManager.resolveActivity(ssoIntent(), 0) != null

        /**
         * A fresh Intent on each call, so the extras added in authorize never leak into the
         * availability check.
         */
        private fun ssoIntent() = Intent().setClassName(TWITTER_PACKAGE_NAME, SSO_CLASS_NAME)
    }

    override fun authorize(activity: Activity): Boolean {
        val intent = ssoIntent()
            .putExtra(EXTRA_CONSUMER_KEY, authConfig.consumerKey)
            .putExtra(EXTRA_CONSUMER_SECRET, authConfig.consumerSecret)
        // The component can disappear between the check and the start; that case turns into false
        // rather than a crash.
        return try {
            activity.startActivityForResult(intent, requestCode)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
