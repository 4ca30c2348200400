/*
 * Names three app bar states, idle, expanded and collapsed, with no data attached.
 */
package com.garnolia.android.ui.base

enum class AppBarState {
    IDLE, EXPANDED, COLLAPSED
}
