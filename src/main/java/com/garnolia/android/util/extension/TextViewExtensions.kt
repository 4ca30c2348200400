/*
 * Data-binding adapters that set HTML as a TextView's text, plus a helper that reports whether the
 * text is non-empty as it changes.
 */
package com.garnolia.android.util.extension

import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner

import com.jakewharton.rxbinding3.widget.textChanges
import com.garnolia.android.util.rx.disposedWith

@BindingAdapter("android:htmlText")
fun TextView.setHtmlText(html: String?) {
    html ?: return
    // A null attribute leaves the current text; this form drops styling, whereas setSpannableText
    // keeps the spans.
    text = html.parseStringFromHtml()
}

@BindingAdapter("android:spannableText")
fun TextView.setSpannableText(html: String?) {
    html ?: return
    text = HtmlCompat.fromHtml(html, 0)
}


fun TextView.configureTextChanges(owner: LifecycleOwner, callback: (isEnable: Boolean) -> Unit) {
    this
        .textChanges()
        .map {
            it.isNotEmpty()
        }
        .map { isEnable -> callback(isEnable) }
        .subscribe()
        .disposedWith(owner)
}
