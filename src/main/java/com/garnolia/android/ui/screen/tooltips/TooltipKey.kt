/*
 * Identifiers for each tooltip, sent with its analytics events.
 */
package com.garnolia.android.ui.screen.tooltips

enum class TooltipKey {
    feedShare,
    feedMoreInfo,
    nodeFollow,
    userFollow,
    filters,
    feedLike,
    feedShareOnVideoEnded,
    urlShare,
    topicShare
}
