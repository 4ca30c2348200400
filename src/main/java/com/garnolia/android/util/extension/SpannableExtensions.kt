/*
 * Attaches every given span to the first occurrence of a substring and returns the same Spannable
 * for chaining.
 */
package com.garnolia.android.util.extension

import android.text.Spannable

fun Spannable.addSpans(string: String, spans: Array<Any>, flags: Int = Spannable.SPAN_INCLUSIVE_EXCLUSIVE): Spannable {
    val startIndex = this.indexOf(string)
    val endIndex = startIndex + string.length
    spans.forEach {
        this.setSpan(it, startIndex, endIndex, flags)
    }
    return this
}
