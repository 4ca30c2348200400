/*
 * Actions in a comment's menu, each with a numeric code from 1.
 */
package com.garnolia.android.ui.screen.comments.constants

enum class CommentsMenu(val value: Int) {
    REMOVE(1),
    REPORT(2),
    REPLY(3);
}
