/*
 * Callback through which an auth flow hands back its result code and optional Intent.
 */
package com.garnolia.android.twittercore.identity

import android.content.Intent

interface AuthListener {
    fun onComplete(resultCode: Int, data: Intent?)
}
