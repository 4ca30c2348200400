/*
 * Runs the handler on the next global layout, then unregisters the listener from the observer the
 * handler returns.
 */
package com.garnolia.android.util.extension

import android.view.ViewTreeObserver

fun ViewTreeObserver.onGlobalLayout(handler: () -> ViewTreeObserver) {
    this.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            handler().removeOnGlobalLayoutListener(this)
        }
    })
}
