/*
 * Names how the user reached a URL info page, used as the referrer_interaction analytics value.
 */
package com.garnolia.android.ui.screen.urlinfo

enum class ReferrerInteraction {
    swipe,
    buttonClick,
    tooltipClick
}
