/*
 * Numeric codes for the extra actions offered on the comments screen, plus a shared key string.
 */
package com.garnolia.android.ui.screen.comments.constants

enum class CommentsExtraOption(val value: Int) {
    JOIN_MIX(1),
    COMPLETE_PROFILE(2),
    VERIFY_EMAIL(3),
    DISABLED(4),
    SHARE(5),
    NONE(10);

    companion object {
        const val JOIN_MIX_SHOW_AUTH = "showAuthJoinMix"
    }
}
