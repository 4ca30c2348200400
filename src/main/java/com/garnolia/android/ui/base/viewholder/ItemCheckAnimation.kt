package com.garnolia.android.ui.base.viewholder

import androidx.appcompat.widget.AppCompatImageView

/**
 * Specifies an interface for animating an icon representing a checked item
 *
 */
interface ItemCheckAnimation {

    /**
     * Plays the item checked animation on the specified [view]
     */
    fun playItemCheckedAnimation(view: AppCompatImageView)

}
