/*
 * Turns a text view into a tappable link. The string resource becomes the text with a
 * non-underlined clickable span, and link movement lets taps reach it. A click resolves the link
 * against the app's base URL, then runs the callback and opens the result.
 */
package com.garnolia.android.util.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.garnolia.android.ui.base.model.AppConstants

fun AppCompatTextView.configureLink(
    @StringRes strId: Int, link: String, callback: (() -> Unit)? = null
) {
    movementMethod = LinkMovementMethod.getInstance()
    val spannable: Spannable = SpannableString.valueOf(context.getString(strId))
    text = spannable.addSpans(context.getString(strId), arrayOf(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            val absoluteUriValue = "${AppConstants.mixBaseUrl}/${link}".absoluteUriValue
            absoluteUriValue?.run {
                // The callback runs only when the URL resolves. It runs before the context check,
                // so it fires even if opening is then skipped.
                callback?.invoke()
                (context ?: return).open(this)
            }
        }
    }))
}
