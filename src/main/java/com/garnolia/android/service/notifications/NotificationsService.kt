package com.garnolia.android.service.notifications

import android.content.Context
import com.garnolia.android.model.api.response.into.UnreadMetaResponse
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.notification.InAppDailyMix
import com.garnolia.android.model.core.model.notification.InboxNotification
import com.garnolia.android.model.core.model.notification.NotificationReadStatus
import com.garnolia.android.model.core.model.notification.ShareNotificationContent
import com.garnolia.android.network.api.service.ShareService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.extension.logWarn
import io.reactivex.disposables.Disposable

/**
 * The inbox's unread state: the last unread counters from the server, the in-app daily mix item
 * and the read marks of notifications. Every new unread response is published to the home screen
 * under HomeActivity.UNREAD_INBOX_RESPONSE.
 */
class NotificationsService(
    private val context: Context,
    private val intoService: IntoService,
    private val shareService: ShareService
) {
    /**
     * The daily mix entry shown at the top of the inbox; App marks it unread each new day.
     */
    val inAppDailyMix: InAppDailyMix = InAppDailyMix("dailyMix")

    private var unreadInboxResponse: UnreadMetaResponse? = null
    val lastUnreadInboxResponse: UnreadMetaResponse? get() = unreadInboxResponse

    private var unreadMetaDisposable: Disposable? = null

    fun setLastUnreadInboxResponse(response: UnreadMetaResponse?) {
        unreadInboxResponse = response
        HomeActivity.homeRelay.accept(HomeActivity.UNREAD_INBOX_RESPONSE to response)
    }

    /**
     * Asks the server for the unread counters. A request still running is kept unless force is
     * set, which starts over.
     */
    fun getUnreadMeta(force: Boolean = false) {
        val running = unreadMetaDisposable
        if (running != null && !running.isDisposed) {
            if (!force) return
            running.dispose()
        }
        unreadMetaDisposable = intoService.unreadMeta()
            .subscribe({ setLastUnreadInboxResponse(it) }, { logWarn(it) })
    }

    /**
     * Sets the daily mix item's read status and republishes the counters so badges follow it.
     */
    fun updateInAppDailyMix(status: String) {
        inAppDailyMix.content.status = status
        HomeActivity.homeRelay.accept(HomeActivity.UNREAD_INBOX_RESPONSE to unreadInboxResponse)
    }

    /**
     * A share notification whose share was already read counts as read too.
     */
    fun processNotification(notification: InboxNotification) {
        val content = notification.content as? ShareNotificationContent ?: return
        if (content.status == NotificationReadStatus.read.value) {
            notification.status = NotificationReadStatus.read.value
        }
    }

    /**
     * Marks an unread notification read, locally at once and then on the server (and its share,
     * for a share notification), then refreshes the counters. A read one is left alone.
     */
    fun markNotificationAsRead(notification: InboxNotification) {
        if (notification.status == NotificationReadStatus.read.value) return
        notification.status = NotificationReadStatus.read.value
        intoService.markNotificationRead(notification.id)
            .subscribe({ getUnreadMeta(true) }, { logWarn(it) })
        (notification.content as? ShareNotificationContent)?.shareId?.toIntOrNull()?.let { shareId ->
            shareService.markShareAsRead(shareId).subscribe({}, { logWarn(it) })
        }
    }

    /**
     * Marks the shares of a url that reached this user read, once the url is opened, then
     * refreshes the counters.
     */
    fun markNotificationAsRead(url: Url) {
        val unread = url.shares.orEmpty().filter { it.status != NotificationReadStatus.read.value }
        if (unread.isEmpty()) return
        unread.forEach { share ->
            share.status = NotificationReadStatus.read.value
            share.shareID?.toIntOrNull()?.let { shareId ->
                shareService.markShareAsRead(shareId).subscribe({ getUnreadMeta(true) }, { logWarn(it) })
            }
        }
    }
}
