/*
 * Lets layout XML bind view sizes and start or end margins to float pixel values. It rewrites the
 * view's existing LayoutParams and assigns them back so the change takes effect. Each adapter does
 * nothing when the view has no LayoutParams yet, and the margin adapters also skip parameters that
 * carry no margins.
 */
package com.garnolia.android.databinding.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

/**
 *
 * LayoutParams BindingAdapter: sizes and margins in pixels (as [android.content.res.Resources.getDimension] gives them)
 */
object LayoutParamsBindingAdapter {

    @BindingAdapter("layout_width")
    @JvmStatic
    fun setLayoutWidth(view: View, width: Float) {
        val params = view.layoutParams ?: return
        // toInt truncates toward zero, so 12.9f becomes 12 pixels.
        params.width = width.toInt()
        view.layoutParams = params
    }

    @BindingAdapter("layout_height")
    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        val params = view.layoutParams ?: return
        params.height = height.toInt()
        view.layoutParams = params
    }

    @BindingAdapter("layout_marginStart")
    @JvmStatic
    fun setMarginStart(view: View, margin: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = margin.toInt()
        view.layoutParams = params
    }

    @BindingAdapter("layout_marginEnd")
    @JvmStatic
    fun setMarginEnd(view: View, margin: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginEnd = margin.toInt()
        view.layoutParams = params
    }
}
