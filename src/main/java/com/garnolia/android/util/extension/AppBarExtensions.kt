package com.garnolia.android.util.extension

import com.google.android.material.appbar.AppBarLayout
import com.garnolia.android.ui.screen.home.HomeActivity
import kotlin.math.abs

/**
 * The extension function which is used to specify what will happen during scroll.
 *
 * @param activity reference of our [HomeActivity] through which we can set alpha of Title
 *                 as per screen scrolling.
 * @param verticalOffset offset of view during scrolling
 */
fun AppBarLayout.onAppBarChange(activity: HomeActivity, verticalOffset: Int) {
    // Measures the distance still left to collapse: it equals totalScrollRange when the bar is
    // fully expanded and 0 when fully collapsed.
    val verticalOffSet = totalScrollRange - abs(verticalOffset)
    // The title fades in as the bar collapses. With a range of 800: offset 800 gives 0, offset 750
    // (over 700) gives 0.15, and 100 or less gives 1.
    when {
        verticalOffSet == totalScrollRange -> {
            activity.setTitleAlpha(0f)
        }
        // Integer division happens after the multiplication, so each threshold is rounded down; a
        // range of 7 gives a first threshold of 6.
        verticalOffSet > totalScrollRange * 7 / 8 -> {
            activity.setTitleAlpha(0.15f)

        }
        verticalOffSet > totalScrollRange * 6 / 8 -> {
            activity.setTitleAlpha(0.25f)

        }
        verticalOffSet > totalScrollRange * 5 / 8 -> {
            activity.setTitleAlpha(0.4f)

        }
        verticalOffSet > totalScrollRange * 4 / 8 -> {
            activity.setTitleAlpha(0.55f)

        }
        verticalOffSet > totalScrollRange * 3 / 8 -> {
            activity.setTitleAlpha(0.65f)

        }
        verticalOffSet > totalScrollRange * 2 / 8 -> {
            activity.setTitleAlpha(0.8f)

        }
        verticalOffSet > totalScrollRange / 8 -> {
            activity.setTitleAlpha(0.9f)

        }
        else -> {
            activity.setTitleAlpha(1f)
        }
    }
}
