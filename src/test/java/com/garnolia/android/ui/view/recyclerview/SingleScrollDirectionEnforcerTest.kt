/*
 * Feeds hand-made touch events and scroll-state changes to a SingleScrollDirectionEnforcer for a
 * horizontal RecyclerView, and counts how often the row's scroll is stopped. A drag that moves
 * more across than down must go through, while one that moves more down than across must be
 * stopped exactly once.
 */
package com.garnolia.android.ui.view.recyclerview

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleScrollDirectionEnforcerTest {

    /**
     * Overrides stopScroll only to count the calls, and still runs the real stop.
     */
    private class Row(context: Context) : RecyclerView(context) {
        var stops = 0
        override fun stopScroll() {
            stops++
            super.stopScroll()
        }
    }

    /**
     * Each drag is a down at (100, 100), one move to the target point, then the dragging and idle
     * states, in the order a touch and then a scroll would arrive.
     */
    private fun drag(enforcer: SingleScrollDirectionEnforcer, row: Row, toX: Float, toY: Float) {
        val now = SystemClock.uptimeMillis()
        enforcer.onInterceptTouchEvent(row, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        enforcer.onInterceptTouchEvent(row, MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0))
        enforcer.onScrollStateChanged(row, RecyclerView.SCROLL_STATE_DRAGGING)
        enforcer.onScrollStateChanged(row, RecyclerView.SCROLL_STATE_IDLE)
    }

    @Test
    fun horizontalRowStopsOnlyAMostlyVerticalDrag() {
        val row = Row(RuntimeEnvironment.getApplication())
        row.layoutManager = LinearLayoutManager(row.context, RecyclerView.HORIZONTAL, false)
        // Clearing the count here means the assertions below see only the stops the enforcer
        // causes.
        row.stops = 0 // setting the layout manager stops any scroll itself
        val enforcer = SingleScrollDirectionEnforcer()

        // Moving to (160, 110) is 60 across and 10 down, which follows the row's own direction,
        // while (110, 160) is 10 across and 60 down.
        drag(enforcer, row, toX = 160f, toY = 110f)
        assertEquals(0, row.stops)

        drag(enforcer, row, toX = 110f, toY = 160f)
        assertEquals(1, row.stops)
    }
}
