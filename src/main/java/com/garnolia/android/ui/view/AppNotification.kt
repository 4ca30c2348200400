/*
 * Banner view for in-app messages. showNotification fills in the text, the optional icon and the
 * optional action, fades the view in, and schedules hideRunnable after DISPLAY_DURATION. Every
 * path that ends a message (action tap, timeout, detach) removes the pending runnable, so an old
 * timer cannot hide a newer message. Hiding fades out and sets GONE only at the end.
 */
package com.garnolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewAppNotificationBinding
import com.garnolia.android.ui.base.model.AppMessage

/**
 * In-app notification banner of the home screen: shows an [AppMessage] (text, optional icon and
 * action button) for a few seconds, then hides itself. A tap on the action runs it and hides the
 * banner at once.
 */
class AppNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** How long a message stays on screen, in milliseconds. */
        const val DISPLAY_DURATION = 4000L
    }

    private val binding: ViewAppNotificationBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_app_notification, this, true
    )

    /**
     * A single shared Runnable instance, so removeCallbacks can cancel exactly the pending hide.
     */
    private val hideRunnable = Runnable { hideNotification() }

    init {
        // Starts hidden until the first message.
        visibility = View.GONE
    }

    fun showNotification(message: AppMessage) {
        binding.description.text = message.message

        val icon = message.icon
        if (icon != null) {
            binding.image.setImageResource(icon)
            binding.image.visibility = View.VISIBLE
        } else {
            binding.image.visibility = View.GONE
        }

        val actionText = message.actionText
        if (actionText != null) {
            binding.action.setText(actionText)
            binding.action.visibility = View.VISIBLE
            binding.action.setOnClickListener {
                // The action may be null; the tap still hides the banner.
                message.action?.invoke()
                hideNotification()
            }
        } else {
            // The old listener is cleared, so no earlier message's action stays attached.
            binding.action.setOnClickListener(null)
            binding.action.visibility = View.GONE
        }

        // A new message replaces the one showing and gets the full display time.
        removeCallbacks(hideRunnable)
        visibility = View.VISIBLE
        // Alpha is reset so that a banner already showing, or mid fade-out, fades in from 0 again.
        alpha = 0f
        animate().alpha(1f).start()
        // For example, if a message is shown at t=0 and another at t=3000 ms, the first timer is
        // removed and the banner hides at 7000 ms, not 4000.
        postDelayed(hideRunnable, DISPLAY_DURATION)
    }

    private fun hideNotification() {
        removeCallbacks(hideRunnable)
        // GONE is set only when the fade ends, so the fade stays visible.
        animate().alpha(0f).withEndAction { visibility = View.GONE }.start()
    }

    override fun onDetachedFromWindow() {
        // Drops the pending hide when the view leaves the window.
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }
}
