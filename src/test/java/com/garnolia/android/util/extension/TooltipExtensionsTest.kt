/*
 * Builds an activity with a FrameLayout that holds a 200 by 80 anchor view in its centre, shows
 * two tooltips on the anchor one after the other, and idles the main looper so their layout runs.
 * Only the second tooltip's TextView may remain, placed above the anchor and centred on it.
 * dismissAllTooltips must then leave the anchor as the container's only child.
 */
package com.garnolia.android.util.extension

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garnolia.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TooltipExtensionsTest {

    @Test
    fun aNewTooltipReplacesTheShownOneAboveItsAnchorAndDismissAllRemovesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val anchor = View(activity)
        container.addView(anchor, FrameLayout.LayoutParams(200, 80, Gravity.CENTER))

        activity.showTooltip(anchor, container, R.string.tooltip__add_button)
        activity.showTooltip(anchor, container, R.string.tooltip__add_to_collection)
        ShadowLooper.idleMainLooper()

        val tips = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<TextView>()
        assertEquals(listOf(activity.getString(R.string.tooltip__add_to_collection)), tips.map { it.text.toString() })
        // Placed above the anchor, centred on it.
        val tip = tips.single()
        // A positive height shows that the layout pass ran, so the position checks below compare a
        // measured tip.
        assertTrue(tip.height > 0)
        // A tolerance of 1 px allows for rounding: the tip's bottom (y plus height) must meet the
        // anchor's top, and the two horizontal centres must agree.
        assertEquals(anchor.top.toFloat(), tip.y + tip.height, 1f)
        assertEquals(anchor.left + anchor.width / 2f, tip.x + tip.width / 2f, 1f)

        dismissAllTooltips()
        assertEquals(listOf(anchor), (0 until container.childCount).map { container.getChildAt(it) })
    }
}
