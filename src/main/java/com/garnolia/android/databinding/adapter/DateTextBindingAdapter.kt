/*
 * Shows a Date on a TextView as relative time, such as "5 minutes ago", measured against the
 * current clock. A null date clears the text.
 */
package com.garnolia.android.databinding.adapter

import android.text.format.DateUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.Date
import kotlin.jvm.JvmStatic

object DateTextBindingAdapter {

    @BindingAdapter("dateText")
    @JvmStatic
    fun setDateTExt(textView: TextView, date: Date?) {
        if (date == null) {
            textView.text = ""
        } else {
            // Minute resolution means anything under a minute away reads as zero minutes.
            textView.text = DateUtils.getRelativeTimeSpanString(date.time, Date().time, DateUtils.MINUTE_IN_MILLIS)
        }
    }

}
