/*
 * Describes the overlay controls that a player view exposes: switches that show or hide each
 * element, setters for its content and click handling, and hooks for adding extra views. Each
 * setter returns the controller, so a caller can configure it in one chain, e.g.
 * showUi(true).showSeekBar(false).setVideoTitle(title).
 */
package com.garnolia.android.player.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.garnolia.android.player.ui.menu.YouTubePlayerMenu

/**
 * The controls drawn over a player. Every setter returns the controller, so calls can be chained.
 */
interface PlayerUiController {
    fun showUi(show: Boolean): PlayerUiController
    fun showPlayPauseButton(show: Boolean): PlayerUiController
    fun enableLiveVideoUi(enable: Boolean): PlayerUiController
    fun showVideoTitle(show: Boolean): PlayerUiController
    fun setVideoTitle(videoTitle: String): PlayerUiController
    fun showCustomAction1(show: Boolean): PlayerUiController
    fun showCustomAction2(show: Boolean): PlayerUiController
    /**
     * clickListener may be null, while the icon is always required.
     */
    fun setCustomAction1(icon: Drawable, clickListener: View.OnClickListener?): PlayerUiController
    fun setCustomAction2(icon: Drawable, clickListener: View.OnClickListener?): PlayerUiController
    fun showMenuButton(show: Boolean): PlayerUiController
    fun setMenuButtonClickListener(l: View.OnClickListener): PlayerUiController
    fun showCurrentTime(show: Boolean): PlayerUiController
    fun showDuration(show: Boolean): PlayerUiController
    fun showSeekBar(show: Boolean): PlayerUiController
    fun showBufferingProgress(show: Boolean): PlayerUiController
    fun showYouTubeButton(show: Boolean): PlayerUiController
    fun showFullscreenButton(show: Boolean): PlayerUiController
    /**
     * Unlike the custom actions, this listener may not be null.
     */
    fun setFullScreenButtonClickListener(customFullScreenButtonClickListener: View.OnClickListener): PlayerUiController
    fun addView(view: View): PlayerUiController
    fun removeView(view: View): PlayerUiController
    /**
     * The result is nullable: callers must handle a controller that offers no menu.
     */
    fun getMenu(): YouTubePlayerMenu?
}
