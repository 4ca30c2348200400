package com.garnolia.android.ui.view.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * An implementation of [RecyclerView.OnScrollListener] that informs you of item snapping
 * changes as the user scrolls.
 *
 * It requires a [SnapHelper] instance such as a [androidx.recyclerview.widget.PagerSnapHelper]
 * or [androidx.recyclerview.widget.LinearSnapHelper] to attach to the recycler view
 *
 * There are three modes which can be specified with [Behavior]:
 * - [Behavior.NOTIFY_ON_SCROLL]          - the default where it will notify you constantly
 *                                          during scrolling if the snap position changes
 *
 * - [Behavior.NOTIFY_ON_SCROLL_STATE_IDLE] - only notify you once it has snapped to a new
 *                                            position (based on onScrollStateChanged)
 *
 * - [Behavior.NOTIFY_ON_SCROLL_START_END]  - only notify you when the user
 *                                            starts dragging and once the
 *                                            scroll state becomes settled
 *                                            (based on onScrollStateChanged)
 */
open class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    private var onSnapPositionChangeListener: OnSnapPositionChangeListener? =
        null
) : RecyclerView.OnScrollListener() {

    /**
     * The last reported snap position. It is NO_POSITION before the first report and after a
     * reset.
     */
    private var snapPosition = RecyclerView.NO_POSITION
    private var scrollStarted = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    /**
     * Clearing the tracked position makes the next check report even when the same item is still
     * snapped.
     */
    fun smoothScrollStarted() {
        snapPosition = RecyclerView.NO_POSITION
        scrollStarted = true
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        } else if (behavior == Behavior.NOTIFY_ON_SCROLL_START_END &&
                (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING)) {
            // On drag start, reports the current item and then clears tracking, so the settle
            // report always fires afterwards.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                scrollStarted = true
                maybeNotifySnapPositionChange(recyclerView)
                snapPosition = RecyclerView.NO_POSITION
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollStarted) {
                scrollStarted = false
                maybeNotifySnapPositionChange(recyclerView)
            }
        }
    }

    /**
     * Reports only when the position changes, except in NOTIFY_ON_SCROLL_START_END, which reports
     * every time.
     */
    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = getSnapPosition(snapHelper, recyclerView)
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            // Moving from item 2 to item 5 reports position 5 with delta 3.
            onSnapPositionChangeListener?.onSnapPositionChange(snapPosition, snapPosition - this.snapPosition)
            this.snapPosition = snapPosition
        } else if (behavior == Behavior.NOTIFY_ON_SCROLL_START_END) {
            onSnapPositionChangeListener?.onSnapPositionChange(snapPosition, snapPosition - this.snapPosition)
            this.snapPosition = snapPosition
        }
    }

    /**
     * Returns NO_POSITION when there is no layout manager or no snap view, for example when the
     * list is empty.
     */
    private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE,
        NOTIFY_ON_SCROLL_START_END
    }
}
