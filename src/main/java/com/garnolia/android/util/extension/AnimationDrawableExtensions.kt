package com.garnolia.android.util.extension

import android.graphics.drawable.AnimationDrawable
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun AnimationDrawable.onAnimationFinished(block: () -> Unit) {
    // The total play time is the sum of all frame durations; for example, three 40 ms frames give
    // 120 ms.
    var duration = 0L
    for (i in 0 until numberOfFrames) {
        duration += getDuration(i)
    }
    // The timer runs on a new scope that nothing cancels, so the block still runs after the view
    // or screen is gone.
    CoroutineScope(Dispatchers.Main).launch {
        delay(duration)
        block.invoke()
    }
}

/**
 * Plays a rating animation using an [AnimationDrawable] on the provided [AppCompatImageView].
 *
 * @param view The [AppCompatImageView] on which the animation will be played.
 * @param event The [MotionEvent] that triggered the animation. If provided, the view's position will be adjusted
 *              based on the coordinates of the event.
 *
 * @see AnimationDrawable
 * @see AppCompatImageView
 * @see MotionEvent
 * @see fadeOut
 * @see vibrate
 * @see onAnimationFinished
 * @see start
 */
fun AnimationDrawable.playRatingAnimation(view: AppCompatImageView, event: MotionEvent? = null) {
    // The event coordinates are relative to the view that received the touch, and the view is
    // centred on that point.
    event?.let {
        // Adjust the view's position based on the coordinates of the event
        view.x = event.x - (view.width / 2)
        view.y = event.y - (view.height / 2)
    }

    // Make the view visible and start the animation
    view.isVisible = true
    // Alpha is reset because the previous run faded the view out.
    view.alpha = 1f
    start()
    view.context.vibrate(longArrayOf(100, 50, 100, 50))

    // Define the action to be taken when the animation finishes
    val onFinished: () -> Unit = {
        stop()
        view.fadeOut(50)
    }

    // Invoke the action when the animation finishes
    onAnimationFinished(onFinished)
}
