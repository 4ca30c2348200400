/*
 * Builds the notification settings panel with push, daily mix, email and vibration switches, reads
 * their first states when inflation finishes and updates them later from a MixUser. Taps go to
 * handlers that save a preference and, where set, report to the SettingsViewModel. Daily mix
 * actions need IntoConfigService.dailyConfig. When it is missing, updateDailyMixConfig is called
 * with a status code, and handleDailyMixSuccess uses that code to either show the schedule dialog
 * or refresh the switches. Calls that go through viewModel do nothing until applyViewModel has
 * run.
 */
package com.garnolia.android.ui.screen.settings.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import com.garnolia.android.R
import com.garnolia.android.dailymix.DailyMixScheduler
import com.garnolia.android.databinding.ViewNotificationSettingsBinding
import com.garnolia.android.model.api.response.into.DailyMix
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.screen.settings.SettingsFragment
import com.garnolia.android.ui.screen.settings.SettingsViewModel
import com.garnolia.android.util.extension.showChooseFragment
import com.garnolia.android.util.extension.showOpenSettingsDialog
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.getDefaultSharedPreferences
import com.garnolia.android.util.extension.getDailyMixCaption
import com.garnolia.android.util.extension.convertToDailyMixMenu
import com.garnolia.android.util.extension.convertToDailyMixSchedule
import com.garnolia.android.util.extension.arePushNotificationsEnabled
import com.garnolia.android.util.extension.areEmailNotificationsEnabled
import com.garnolia.android.util.extension.isDailyMixEnabled
import com.garnolia.android.util.extension.isDailyMixChannelEnabled
import com.garnolia.android.util.extension.handleEnable
import com.garnolia.android.util.preferences.getDailyMixScheduleJson
import com.garnolia.android.util.preferences.setDailyMixScheduleJson
import com.garnolia.android.util.preferences.setEmailNotification
import com.garnolia.android.util.preferences.setPushNotification
import com.garnolia.android.util.preferences.getPlayVibration
import com.garnolia.android.util.preferences.setPlayVibration
import com.garnolia.android.util.preferences.remove
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NotificationSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The two status codes are passed to updateDailyMixConfig, and handleDailyMixSuccess compares
     * against them to choose what happens next.
     */
    companion object {
        const val OPEN_APP_NOTIFICATION_SETTINGS = 0xA8F8
        const val STATUS_RESUME_CALLBACK = 100001
        const val STATUS_SHOW_DIALOG = 100002
    }

    @Inject
    lateinit var intoConfigService: IntoConfigService

    /**
     * Inflating with attachToParent set to true adds the layout as children of this view while it
     * is being constructed.
     */
    private var _binding: ViewNotificationSettingsBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_notification_settings,
        this,
        true
    )

    // Kept for the whole lifetime of the view, even after _binding is cleared on detach
    private val binding = _binding!!

    /**
     * Used both for the app-wide notification check and for the daily mix channel checks.
     */
    val nm = NotificationManagerCompat.from(context)
    /**
     * Stays null until applyViewModel, so every viewModel?. call before that is skipped.
     */
    var viewModel: SettingsViewModel? = null
    var disposable: Disposable? = null

    init {
        context.getComponent().inject(this)
    }

    /**
     * The viewModel is usually still null here, so states that depend on the user are first read
     * without one and are corrected later by refreshViews.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        configurePushNotifications()
        configureDailyMix()
        configureEmailNotifications()
        configureVibration()
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        _binding = null
        super.onDetachedFromWindow()
    }

    /**
     * Only the notification settings request code is handled. Without a daily config, the refresh
     * waits until the config fetch reports STATUS_RESUME_CALLBACK.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OPEN_APP_NOTIFICATION_SETTINGS) {
            if (IntoConfigService.dailyConfig == null) {
                intoConfigService.updateDailyMixConfig(STATUS_RESUME_CALLBACK)
            } else {
                handleOnResume()
            }
        }
    }

    fun handleOnResume() {
        // Nothing happens while the viewModel or its mixUser is null.
        viewModel?.mixUser?.let { refreshViews(it) }
    }

    fun handleUser(user: MixUser) {
        refreshViews(user)
    }

    private fun configurePushNotifications() {
        binding.pushSwitch.isChecked = context.arePushNotificationsEnabled(nm, viewModel?.mixUser)

        // Returning true consumes every touch, so the switch never flips by itself. It changes
        // only on ACTION_UP, and only when notifications are enabled for the app. Otherwise the
        // open-settings dialog appears instead.
        binding.pushSwitch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (nm.areNotificationsEnabled()) {
                    onPushNotificationsClick()
                } else {
                    showOpenSettingsDialog()
                }
            }
            true
        }
    }

    private fun configureDailyMix() {
        binding.dailyMixSwitch.isChecked = context.isDailyMixEnabled(nm)

        configureDailyMixCaption()

        // The switch and the whole row both lead to onDailyMixClick, which never flips the switch.
        // The switch changes only through refreshDailyMix after a schedule is chosen.
        binding.dailyMixSwitch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onDailyMixClick()
            }
            true
        }

        binding.dailyMix.setOnClickListener {
            onDailyMixClick()
        }
    }

    private fun configureEmailNotifications() {
        binding.emailSwitch.isChecked = context.areEmailNotificationsEnabled(viewModel?.mixUser)

        // Unlike the other switches, this one flips normally and reacts afterwards. It saves the
        // preference first, then tells the viewModel.
        binding.emailSwitch.setOnCheckedChangeListener { _, checked ->
            context?.getDefaultSharedPreferences()?.let { prefs ->
                prefs.setEmailNotification(checked)
            }

            viewModel?.updateEmailNotifications(context, checked)
        }
    }

    private fun configureDailyMixCaption() {
        // When daily mix is disabled, the caption is cleared to an empty string.
        binding.dailyMixCaption.text = if (context.isDailyMixEnabled(nm)) {
            context.getDailyMixCaption()
        } else {
            ""
        }
    }

    private fun configureVibration() {
        binding.vibrationSwitch.isChecked = context.getDefaultSharedPreferences().getPlayVibration()

        binding.vibrationSwitch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The new value is the opposite of what is shown, and it is saved before the
                // switch is updated.
                val enable = !binding.vibrationSwitch.isChecked
                context.getDefaultSharedPreferences().setPlayVibration(enable)
                binding.vibrationSwitch.isChecked = enable
            }
            true
        }
    }

    private fun onPushNotificationsClick() {
        // Example: if the switch shows on, enable is false, so the switch turns off, false is
        // saved, and false goes to the viewModel.
        val enable = !binding.pushSwitch.isChecked
        binding.pushSwitch.isChecked = enable

        context?.getDefaultSharedPreferences()?.let { prefs ->
            prefs.setPushNotification(enable)
        }

        viewModel?.updatePushNotifications(context, enable)
    }

    private fun onDailyMixClick() {
        // If the channel is disabled, the settings prompt appears. If the config is missing, it is
        // fetched with STATUS_SHOW_DIALOG. Otherwise the dialog opens at once.
        if (nm.isDailyMixChannelEnabled()) {
            if (IntoConfigService.dailyConfig == null) {
                intoConfigService.updateDailyMixConfig(STATUS_SHOW_DIALOG)
            } else {
                showDailyMixDialog()
            }
        } else {
            showOpenSettingsDialog()
        }
    }

    /**
     * A null enable means the state is read again through isDailyMixEnabled. Only the dialog
     * callback passes shouldReschedule as true, so the scheduler is told only after a schedule is
     * picked.
     */
    private fun refreshDailyMix(enable: Boolean? = null, shouldReschedule: Boolean = false) {
        val enabled = enable ?: context.isDailyMixEnabled(nm)
        binding.dailyMixSwitch.isChecked = enabled

        if (shouldReschedule) {
            DailyMixScheduler.onNotificationSettingsToggle(context, enabled)
        }

        configureDailyMixCaption()
    }

    private fun refreshViews(user: MixUser) {
        // Skipped once detached, so a late user update does not touch the switches.
        if (isAttachedToWindow) {
            binding.pushSwitch.isChecked = context.arePushNotificationsEnabled(nm, user)
            binding.emailSwitch.isChecked = context.areEmailNotificationsEnabled(user)
            refreshDailyMix()
        }
    }

    private fun showDailyMixDialog() {
        // Returns without showing anything if the view is detached, if there are no schedules, or
        // if no menu can be built.
        if (!isAttachedToWindow) return

        val schedules = IntoConfigService.dailyConfig?.schedules
        if (schedules.isNullOrEmpty()) {
            return
        }

        val menu = context?.convertToDailyMixMenu(schedules) ?: return

        val default = IntoConfigService.dailyConfig?.defaultSchedule
        val prefs = context.applicationContext.getDefaultSharedPreferences()
        // The saved schedule is read once when the dialog opens, and the choice callback compares
        // against that value.
        val current = prefs.getDailyMixScheduleJson()

        baseActivity()?.showChooseFragment(
            menu,
            SingleChoiceListener { id ->
                context?.convertToDailyMixSchedule(schedules, id)?.let { newSchedule ->
                    val old = current?.config
                    // The choice is written only if nothing was saved, the saved entry has no
                    // config, the hour differs, or the id differs. Picking the same id with the
                    // same hour writes nothing.
                    if (current == null
                        || old == null
                        || newSchedule.config.hour != old.hour
                        || newSchedule.id != current.id
                    ) {
                        prefs.setDailyMixScheduleJson(newSchedule)
                    }

                    val defaultHour = default?.config
                    // This check runs after the possible write. If the chosen hour equals the
                    // default hour and the id is none of the five listed types, this key is
                    // removed.
                    if (defaultHour != null
                        && newSchedule.config.hour == defaultHour.hour
                        && newSchedule.id != DailyMix.ScheduleType.TEN_SECONDS
                        && newSchedule.id != DailyMix.ScheduleType.MINUTES_15
                        && newSchedule.id != DailyMix.ScheduleType.MINUTE
                        && newSchedule.id != DailyMix.ScheduleType.HOUR
                        && newSchedule.id != DailyMix.ScheduleType.NEVER
                    ) {
                        prefs.remove("com.garnolia.android.dailyMixScheduleJson.350")
                    }

                    // Called with no enable value, so the switch state is read again before the
                    // scheduler is told.
                    refreshDailyMix(shouldReschedule = true)
                }
            }
        )
    }

    private fun showOpenSettingsDialog() {
        // findFragment throws if the root is not inside a BasePageFragment.
        baseActivity()?.showOpenSettingsDialog(binding.root.findFragment<BasePageFragment<*, *>>())
    }

    /**
     * Only the push, daily mix and email rows and switches are changed. The vibration switch is
     * left as it is.
     */
    fun handleViews(isEnable: Boolean) {
        binding.pushNotifications.handleEnable(isEnable)
        binding.pushSwitch.handleEnable(isEnable)
        binding.dailyMix.handleEnable(isEnable)
        binding.dailyMixSwitch.handleEnable(isEnable)
        binding.emailNotifications.handleEnable(isEnable)
        binding.emailSwitch.handleEnable(isEnable)
    }

    /**
     * Any status other than STATUS_SHOW_DIALOG refreshes the views as handleOnResume does.
     */
    fun handleDailyMixSuccess(status: Int) {
        if (status == STATUS_SHOW_DIALOG) {
            showDailyMixDialog()
        } else {
            handleOnResume()
        }
    }

    /**
     * Must be called once the view sits inside a SettingsFragment, because findFragment throws
     * otherwise. Both observers are tied to that fragment's lifecycle.
     */
    fun applyViewModel(viewModel: SettingsViewModel) {
        this.viewModel = viewModel

        binding.root.findFragment<SettingsFragment>().run {
            observePushFailure(this)
            observeEmailFailure(this)
        }
    }

    private fun observeEmailFailure(fragment: Fragment) =
        viewModel?.pushFailure?.observe(fragment, Observer {
            // A true value is set back to false with postValue, which delivers later on the main
            // thread. No other action is taken.
            if (it == true) {
                viewModel?.pushFailure?.postValue(false)
            }
        })

    private fun observePushFailure(fragment: Fragment) =
        viewModel?.emailFailure?.observe(fragment, Observer {
            // Same reset as above, applied to the other LiveData.
            if (it == true) {
                viewModel?.emailFailure?.postValue(false)
            }
        })
}
