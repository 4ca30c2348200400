/*
 * Declares the shared supertype for notification payloads, which Moshi decodes from JSON through a
 * polymorphic adapter factory keyed on the "type" field. Each registered subtype is paired with a
 * string from NotificationType, so adding a notification kind means adding an enum entry, a
 * payload class and a withSubtype line together. Every payload also exposes a createdAt timestamp
 * string.
 */
package com.garnolia.android.model.core.model.notification

import com.garnolia.android.model.core.model.APIResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Being sealed, its implementations must be declared in this same module and package.
 */
sealed interface NotificationContent : APIResource {

    /**
     * Nullable here, but the share payload classes narrow it to a non-null String.
     */
    val createdAt: String?

    // -----------------------------------------------------------------------------------------------------------------
    // region JSON
    companion object {
        // Picks the concrete subtype from the "type" field; unknown types decode to null
        val ADAPTER_FACTORY: JsonAdapter.Factory = PolymorphicJsonAdapterFactory
            .of(NotificationContent::class.java, "type")
            .withSubtype(CommentMentionNotificationContent::class.java, NotificationType.commentMention.value)
            .withSubtype(CommentReplyNotificationContent::class.java, NotificationType.commentReply.value)
            .withSubtype(ShareNotificationContent::class.java, NotificationType.share.value)
            .withSubtype(ShareCommentNotificationContent::class.java, NotificationType.shareComment.value)
            .withSubtype(ShareReactionNotificationContent::class.java, NotificationType.shareReaction.value)
            .withSubtype(UserFollowNotificationContent::class.java, NotificationType.userFollow.value)
            .withDefaultValue(null)
    }
    // endregion
    // -----------------------------------------------------------------------------------------------------------------
}
