/*
 * Turns a two-finger hold into a "TwoFingerTouch" message on HomeActivity.homeRelay, and passes
 * every event on to the gesture layout. A second pointer going down starts a one-second timer.
 * Lifting a secondary pointer, or a two-finger drag beyond MOVE_THRESHOLD from the first touch
 * point, cancels it.
 */
package com.garnolia.android.ui.screen.urlpage.gesture

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.alexvasilkov.gestures.views.GestureFrameLayout
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.AppTimer
import com.garnolia.android.util.extension.logDebug
import kotlin.math.sqrt

class AppGestureFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GestureFrameLayout(context, attrs, defStyle) {

    /**
     * A value of -1 means no pointer in that role is down, and ACTION_MOVE checks the drag
     * distance only while both ids are set.
     */
    private var primaryPointerId = -1
    private var secondaryPointerId = -1
    private var downEventX = 0.0f
    private var downEventY = 0.0f

    private val timer = AppTimer()

    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                primaryPointerId = event.getPointerId(0)
                downEventX = event.x
                downEventY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // event.x and event.y give the first pointer's position, so the distance is
                // measured from where the first finger landed. For example, dx 12 and dy 16 give
                // dl exactly 20, which is not above the threshold, so the timer keeps running.
                val dx = event.x - downEventX
                val dy = event.y - downEventY
                val dl = sqrt(dx * dx + dy * dy)
                if (primaryPointerId > -1 && secondaryPointerId > -1 && dl > MOVE_THRESHOLD) {
                    timer.cancelCountDownTimer()
                    logDebug("""mix-pointers Two-point move...  dl: $dl""")
                }
            }

            MotionEvent.ACTION_UP -> {
                primaryPointerId = -1
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                secondaryPointerId = event.getPointerId(event.actionIndex)
                timer.startCountDownTimer(1000L) { // 1 second
                    HomeActivity.homeRelay.accept("TwoFingerTouch" to null)
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                timer.cancelCountDownTimer()
                secondaryPointerId = -1
            }
        }

        return super.onTouchEvent(event)
    }

    companion object {
        const val MOVE_THRESHOLD = 20.0f
    }
}
