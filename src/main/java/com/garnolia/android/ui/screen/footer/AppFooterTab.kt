/*
 * Enumerates the footer's four tabs; declaration order fixes each constant's ordinal.
 */
package com.garnolia.android.ui.screen.footer

/**
 * The tabs of the home screen's footer. Each tab keeps its own page stack, saved and restored
 * under the tab's name.
 */
enum class AppFooterTab {
    forYou,
    discover,
    notifications,
    yourProfile
}
