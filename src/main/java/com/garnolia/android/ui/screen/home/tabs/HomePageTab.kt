/*
 * Lets the home pager read from each tab fragment whether a badge should be shown.
 */
package com.garnolia.android.ui.screen.home.tabs

interface HomePageTab {
    val showBadge: Boolean
}
