/*
 * Pairs each notification kind with the snake_case string that NotificationContent's adapter
 * factory matches against the JSON "type" field.
 */
package com.garnolia.android.model.core.model.notification

enum class NotificationType(val value: String) {
    commentMention("comment_mention"),
    commentReply("comment_reply"),
    share("share"),
    shareComment("share_comment"),
    shareReaction("share_reaction"),
    userFollow("user_follow"),
}
