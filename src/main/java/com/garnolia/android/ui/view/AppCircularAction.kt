/*
 * Composite view that inflates its layout into itself, then reads the optional imageSrc attribute
 * and sets it on the inner action image.
 */
package com.garnolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewCircularActionBinding

/**
 * Round action button (share, like...) drawn from view_circular_action; the icon comes from the
 * app:imageSrc attribute.
 */
class AppCircularAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this frame, so the layout's root becomes this view's child.
     */
    private val binding: ViewCircularActionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_circular_action, this, true
    )

    init {
        // defStyleAttr is passed on so that a theme style can supply imageSrc.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AppCircularAction, defStyleAttr, 0)
        try {
            // Without the attribute, the image set in the layout stays.
            attributes.getDrawable(R.styleable.AppCircularAction_imageSrc)?.let { icon ->
                binding.action.setImageDrawable(icon)
            }
        } finally {
            // The typed array is recycled even if reading the drawable throws.
            attributes.recycle()
        }
        // Clickable and focusable as a whole, so listeners set on this view receive taps and
        // focus.
        isClickable = true
        isFocusable = true
    }
}
