/*
 * Builds an Error whose message is read from a string resource, with an optional cause.
 */
package com.garnolia.android.util.extension

import android.content.Context
import androidx.annotation.StringRes

fun Error(
    context: Context,
    @StringRes messageResId: Int,
    cause: Throwable? = null
): Error = Error(context.getString(messageResId), cause)
