/*
 * Fills one notification row from an InboxNotification: bind sets the title, the unread dot, a
 * humanized received time, the content name and, by content type, one of two image groups. Items
 * that are not an InboxNotification, or a binding of another type, get only the base class
 * binding. handleReadStatus redraws just the unread dot, and only while the holder still shows the
 * notification with the same key, so a status change can be pushed without a full rebind.
 */
package com.garnolia.android.ui.screen.notifications.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.garnolia.android.databinding.ViewNotificationItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.notification.CommentMentionNotificationContent
import com.garnolia.android.model.core.model.notification.CommentReplyNotificationContent
import com.garnolia.android.model.core.model.notification.InboxNotification
import com.garnolia.android.model.core.model.notification.NotificationReadStatus
import com.garnolia.android.model.core.model.notification.ShareCommentNotificationContent
import com.garnolia.android.model.core.model.notification.ShareNotificationContent
import com.garnolia.android.model.core.model.notification.ShareReactionNotificationContent
import com.garnolia.android.model.core.model.notification.UserFollowNotificationContent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.util.extension.humanized
import com.garnolia.android.util.extension.loadImage
import com.garnolia.android.util.extension.parseDate

class NotificationItemViewHolder(
    binding: ViewNotificationItemBinding,
    onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)?
) : BaseViewHolder<APIResource>(binding, onClickItem, onItemCheckedChanged) {

    override fun bind(position: Int, item: APIResource) {
        // The base bind runs before the type checks, so it happens for every item, including ones
        // this holder then skips.
        super.bind(position, item)

        if (item !is InboxNotification) {
            return
        }

        // The base class holds the binding under a general type; this check smart-casts it so the
        // row's views can be reached.
        if (binding !is ViewNotificationItemBinding) {
            return
        }

        bindHeading(binding.heading, item)
        bingUnreadIndicator(binding.unreadIndicator, item.status)
        bindNotifiedAt(binding.receivedAt, item)
        bindDescription(binding.description, item)
        showRelatedImages(binding, item)
    }

    fun handleReadStatus(item: APIResource) {
        if (item !is InboxNotification) {
            return
        }

        // A recycled holder may now show another notification; comparing keys keeps a status
        // update for one item from changing the dot of another row.
        if (resource?.key != item.key) {
            return
        }

        if (binding !is ViewNotificationItemBinding) {
            return
        }

        bingUnreadIndicator(binding.unreadIndicator, item.status)
    }

    private fun bindHeading(view: AppCompatTextView, item: InboxNotification) {
        view.text = item.title
    }

    private fun bingUnreadIndicator(view: View, status: String?) {
        // Any status but the read value, including null, shows the dot; INVISIBLE rather than GONE
        // keeps its space, so the row does not shift when it becomes read.
        view.visibility = if (status != NotificationReadStatus.read.value) View.VISIBLE else View.INVISIBLE
    }

    private fun bindNotifiedAt(view: AppCompatTextView, item: InboxNotification) {
        // When parseDate yields null the text is set to empty rather than keeping the previous
        // row's time.
        view.text = item.notificationAt.parseDate()?.humanized ?: ""
    }

    private fun bindDescription(view: AppCompatTextView, item: InboxNotification) {
        val text = item.content.name
        // Both tests must hold, so only an empty name hides the view; a name of only spaces, such
        // as " ", is not empty and stays shown.
        val isInvisible = text.isEmpty() && text.isBlank()
        view.text = text
        view.isGone = isInvisible
    }

    /**
     * Each branch shows exactly one of the two image groups: share content uses the share group,
     * while share comments, reactions, mentions, replies and follows use the comment group. Within
     * a group, the user photo and the URL thumbnail are each hidden when the notification has no
     * user or no url, so a recycled row keeps no old picture.
     */
    private fun showRelatedImages(itemBinding: ViewNotificationItemBinding, item: InboxNotification) {
        val content = item.content
        if (content is ShareNotificationContent) {
            itemBinding.shareImageLayout.isVisible = true
            itemBinding.commentImageLayout.isGone = true

            val user = item.user
            if (user != null) {
                itemBinding.shareUserImage.isVisible = true
                itemBinding.shareUserImage.loadImage(user.photoUrl)
            } else {
                itemBinding.shareUserImage.isGone = true
            }

            val url = item.url
            if (url != null) {
                itemBinding.shareUrlImage.isVisible = true
                itemBinding.shareUrlImage.loadImage(url.thumbnail)
            } else {
                itemBinding.shareUrlImage.isGone = true
            }
        } else if (content is ShareCommentNotificationContent || content is ShareReactionNotificationContent) {
            itemBinding.shareImageLayout.isGone = true
            itemBinding.commentImageLayout.isVisible = true

            val user = item.user
            if (user != null) {
                itemBinding.commentUserImage.isVisible = true
                itemBinding.commentUserImage.loadImage(user.photoUrl)
            } else {
                itemBinding.commentUserImage.isGone = true
            }

            val url = item.url
            if (url != null) {
                itemBinding.commentUrlImage.isVisible = true
                itemBinding.commentUrlImage.loadImage(url.thumbnail)
            } else {
                itemBinding.commentUrlImage.isGone = true
            }
        } else if (content is CommentMentionNotificationContent || content is CommentReplyNotificationContent || content is UserFollowNotificationContent) {
            itemBinding.shareImageLayout.isGone = true
            itemBinding.commentImageLayout.isVisible = true

            val user = item.user
            if (user != null) {
                itemBinding.commentUserImage.isVisible = true
                itemBinding.commentUserImage.loadImage(user.photoUrl)
            } else {
                itemBinding.commentUserImage.isGone = true
            }

            val url = item.url
            if (url != null) {
                itemBinding.commentUrlImage.isVisible = true
                itemBinding.commentUrlImage.loadImage(url.thumbnail)
            } else {
                itemBinding.commentUrlImage.isGone = true
            }
        }
    }
}
