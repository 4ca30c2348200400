/*
 * Holds one shared AuthProvider for each sign-in service. The credential classes cast these ids to
 * String, so each id must stay a String.
 */
package com.garnolia.android.model.auth

object AuthProviders {

    val facebook = AuthProvider(
        analyticsObjectId = "facebook"
    )

    val twitter = AuthProvider(
        analyticsObjectId = "twitter"
    )

    val google = AuthProvider(
        analyticsObjectId = "google"
    )

    val stumbleupon = AuthProvider(
        analyticsObjectId = "stumbleupon"
    )

    val email =  AuthProvider(
        analyticsObjectId = "email"
    )

    val apple =  AuthProvider(
        analyticsObjectId = "apple"
    )

}
