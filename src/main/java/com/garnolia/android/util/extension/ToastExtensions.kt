/*
 * Shows Android toasts from a Context or a Fragment, with either an Int message, passed to
 * Toast.makeText as a string resource id, or a CharSequence. The longToast variants pass
 * Toast.LENGTH_LONG to toast, which otherwise defaults to LENGTH_SHORT.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.longToast(message: Int) {
    toast(message, Toast.LENGTH_LONG)
}

fun Context.longToast(message: CharSequence) {
    toast(message, Toast.LENGTH_LONG)
}

fun Context.toast(message: Int, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, length).show()
}

fun Context.toast(message: CharSequence, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, length).show()
}

fun Fragment.longToast(message: Int) {
    toast(message, Toast.LENGTH_LONG)
}

fun Fragment.longToast(message: CharSequence) {
    toast(message, Toast.LENGTH_LONG)
}

fun Fragment.toast(message: Int, length: Int = Toast.LENGTH_SHORT) {
    // A Fragment not attached to an activity has a null activity, so the toast is silently skipped
    // then.
    activity?.let {
        Toast.makeText(it, message, length).show()
    }
}

fun Fragment.toast(message: CharSequence, length: Int = Toast.LENGTH_SHORT) {
    activity?.let {
        Toast.makeText(it, message, length).show()
    }
}
