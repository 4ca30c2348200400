/*
 * Binds a Float strokeWidth to a MaterialCardView and truncates it toward zero to whole pixels, so
 * 2.7 becomes 2.
 */
package com.garnolia.android.databinding.adapter

import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.JvmStatic

object MaterialCardViewBindingAdapter {

    @BindingAdapter("strokeWidth")
    @JvmStatic
    fun setStrokeWidth(view: MaterialCardView, strokeWidth: Float) {
        view.strokeWidth = strokeWidth.toInt()
    }

}
