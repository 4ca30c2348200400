/*
 * A settings panel of staff-only controls that inflates its own data-bound layout, gets a
 * SessionService injected from the context's component, and wires each control once inflation
 * finishes. Two switches mirror boolean values in the default shared preferences, and the
 * command-events switch also pushes its new value to HomeActivity.homeRelay. Buttons clear the
 * cache directory, open proxy settings, reset tooltips, open topic onboarding, run the daily mix
 * worker, show a sample in-app notification, and log out. Logout clears the resources cache only
 * after applyViewModel has supplied a view model.
 */
package com.garnolia.android.ui.screen.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.garnolia.android.dailymix.DailyMixNotificationWorker
import com.garnolia.android.databinding.ViewEmployeeActionsBinding
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.OnboardingService
import com.garnolia.android.ui.base.model.AppMessage
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.settings.SettingsViewModel
import com.garnolia.android.ui.screen.settings.proxy.ProxySettings
import com.garnolia.android.ui.screen.topics.TopicsSelectionFragment
import com.garnolia.android.util.extension.appNotification
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.getDefaultSharedPreferences
import com.garnolia.android.util.extension.handleEnable
import com.garnolia.android.util.extension.isDailyMixEnabled
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.preferences.clearTooltips
import com.garnolia.android.util.preferences.getShowCommandEventsOnUI
import com.garnolia.android.util.preferences.getShowOnlyYouTubeVideos
import com.garnolia.android.util.preferences.setShowCommandEventsOnUI
import com.garnolia.android.util.preferences.setShowOnlyYouTubeVideos
import java.lang.ref.WeakReference
import javax.inject.Inject

class EmployeeActionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var _binding: ViewEmployeeActionsBinding? = null
    /**
     * A non-null reference kept apart from _binding, so the views stay reachable after detach
     * nulls _binding.
     */
    private val binding: ViewEmployeeActionsBinding

    @Inject
    lateinit var sessionService: SessionService

    var viewModel: SettingsViewModel? = null

    init {
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.garnolia.android.R.layout.view_employee_actions, this, true)
        // Copied out here so later code never has to unwrap _binding.
        binding = _binding!!
        // Injection runs in init, so sessionService is set before any logout tap can read it.
        context.getComponent().inject(this)
    }

    /**
     * Android calls this only when the view comes from XML, so a view built in code gets no
     * listeners and no restored switch states.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        configureYouTubeVideos()
        configureCommandEvents()

        binding.clearCache.setDebounceListener {
            context.cacheDir.deleteRecursively()
        }

        binding.proxy.setDebounceListener {
            handleProxy()
        }

        binding.resetToolTips.setDebounceListener {
            it.context.getDefaultSharedPreferences().clearTooltips()
        }

        binding.nodeOnboarding.setDebounceListener {
            handleNodeOnboarding()
        }

        binding.dailyMixNow.setDebounceListener {
            showDailyMixDialog()
        }

        binding.appNotification.setDebounceListener {
            showAppNotification()
        }

        binding.logOutAndQuit.setDebounceListener {
            handleLogoutAndQuit()
        }
    }

    /**
     * Clears only the nullable reference; binding still holds the same views.
     */
    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    private fun configureYouTubeVideos() {
        binding.youTubeSwitch.isChecked = context.getDefaultSharedPreferences().getShowOnlyYouTubeVideos()
        // The listener returns true for every event, so the switch never toggles on its own. On
        // ACTION_UP the state is flipped by hand, saved, then shown: unchecked becomes true in
        // preferences and on screen.
        binding.youTubeSwitch.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val youTube = !binding.youTubeSwitch.isChecked
                context.getDefaultSharedPreferences().setShowOnlyYouTubeVideos(youTube)
                binding.youTubeSwitch.isChecked = youTube
            }
            true
        }
    }

    private fun configureCommandEvents() {
        binding.commandEventsSwitch.isChecked = context.getDefaultSharedPreferences().getShowCommandEventsOnUI()
        // Same manual toggle as the YouTube switch, plus a relay event so the home screen can
        // react.
        binding.commandEventsSwitch.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val value = !binding.commandEventsSwitch.isChecked
                context.getDefaultSharedPreferences().setShowCommandEventsOnUI(value)
                binding.commandEventsSwitch.isChecked = value

                // Notify the home screen about the changed setting
                HomeActivity.homeRelay.accept("commandEventsONUI" to value)
            }
            true
        }
    }

    private fun handleProxy() {
        val ctx = context ?: return
        getActivity()?.supportFragmentManager?.let { ProxySettings.showUI(it, ctx) }
    }


    private fun handleNodeOnboarding() {
        // Nothing happens when no onboarding config or no nodeOnboarding entry has been loaded.
        OnboardingService.onboardingConfig?.nodeOnboarding?.let { onboardingConfig ->
            baseActivity()?.showPage(TopicsSelectionFragment.newInstance(onboardingConfig))
        }
    }

    private fun showDailyMixDialog() {
        // The tap is ignored while daily mix is disabled; otherwise the worker runs immediately
        // with the application context.
        if (context.isDailyMixEnabled()) {
            context?.applicationContext?.let { DailyMixNotificationWorker.runNow(it) }
        }
    }

    private fun showAppNotification() {
        // A sample message that reuses the share tooltip text and the logo; its OK action only
        // shows a toast.
        val appMessage = AppMessage(
            context.getString(com.garnolia.android.R.string.tooltip__share__description),
            com.garnolia.android.R.drawable.ic_mix_logo,
            android.R.string.ok
        ) {
            context.toast("Clicked")
        }
        context.appNotification(appMessage)
    }

    private fun handleLogoutAndQuit() {
        // Skipped when applyViewModel was never called or the view model has no resourcesService.
        viewModel?.resourcesService?.clearCache()
        // The activity is passed weakly and forceQuit is false.
        sessionService.logout(WeakReference(getActivity()), forceQuit = false)
    }

    fun applyViewModel(viewModel: SettingsViewModel) {
        this.viewModel = viewModel
    }

    /**
     * The daily mix, notification and logout buttons are not in this list and keep their current
     * state.
     */
    fun handleViews(isEnable: Boolean) {
        binding.proxy.handleEnable(isEnable)
        binding.youTubeSwitch.handleEnable(isEnable)
        binding.commandEventsSwitch.handleEnable(isEnable)
        binding.clearCache.handleEnable(isEnable)
        binding.resetToolTips.handleEnable(isEnable)
        binding.nodeOnboarding.handleEnable(isEnable)
    }
}
