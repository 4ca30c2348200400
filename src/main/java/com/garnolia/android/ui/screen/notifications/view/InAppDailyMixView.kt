/*
 * Shows the single in-app daily-mix notification row, filled from the state NotificationsService
 * holds rather than from arguments. The init block inflates the layout and injects the service.
 * onFinishInflate then reads the service and fills the heading, time, description and unread dot.
 * A tap pushes the daily-mix URLs onto HomeActivity's relay. markAsRead writes the new status to
 * the service and re-reads it, so the dot always mirrors the service and never local state.
 */
package com.garnolia.android.ui.screen.notifications.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.garnolia.android.R
import com.garnolia.android.dailymix.DailyMixNotificationWorker
import com.garnolia.android.databinding.ViewNotificationItemBinding
import com.garnolia.android.model.core.model.notification.InAppDailyMix
import com.garnolia.android.model.core.model.notification.NotificationReadStatus
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.setDebounceListener
import javax.inject.Inject

class InAppDailyMixView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var notificationsService: NotificationsService

    private var _binding: ViewNotificationItemBinding? = null
    private val binding: ViewNotificationItemBinding

    init {
        // attachToRoot is true, so the layout's views become direct children of this
        // ConstraintLayout.
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_notification_item, this, true)
        binding = _binding!!
        // Injection runs here, before onFinishInflate, because that method reads
        // notificationsService and a lateinit read before injection throws.
        context.component.inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        configureImageLayout()
        val item = notificationsService.inAppDailyMix
        binding.heading.text = item.name
        binding.receivedAt.text = item.content.createdAt
        configureUnreadIndicator(item)

        val description = item.description
        // isNotBlank treats whitespace-only text as empty, so a description of "  " is hidden too.
        val hasDescription = description.isNotBlank()
        if (hasDescription) {
            binding.description.text = description
        }
        // GONE, not INVISIBLE, so a missing description frees its space in the row.
        binding.description.visibility = if (hasDescription) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.root.setDebounceListener {
            showDailyMix()
        }
    }

    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    private fun configureImageLayout() {
        binding.dailyMixImageLayout.visibility = View.VISIBLE
        binding.shareImageLayout.visibility = View.INVISIBLE
        binding.commentImageLayout.visibility = View.INVISIBLE

        // Width gets padding on both sides and height on one, e.g. padding 8 and card 48 give 64
        // by 56; toInt truncates fractions.
        val padding = context.resources.getDimension(R.dimen.into__toolbar__icon_padding)
        val shareCardWidth = context.resources.getDimension(R.dimen.share_item_card_circular__large_width)
        binding.dailyMixImageLayout.layoutParams = LayoutParams(
                ((2 * padding) + shareCardWidth).toInt(),
                (padding + shareCardWidth).toInt())
    }

    private fun configureUnreadIndicator(item: InAppDailyMix) {
        // Any status other than the read value, including an unknown one, shows the dot.
        binding.unreadIndicator.visibility = if (item.content.status == NotificationReadStatus.read.value) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    private fun showDailyMix() {
        HomeActivity.homeRelay.accept(Pair("showForYouWithDailyMix", DailyMixNotificationWorker.dailyMixUrls))
    }

    fun markAsRead() {
        // The service is updated first so the re-read below sees the new status.
        notificationsService.updateInAppDailyMix(NotificationReadStatus.read.value)
        configureUnreadIndicator(notificationsService.inAppDailyMix)
    }
}
