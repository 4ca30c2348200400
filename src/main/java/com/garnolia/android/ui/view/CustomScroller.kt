/*
 * Scroller that ignores the duration it is asked for: both startScroll forms hand the superclass
 * the fixed duration given at construction.
 */
package com.garnolia.android.ui.view

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * Scroller that runs every scroll with the given [interpolator] over a fixed [duration] in
 * milliseconds, whatever duration the pager asks for; set on a pager to slow or shape its page
 * changes.
 */
class CustomScroller(
    context: Context,
    interpolator: Interpolator,
    private val duration: Int
) : Scroller(context, interpolator) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // this.duration is the stored value; the bare name here would be the parameter the pager
        // passed in.
        super.startScroll(startX, startY, dx, dy, this.duration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, duration)
    }
}
