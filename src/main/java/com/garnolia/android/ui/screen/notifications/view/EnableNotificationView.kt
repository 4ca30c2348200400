/*
 * A card on the notifications screen that invites the user to turn on push notifications. It
 * reuses the notification item layout, hides the timestamp, comment and share parts, and shows a
 * sized notifications icon instead. A tap saves the push preference. If the system has
 * notifications turned off for the app, the tap opens the settings dialog; if not, it tells the
 * view model and hides the card. The view model has to be set with applyViewModel before a tap, or
 * that update is skipped.
 */
package com.garnolia.android.ui.screen.notifications.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.findFragment
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewNotificationItemBinding
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.screen.notifications.NotificationsViewModel
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.dp
import com.garnolia.android.util.extension.getDefaultSharedPreferences
import com.garnolia.android.util.extension.getDp
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.showOpenSettingsDialog
import com.garnolia.android.util.preferences.setPushNotification

class EnableNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewModel: NotificationsViewModel? = null

    /**
     * The as? cast yields null if the inflated binding is of another type, and the !! below then
     * fails during construction.
     */
    private var _binding: ViewNotificationItemBinding? =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.view_notification_item, this, true
        ) as? ViewNotificationItemBinding
    private val binding = _binding!!
    private val nm = NotificationManagerCompat.from(context)

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.heading.setText(R.string.notifications__enable)

        binding.description.setText(R.string.notifications__enable_description)

        binding.receivedAt.visibility = View.GONE
        binding.commentImageLayout.visibility = View.GONE
        binding.shareImageLayout.visibility = View.GONE

        binding.dailyMixImageLayout.visibility = View.VISIBLE
        binding.dailyMixImage.setImageResource(R.drawable.ic_notifications)

        // getDimension returns pixels. With padding 8 and width 40, the layout is 2*8+40=56 wide
        // and 8+40=48 high, truncated by toInt.
        val horizontalPadding = context.resources.getDimension(R.dimen.into__toolbar__icon_padding)
        val bitmapWidth = context.resources.getDimension(R.dimen.share_item_card_circular__large_width)
        binding.dailyMixImageLayout.layoutParams =
            LayoutParams(
                (horizontalPadding * 2 + bitmapWidth).toInt(), (horizontalPadding + bitmapWidth).toInt()
            )
        binding.dailyMixImage.setPadding(
            6.dp, 6.dp, 6.dp, 6.dp
        )

        binding.root.setDebounceListener {
            // The preference is saved before the system check, so it is recorded even when the
            // user is sent to settings.
            context?.getDefaultSharedPreferences()?.setPushNotification(true)
            // Reflects the app-level system setting, which the app itself cannot change.
            if (!nm.areNotificationsEnabled()) {
                // findFragment walks up from the root view to its hosting fragment and throws if
                // the view is not inside one.
                baseActivity()?.showOpenSettingsDialog(binding.root.findFragment<BasePageFragment<*, *>>())
            } else {
                viewModel?.updatePushNotifications(true)
                visibility = View.GONE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }

    fun handleNotificationsSettingVisibility(visible: Boolean) {
        if (visible) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    fun applyViewModel(viewModel: NotificationsViewModel) {
        this.viewModel = viewModel
    }
}
