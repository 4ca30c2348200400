/*
 * Declares the player's popup menu; items can be removed by position or by the item itself, and
 * adding an item returns the menu for chaining.
 */
package com.garnolia.android.player.ui.menu

import android.view.View

/**
 * The player's menu of [MenuItem]s, shown anchored to a view.
 */
interface YouTubePlayerMenu {
    val itemCount: Int

    fun addItem(menuItem: MenuItem): YouTubePlayerMenu
    fun removeItem(itemIndex: Int): YouTubePlayerMenu
    fun removeItem(menuItem: MenuItem): YouTubePlayerMenu
    fun show(anchorView: View)
    fun dismiss()
}
