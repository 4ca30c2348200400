/*
 * Models one inbox notification as a Parcelable APIResource whose content is a NotificationContent
 * subclass. The url, share id and user accessors each switch on the content.type string, then
 * safe-cast content to the matching subclass. When the type and class disagree, they yield null
 * rather than throwing. writeToParcel and CREATOR must keep the same six-field order.
 */
package com.garnolia.android.model.core.model.notification

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.squareup.moshi.Json

import mix.data.globals.Types

data class InboxNotification(
    val content: NotificationContent,
    val id: String,
    @Json(name = "notification_at")
    val notificationAt: String,
    var status: String,
    val title: String,
    override val type: String,
) : APIResource, Parcelable {
    /**
     * Not set by the constructor and not parceled, so it starts null and is null again after a
     * parcel round trip.
     */
    @Transient
    override var deeplink: Uri? = null
    override fun analyticsExtra(extras: Map<String, Any>?): Map<String, Any> {
        return mutableMapOf()
    }

    override val isSkipTitlePresent: Boolean get() {
        return false
    }

    override fun buildPageContext(
        pageType: Types.PageContext.PageType,
        parentModule: FeedParent?
    ): Types.PageContext {
        return Types.PageContext.newBuilder().build()
    }

    override val key: String get() {
        return id
    }

    override val name: String get() {
        return title
    }


    override val argKey: String get() {
        return "notification"
    }

    override fun describeContents(): Int {
        return 0
    }

    override val isLiked: Boolean get() {
        return false
    }

    override val shareUrl: String? get() {
        return null
    }

    /**
     * Only the five share and comment types carry a url. For example, a commentMention type whose
     * content is not CommentMentionNotificationContent gives null, as does any unlisted type.
     */
    val url: Url? get() {
        return when (content.type) {
            NotificationType.share.value -> (content as? ShareNotificationContent)?.url
            NotificationType.shareComment.value -> (content as? ShareCommentNotificationContent)?.url
            NotificationType.shareReaction.value -> (content as? ShareReactionNotificationContent)?.url
            NotificationType.commentReply.value -> (content as? CommentReplyNotificationContent)?.url
            NotificationType.commentMention.value -> (content as? CommentMentionNotificationContent)?.url
            else -> null
        }
    }

    /**
     * Only share, shareComment and shareReaction yield an id, converted with toInt(). commentReply
     * and commentMention have a url above but return null here.
     */
    fun getShareId(): Int? {
        return when (content.type) {
            NotificationType.share.value -> (content as? ShareNotificationContent)?.shareId?.toInt()
            NotificationType.shareComment.value -> (content as? ShareCommentNotificationContent)?.shareId?.toInt()
            NotificationType.shareReaction.value -> (content as? ShareReactionNotificationContent)?.shareId?.toInt()
            else -> null
        }
    }

    /**
     * Unlike url, the else branch still tries UserFollowNotificationContent. Any unlisted type
     * therefore returns the follower when content is that class, and null otherwise.
     */
    val user: User? get() {
        return when (content.type) {
            NotificationType.share.value -> (content as? ShareNotificationContent)?.sender
            NotificationType.shareComment.value -> (content as? ShareCommentNotificationContent)?.commentCreator
            NotificationType.shareReaction.value -> (content as? ShareReactionNotificationContent)?.reactionCreator
            NotificationType.commentReply.value -> (content as? CommentReplyNotificationContent)?.commentCreator
            NotificationType.commentMention.value -> (content as? CommentMentionNotificationContent)?.commentCreator
            else -> (content as? UserFollowNotificationContent)?.follower
        }
    }

    companion object CREATOR : Parcelable.Creator<InboxNotification> {
        override fun createFromParcel(parcel: Parcel): InboxNotification {
            // Reads in the same order writeToParcel writes. readParcelable uses this class's
            // loader to rebuild the concrete content subclass, and each !! throws if the stored
            // value was null.
            return InboxNotification(
                content = parcel.readParcelable(InboxNotification::class.java.classLoader)!!,
                id = parcel.readString()!!,
                notificationAt = parcel.readString()!!,
                status = parcel.readString()!!,
                title = parcel.readString()!!,
                type = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<InboxNotification?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the class of content ahead of its data, which readParcelable
        // needs to choose the subclass's CREATOR.
        parcel.writeParcelable(content, flags)
        parcel.writeString(id)
        parcel.writeString(notificationAt)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(type)
    }
}
