/*
 * Decides on each intercepted event whether ancestors may take the gesture. A down blocks them
 * all. Once a move passes the slop, they are let back in for drags across the pager's axis, or for
 * drags along it that the first child cannot follow. The axis comes from the nearest ViewPager2
 * above, else from setParentOrientation; with neither, the host does nothing.
 */
package com.garnolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrolling child (a gallery pager inside the page pager) so that a drag along the child's
 * own orientation scrolls the child while it can still scroll that way, and is handed to the
 * enclosing ViewPager2 otherwise.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Where the last down landed; moves are measured from here.
     */
    private var initialX = 0f
    private var initialY = 0f

    /** The orientation to hand drags to when no ViewPager2 encloses this host. */
    private var parentOrientation: Int? = null

    /**
     * Used only when no ViewPager2 encloses the host; a value other than the two ViewPager2
     * orientations makes canChildScroll throw.
     */
    fun setParentOrientation(orientation: Int) {
        parentOrientation = orientation
    }

    /** The nearest ViewPager2 above this host, the one that would take the drag. */
    private val parentViewPager: ViewPager2?
        get() {
            // A non-View parent, such as the view root, ends the walk with null.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Content follows the finger, so a finger moving right (delta 5) asks whether the content
        // can scroll left (direction -1).
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: parentOrientation ?: return

        // Early return if the child can't scroll in the same direction as the parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Blocks every ancestor, not just the pager, until a move decides.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // A pager drag is recognised at twice the touch slop, so the child gets it first.
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            // Example, horizontal pager, slop 8: dx 12 and dy 3 scale to 6 and 3, both under the
            // slop, so nothing changes; dx 20 scales to 10 and a decision is made.
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // Comparing two booleans lets this one test cover both pager orientations.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular to the pager: let all parents intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel: the child takes it while it can still scroll that way
                    parent.requestDisallowInterceptTouchEvent(
                        canChildScroll(orientation, if (isVpHorizontal) dx else dy)
                    )
                }
            }
        }
    }
}
