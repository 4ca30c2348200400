/*
 * Maps the custom android:mixFontFamily name to a bundled font resource and applies it as the
 * TextView's typeface.
 */
package com.garnolia.android.databinding.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.garnolia.android.R
import kotlin.jvm.JvmStatic

object TextViewBindingAdapter {

    @BindingAdapter("android:mixFontFamily")
    @JvmStatic
    fun setFont(textView: TextView, fontFamily: String) {
        // Any unrecognized name falls back to the regular font, so "semibold" gets the same face
        // as "regular".
        val fontResId = when (fontFamily) {
            "bold_oblique" -> R.font.gt_walsheim_bold_oblique
            "medium" -> R.font.gt_walsheim_medium
            "bold" -> R.font.gt_walsheim_bold
            "light" -> R.font.gt_walsheim_light
            "regular_oblique" -> R.font.gt_walsheim_regular_oblique
            "regular" -> R.font.gt_walsheim
            "light_oblique" -> R.font.gt_walsheim_light_oblique
            // default
            else -> R.font.gt_walsheim
        }
        // Loads the font from resources on the calling thread each time the binding runs.
        textView.typeface = ResourcesCompat.getFont(textView.context, fontResId)
    }

}
