/*
 * Helpers for building styled text: appending text with spans that cover only that text, and
 * making click spans from a lambda.
 */
package com.garnolia.android.util.extension

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun SpannableStringBuilder.append(characters: CharSequence?, vararg spans: Any): SpannableStringBuilder {
    val start = this.length
    append(characters)
    for (span in spans) {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from growing into these spans.
        this.setSpan(span, start, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

fun ClickableSpan(onClick: (View) -> Unit): ClickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) = onClick.invoke(widget)
    // Because super is not called, the link color is not applied either, so the text keeps its
    // normal paint.
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
