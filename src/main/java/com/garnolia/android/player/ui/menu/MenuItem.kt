package com.garnolia.android.player.ui.menu

import android.view.View
import androidx.annotation.DrawableRes

/**
 * One entry of a [YouTubePlayerMenu]: its text, an optional icon and what a click does.
 */
class MenuItem(
    val text: String,
    @DrawableRes val icon: Int? = null,
    val onClickListener: View.OnClickListener
)
