/*
 * Bundles a consumer key, secret and request code; Parcelize makes it writable to a Parcel.
 */
package com.garnolia.android.twittercore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TwitterAuthConfig(
    val consumerKey: String,
    val consumerSecret: String,
    val requestCode: Int = DEFAULT_AUTH_REQUEST_CODE
) : Parcelable {

    companion object {
        /**
         * Used as requestCode when the constructor call omits it.
         */
        const val DEFAULT_AUTH_REQUEST_CODE = 140
    }
}
