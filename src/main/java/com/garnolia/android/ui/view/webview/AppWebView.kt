/*
 * WebView that forwards each scroll offset change to one OnScrollListener held through a
 * WeakReference, so the view does not keep the listener alive. Adding a listener replaces the
 * previous one, and detaching from the window clears the reference.
 */
package com.garnolia.android.ui.view.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import java.lang.ref.WeakReference

class AppWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : WebView(context, attrs, defStyle) {

    private var scrollListener: WeakReference<OnScrollListener>? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Nothing is called if no listener was added, it was removed, or it has been garbage
        // collected.
        scrollListener?.get()?.onScroll(l, t, oldl, oldt)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener()
        scrollListener = null
    }

    fun addOnScrollListener(l: OnScrollListener) {
        scrollListener = WeakReference(l)
    }

    fun removeOnScrollListener() {
        scrollListener?.clear()
    }

    interface OnScrollListener {
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)
    }

}
