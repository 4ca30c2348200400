/*
 * Extension functions that let a screen draw behind the system bars and then apply the measured
 * bar insets to views as padding or margins. windowInsets installs a listener that, on each inset
 * dispatch, writes footer and toolbar offsets and the latest navigation insets onto the
 * BaseFragmentActivity. The apply functions later read those stored values through the view's
 * baseActivity. Until that listener has run, navigationInsets is null, so applyStatusBarHeight and
 * applyNavigationBarHeight do nothing. Every offset applied here becomes 0 when the activity's
 * isAvailableForOrientation returns false.
 */
package com.garnolia.android.util.extension

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garnolia.android.R
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.activity.BaseFragmentActivity

/**
 * The activity fields are written before callback runs, so the callback can already read the
 * updated footerMargin and toolbarMargin.
 */
fun View.windowInsets(
        act: BaseFragmentActivity,
        window: Window,
        callback: (insets: Insets) -> Unit
) {
    // With decor fitting turned off, content extends under the system bars, so every offset has to
    // be applied by hand from the insets below.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        val bottomNavigationViewHeight = resources.getDimension(R.dimen.into__bottom_bar__height)
        val actionBarHeight = context.actionBarSize()

        val finalInsets: Insets = act.let {
            val rawInsets = insets
            // Example: a bottom bar dimension of 56.5 px and a bottom inset of 48 give 104.5,
            // which toInt truncates to 104.
            it.footerMargin = (bottomNavigationViewHeight + rawInsets.bottom).toInt()
            it.toolbarMargin = actionBarHeight + rawInsets.top
            val storedInsets = it.navigationInsets
            if (storedInsets != null) {
                // Fall back to the stored insets when the system reports none for a bar
                var result = rawInsets
                // When only one side is zero, the stored insets are taken whole. Example: raw (top
                // 0, bottom 48) with stored (top 24, bottom 30) yields stored, so the bottom
                // becomes 30 rather than 48.
                if (rawInsets.top == 0 && storedInsets.top > 0) {
                    result = storedInsets
                } else if (rawInsets.bottom == 0 && storedInsets.bottom > 0) {
                    result = storedInsets
                }
                // The stored insets are replaced only when the raw top or bottom is larger.
                // Otherwise the earlier values stay available for later fallbacks and for the
                // apply functions.
                if (storedInsets.top < rawInsets.top || storedInsets.bottom < rawInsets.bottom) {
                    it.navigationInsets = rawInsets
                }
                result
            } else {
                // On the first dispatch nothing is stored yet, so the raw insets are both
                // remembered and returned.
                it.navigationInsets = rawInsets
                rawInsets
            }
        }

        callback(finalInsets)

        // IME visibility is forwarded on every dispatch, whether or not the bar insets changed.
        act.currentPage?.handleKeyboardVisibility(
                isVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
        )

        // Returning CONSUMED stops these insets from being dispatched on to the view's children.
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * @receiver View which requires padding
 * @param isPadding - In true padding will be set, otherwise margin.
 */
fun View.applyStatusBarHeight(isPadding: Boolean = false) {
    baseActivity?.let { activity ->
        activity.navigationInsets?.let { rawInsets ->
            if (isPadding) {
                setPadding(
                        paddingLeft,
                        rawInsets.insetsTop(activity),
                        paddingRight,
                        paddingBottom
                )
            } else {
                (layoutParams as ViewGroup.MarginLayoutParams)
                        .apply {
                            topMargin = rawInsets.insetsTop(activity)
                        }.also {
                            // Assigning layoutParams back makes the view pick up the changed
                            // margin and request a new layout.
                            layoutParams = it
                        }
            }
        }
    }
}

private fun Insets.insetsTop(activity: BaseFragmentActivity) = if (
        activity.isAvailableForOrientation()
) top else 0

fun View.applyNavigationBarHeight(isPadding: Boolean = false) {
    baseActivity?.let { activity ->
        activity.navigationInsets?.let { rawInsets ->
            if (isPadding) {
                setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        rawInsets.insetsBottom(activity)
                )
            } else {
                (layoutParams as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(layoutParams))
                        .apply {
                            // If the current params carry no margins, a MarginLayoutParams copied
                            // from them is used instead, so this path works for any layout.
                            bottomMargin = rawInsets.insetsBottom(activity)
                        }.also {
                            layoutParams = it
                        }
            }
        }
    }
}

private fun Insets.insetsBottom(activity: BaseFragmentActivity) = if (
        activity.isAvailableForOrientation()
) bottom else 0

/**
 * When remove is true, the bottom padding or margin is reset to 0 instead of the footer offset.
 */
fun View.applyFooterMargin(isPadding: Boolean = false, remove: Boolean = false) {
    // For anonymous users, only the navigation bar inset is applied, always as a bottom margin;
    // isPadding and remove are ignored.
    if (SessionService.isAnonymousUser()) {
        applyNavigationBarHeight(isPadding = false)
        return
    }

    baseActivity?.let { activity ->
        if (isPadding) {
            setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    if (remove) 0 else footerMargin(activity)
            )
        } else {
            (layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        bottomMargin = if (remove) 0 else footerMargin(activity)
                    }.also {
                        layoutParams = it
                    }
        }
    }
}

private fun footerMargin(activity: BaseFragmentActivity): Int = if (
        activity.isAvailableForOrientation()
) activity.footerMargin else 0

fun View.applyToolbarMargin(isPadding: Boolean = false) {
    baseActivity?.let { activity ->
        if (isPadding) {
            setPadding(
                    paddingLeft,
                    toolbarMargin(activity),
                    paddingRight,
                    paddingBottom
            )
        } else {
            (layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        topMargin = toolbarMargin(activity)
                    }.also {
                        layoutParams = it
                    }
        }
    }
}

private fun toolbarMargin(activity: BaseFragmentActivity): Int = if (
        activity.isAvailableForOrientation()
) activity.toolbarMargin else 0

fun View.applyToolbarAndFooterMargins(isPadding: Boolean = false) {
    baseActivity?.let { activity ->
        if (isPadding) {
            setPadding(
                    paddingLeft,
                    toolbarMargin(activity),
                    paddingRight,
                    footerMargin(activity)
            )
        } else {
            (layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        bottomMargin = footerMargin(activity)
                        topMargin = toolbarMargin(activity)
                    }.also {
                        layoutParams = it
                    }
        }
    }
}
