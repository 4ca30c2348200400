/*
 * Sizes grid items from the full display width given by Resources.getSystem(), together with the
 * span count and margin resources. setChildLayoutParams applies the computed width as both width
 * and height, which makes the view square.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.garnolia.android.R

fun View.setChildLayoutParams(horizontalMargin: Int? = null) {
    val childWidth = context.calculateChildWidth(horizontalMargin = horizontalMargin)
    layoutParams.width = childWidth
    layoutParams.height = childWidth
}

/**
 * The extension compiles to a static method with this same JVM signature, so a distinct name keeps
 * the two apart.
 */
@JvmName("setChildLayoutParamsOf")
fun setChildLayoutParams(view: View, horizontalMargin: Int? = null) = view.setChildLayoutParams(horizontalMargin)

fun Context.calculateChildWidth(horizontalMargin: Int? = null): Int {

    val metrics = Resources.getSystem().displayMetrics
    val margins = resources.getDimension(R.dimen.into__grid_item__margin).toInt()
    val numColumns = resources.getInteger(R.integer.into_grid_items__span_count)
    val middleMargin = horizontalMargin ?: margins
    val finalMargins = 2 * middleMargin
    val innerMargins = 2 * numColumns * margins
    // With width 1080, margin 8, two columns and no horizontalMargin, this is 1080 - 16 - 32 =
    // 1032, and 1032 / 2 gives 516; integer division drops any remainder.
    val screenMinus = metrics.widthPixels - finalMargins - innerMargins

    val result = screenMinus / numColumns

    return result
}

fun Context.calculateDiscoverItemChildWidth(maxWidthResource: Int = R.dimen.card_grid_item__max_width): Int {

    val metrics = Resources.getSystem().displayMetrics
    val numColumns = resources.getInteger(R.integer.into_grid_items__span_count)
    val screenMinus = metrics.widthPixels / numColumns

    // Caps the per-column width at the max dimension, then subtracts getDp(10).
    val result = kotlin.math.min(
        screenMinus,
        resources.getDimension(
            maxWidthResource
        ).toInt()
    ) - getDp(10)

    return result
}

@JvmName("calculateDiscoverItemChildWidthOf")
fun calculateDiscoverItemChildWidth(context: Context, maxWidthResource: Int = R.dimen.card_grid_item__max_width): Int =
    context.calculateDiscoverItemChildWidth(maxWidthResource)
