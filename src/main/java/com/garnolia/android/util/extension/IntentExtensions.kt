/*
 * Intent helpers for reading Parcelable extras across API levels, recognizing auth callbacks, and
 * starting activities only when one resolves.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU

inline fun <reified T> Intent.parcelable(key: String): T? = when {
    // API 33 and up use the typed lookup. Older versions use the untyped call, and the safe cast
    // turns a type mismatch into null.
    SDK_INT >= TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

fun Intent.isAuthCallback(): Boolean {
    return data?.isAuthCallback() == true
}

/**
 * Check if there is an available activity to process this intent
 */
fun Intent.isActivityAvailable(context: Context) =
    context.packageManager.queryIntentActivities(this, 0).isNotEmpty()

fun Intent.safeStartActivity(context: Context): Boolean {
    // When no activity matches, nothing is started and false is returned, so the caller must
    // handle that case instead of catching an exception.
    return if (isActivityAvailable(context)) {
        context.startActivity(this)
        true
    } else false
}
