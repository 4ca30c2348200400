/*
 * Installs grid and staggered layout managers on a RecyclerView, reading the span count from an
 * integer resource. Both managers catch IndexOutOfBoundsException during layout, log it, and turn
 * off predictive item animations. addGridSpanLookup only takes effect once a GridLayoutManager is
 * set, so call it after addGridLayoutManager or addVerticalGridLayoutManager. The staggered
 * manager also turns off gap handling, so items are never moved to fill gaps.
 */
package com.garnolia.android.util.extension

import androidx.annotation.IntegerRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.addVerticalGridLayoutManager(@IntegerRes resId: Int) =
    addGridLayoutManager(resId, RecyclerView.VERTICAL)

fun RecyclerView.addGridLayoutManager(@IntegerRes resId: Int, orientation: Int) {
    // getInteger throws if resId does not name an integer resource.
    val spanCount = context.resources.getInteger(resId)

    layoutManager = object : GridLayoutManager(context, spanCount, orientation, false) {

        // Log and ignore IndexOutOfBoundsException thrown during layout
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                // The exception is not rethrown, so that layout pass ends early instead of
                // crashing the app.
                logWarn(e)
                logError("Inconsistency detected: IndexOutOfBoundsException")
            }
        }

        // Returning false means changes animate without predictive layout.
        override fun supportsPredictiveItemAnimations(): Boolean = false
    }
}

/**
 * If the layout manager is not a GridLayoutManager, the lookup is silently not set.
 */
fun RecyclerView.addGridSpanLookup(callback: (position: Int) -> Int) {
    (layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

        // Span indexes are cached, so if the callback's sizes change, the lookup's cache must be
        // invalidated before the next layout.
        override fun isSpanIndexCacheEnabled(): Boolean = true

        override fun getSpanSize(position: Int): Int = callback(position)
    }
}

fun RecyclerView.addVerticalStaggeredLayoutManager(@IntegerRes resId: Int) =
    addStaggeredLayoutManager(resId, StaggeredGridLayoutManager.VERTICAL)

fun RecyclerView.addHorizontalStaggeredLayoutManager(@IntegerRes resId: Int) =
    addStaggeredLayoutManager(resId, StaggeredGridLayoutManager.HORIZONTAL)

fun RecyclerView.addStaggeredLayoutManager(@IntegerRes resId: Int, orientation: Int) {
    val spanCount = context.resources.getInteger(resId)
    val manager = object : StaggeredGridLayoutManager(spanCount, orientation) {

        // Log and ignore IndexOutOfBoundsException thrown during layout
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                logWarn(e)
                logError("Inconsistency detected: IndexOutOfBoundsException")
            }
        }

        override fun supportsPredictiveItemAnimations(): Boolean = false
    }

    // With no gap handling, items stay in their spans even if gaps appear after scrolling or item
    // changes.
    manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
    layoutManager = manager
}
