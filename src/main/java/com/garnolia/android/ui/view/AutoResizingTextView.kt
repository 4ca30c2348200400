/*
 * Text view that switches itself to uniform autosizing at construction and otherwise behaves as an
 * AppCompatTextView.
 */
package com.garnolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * Text view whose text shrinks, uniformly, until it fits the view's bounds (titles and captions of
 * shared items, a profile's bio).
 */
class AutoResizingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Runs in init, after the superclass has read the XML attributes, so it overrides any
        // autosize type set there.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
