/*
 * Classifies a touch gesture's dominant direction from pointer velocity. Feed every MotionEvent of
 * a gesture to detectDirection in order. DOWN obtains or clears a VelocityTracker, MOVE adds the
 * sample and picks a direction, and UP or CANCEL recycles the tracker. All other calls, including
 * MOVE without a prior DOWN, return DIRECTION_NONE.
 */
package com.garnolia.android.util

import android.view.MotionEvent
import android.view.VelocityTracker
import kotlin.math.abs

class DirectionTracker {

    var tracker: VelocityTracker? = null
    var direction = DIRECTION_NONE

    fun detectDirection(event: MotionEvent): Int {
        direction = DIRECTION_NONE
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (tracker != null) {
                    tracker?.clear()
                }
                if (tracker == null) {
                    tracker = VelocityTracker.obtain()
                }
                tracker?.addMovement(event)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (tracker != null) {
                    tracker?.recycle()
                }
                tracker = null
            }
            MotionEvent.ACTION_MOVE -> {
                if (tracker != null) {
                    val actionIndex = event.actionIndex
                    val pointerId = event.getPointerId(actionIndex)
                    tracker?.addMovement(event)
                    // A units value of 1000 gives velocities in pixels per second.
                    tracker?.computeCurrentVelocity(1000)
                    val vX = tracker?.getXVelocity(pointerId) ?: 0f
                    val vY = tracker?.getYVelocity(pointerId) ?: 0f
                    // The larger axis wins, and ties go to vertical. For example, vX=-300 and
                    // vY=120 give LEFT. vX=vY=0 gives UP, since y grows downward on screen.
                    direction = if (abs(vX) > abs(vY)) if (vX > 0) DIRECTION_RIGHT else DIRECTION_LEFT else if (vY > 0) DIRECTION_DOWN else DIRECTION_UP
                }
                return direction
            }
        }
        return direction
    }

    companion object {
        const val DIRECTION_NONE = -1
        const val DIRECTION_RIGHT = 1
        const val DIRECTION_LEFT = 2
        const val DIRECTION_DOWN = 3
        const val DIRECTION_UP = 4
    }
}
