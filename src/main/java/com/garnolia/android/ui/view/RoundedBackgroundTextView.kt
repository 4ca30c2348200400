/*
 * Draws a rounded rectangle under the text in a paint colour, taken from a plain colour background
 * at construction or from setBackgroundColor later.
 */
package com.garnolia.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view (a badge such as the unread notifications count) drawn over a pill of its background
 * colour: the corners are rounded by half the height, so a short text gives a circle.
 */
class RoundedBackgroundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    init {
        // The colour of a plain colour background is painted as the pill instead.
        (background as? ColorDrawable)?.let { colorBackground ->
            backgroundPaint.color = colorBackground.color
            // Clearing the drawable stops the platform from painting a square behind the pill.
            background = null
        }
    }

    /**
     * Does not call super, so the view's background drawable is left untouched.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (backgroundPaint.color != 0) {
            bounds.set(0f, 0f, width.toFloat(), height.toFloat())
            // Height 40 gives radius 20, which turns each short end into a semicircle.
            val radius = height / 2f
            canvas.drawRoundRect(bounds, radius, radius, backgroundPaint)
        }
        // Text is drawn after the pill so it sits on top.
        super.onDraw(canvas)
    }
}
