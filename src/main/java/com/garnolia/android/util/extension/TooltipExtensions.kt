/*
 * Shows accent-coloured tooltips through one lazily created ToolTipsManager shared by every call.
 * Each new tooltip first dismisses any showing, so at most one is visible through these helpers,
 * and dismissAllTooltips clears it from elsewhere. The Fragment variant posts the work onto its
 * view and uses that view as the container.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.garnolia.android.R
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager

/**
 * Single shared manager, reused for every tooltip
 */
private val tooltipsManager by lazy { ToolTipsManager() }

fun Context.showTooltip(
    refView: View,
    tooltipContainer: ViewGroup,
    @StringRes message: Int,
    @ToolTip.Position position: Int = ToolTip.POSITION_ABOVE,
    @ToolTip.Align alignment: Int = ToolTip.ALIGN_CENTER,
    offsetX: Int = 0,
    offsetY: Int = 0,
    withArrow: Boolean = true
): ToolTip {
    // Colour and text style are resolved from app resources with this context's theme; alignment,
    // offsets and arrow come straight from the caller.
    val tip = ToolTip.Builder(
        this, refView, tooltipContainer, getString(message), position
    ).setAlign(alignment)
        .setBackgroundColor(
            ResourcesCompat.getColor(
                resources, R.color.colorAccent, theme
            )
        )
        .setGravity(0)
        .withArrow(withArrow)
        .setOffsetX(offsetX)
        .setOffsetY(offsetY)
        .setTextAppearance(R.style.AppTheme_SubHeading_Contrast)
        .build()
    // Only one tooltip is shown at a time
    tooltipsManager.dismissAll()
    tooltipsManager.show(tip)

    return tip
}

fun dismissAllTooltips() = tooltipsManager.dismissAll()

/**
 * Shows the tooltip inside the fragment's view once that view has been laid out
 */
fun Fragment.showTooltip(
    refView: View,
    @StringRes message: Int,
    @ToolTip.Position position: Int = ToolTip.POSITION_ABOVE,
    @ToolTip.Align alignment: Int = ToolTip.ALIGN_CENTER,
    offsetX: Int = 0,
    offsetY: Int = 0,
    withArrow: Boolean = true
) {
    // The view is read again inside the posted block because it may be null by the time the block
    // runs, and then nothing is shown.
    view?.post {
        view?.context?.let {
            // The cast requires the fragment's root view to be a ViewGroup, otherwise it throws
            // ClassCastException.
            it.showTooltip(
                refView, view as ViewGroup, message,
                position, alignment, offsetX, offsetY, withArrow
            )
        }
    }
}
