/*
 * Each tap switches the line limit between the maxLines read at construction and unlimited.
 */
package com.garnolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shows its text cut to the lines the layout gives (android:maxLines) and the
 * whole text after a tap; a second tap collapses it again.
 */
class AppExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The lines shown while collapsed. */
    private val collapsedLines: Int = maxLines

    private var isExpanded = false

    init {
        // The whole view is the tap target; a click listener set elsewhere replaces this one.
        setOnClickListener { toggle() }
    }

    private fun toggle() {
        isExpanded = !isExpanded
        // Int.MAX_VALUE lifts the limit. For example, with maxLines 3 in the layout, taps
        // alternate between unlimited and 3.
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedLines
    }
}
