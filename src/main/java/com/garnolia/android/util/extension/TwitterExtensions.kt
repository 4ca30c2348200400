package com.garnolia.android.util.extension

import android.net.Uri
import com.garnolia.android.twittercore.TwitterAuthConfig

/** Returns this URL with the consumer key of [authConfig] appended as the `app` query parameter */
fun String.buildCallbackUrl(authConfig: TwitterAuthConfig?): String {
    // A null config appends no consumer key; existing query parameters on this URL are kept.
    return Uri.parse(this)
        .buildUpon()
        .appendQueryParameter("app", authConfig?.consumerKey)
        .build()
        .toString()
}
