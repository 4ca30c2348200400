package com.garnolia.android.util.extension

import android.webkit.WebView

/**
 * If the WebView can go back, go back and return true, otherwise return false.
 */
fun WebView.onBackPressed(): Boolean {
    // Consumes the back press only when the WebView has history; otherwise the caller handles it.
    return if (canGoBack()) {
        goBack()
        true
    } else {
        false
    }
}
