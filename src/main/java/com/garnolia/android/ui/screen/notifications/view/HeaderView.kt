/*
 * An app bar header for the notifications screen that hosts the notification enable card and
 * passes the screen's view model to it and to its own data binding. While the page is in the
 * foreground, an offset listener makes the header fully opaque only when fully expanded and fully
 * transparent at any other offset. After a settings result with the handled request code, it
 * either updates the daily mix config or hides the card and sends the current system notification
 * state to the view model. applyViewModel must run before handleViewsForNotificationSettings,
 * because viewModel is lateinit.
 */
package com.garnolia.android.ui.screen.notifications.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.garnolia.android.BR
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewNotificationHeaderBinding
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.ui.screen.notifications.NotificationsViewModel
import com.garnolia.android.util.extension.getComponent
import javax.inject.Inject

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * An unconditional cast, so a binding of another type throws here.
     */
    private var _binding: ViewNotificationHeaderBinding? = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context),
        R.layout.view_notification_header,
        this,
        true
    ) as ViewNotificationHeaderBinding

    private val binding: ViewNotificationHeaderBinding = _binding!!

    private val nm = NotificationManagerCompat.from(context)

    @Inject
    lateinit var intoConfigService: IntoConfigService

    @Volatile
    var isAppBarExpanded = false

    lateinit var viewModel: NotificationsViewModel

    private var curVerticalOffSet = 0

    init {
        // Field injection in init sets intoConfigService before any method can use it.
        context.getComponent().inject(this)
    }

    /**
     * Repeated offsets are ignored. An offset of 0 sets alpha to 1.0 and any other offset, such as
     * -1, sets it to 0.0.
     */
    private val listener = OnOffsetChangedListener { _, verticalOffset ->
        if (verticalOffset == curVerticalOffSet) {
            return@OnOffsetChangedListener
        }

        isAppBarExpanded = verticalOffset == 0
        alpha = if (isAppBarExpanded) 1.0f else 0.0f

        curVerticalOffSet = verticalOffset
    }

    fun markAsRead() {
        binding.dailyMixHeader.markAsRead()
    }

    fun applyViewModel(notificationsViewModel: NotificationsViewModel) {
        // Stored before the binding check so later calls that read viewModel still work.
        viewModel = notificationsViewModel
        if (_binding == null)
            return
        binding.notificationHeader.applyViewModel(notificationsViewModel)
        binding.setVariable(BR.viewModel, viewModel)
        // Applies the variable at once rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * The listener is attached only in the foreground, so alpha and isAppBarExpanded track
     * scrolling only while the page is shown.
     */
    fun handlePageChange(isForeground: Boolean) {
        if (isForeground)
            addOnOffsetChangedListener(listener)
        else
            removeOnOffsetChangedListener(listener)
    }

    fun showEnabledNotifications(enable: Boolean) {
        binding.notificationHeader.visibility = if (enable) VISIBLE else GONE
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is handled. With no cached daily config, the service is asked to
        // update it with a null argument; otherwise the views are refreshed.
        if (requestCode == 43256) {
            if (IntoConfigService.dailyConfig == null) {
                intoConfigService.updateDailyMixConfig(null)
            } else {
                handleViewsForNotificationSettings()
            }
        }
    }

    /**
     * With isSuccess false nothing happens. Otherwise the enable card is hidden and the view model
     * gets the current system setting, even if that is still off.
     */
    fun handleViewsForNotificationSettings(isSuccess: Boolean = true) {
        if (isSuccess) {
            binding.notificationHeader.handleNotificationsSettingVisibility(false)
            viewModel.updatePushNotifications(nm.areNotificationsEnabled())
        }
    }
}
