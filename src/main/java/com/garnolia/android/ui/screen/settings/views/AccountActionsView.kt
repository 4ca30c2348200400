/*
 * Settings section holding the log out, delete account and help rows. Construction inflates the
 * layout and asks the Context's component to inject the three services, and onFinishInflate then
 * wires the rows. Log out and delete each show a confirmation dialog through baseActivity and act
 * only when the user confirms. Delete is forwarded to the SettingsViewModel, which must be
 * supplied through applyViewModel beforehand; otherwise confirming it does nothing.
 */
package com.garnolia.android.ui.screen.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewAccountActionsBinding
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.api.service.DeviceService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.screen.settings.SettingsViewModel
import com.garnolia.android.util.extension.activity
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.contactSupport
import com.garnolia.android.util.extension.handleEnable
import com.garnolia.android.util.extension.showInfoFragment
import com.garnolia.android.util.extension.setDebounceListener
import java.lang.ref.WeakReference
import javax.inject.Inject

class AccountActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var viewModel: SettingsViewModel? = null
    private var _binding: ViewAccountActionsBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_account_actions, this, true)
    /**
     * Non-null handle taken once at construction; every method reads this field instead of
     * _binding.
     */
    private val binding: ViewAccountActionsBinding = _binding!!

    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var resourcesService: ResourcesService

    @Inject
    lateinit var sessionService: SessionService

    init {
        // Property initializers run first, so the binding already exists here, and the lateinit
        // services are set before any click handler can use them.
        context.component.inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.logOut.setDebounceListener { showLogoutDialog() }
        binding.deleteAccount.setDebounceListener { showDeleteAccountDialog() }
        binding.helpLayout.setDebounceListener { contactSupport() }
    }

    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    fun applyViewModel(viewModel: SettingsViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Clears the view model's resource cache, which is skipped when no view model is set, logs the
     * logout button event, then passes the session service a weak reference to the hosting
     * activity.
     */
    fun logout() {
        viewModel?.resourcesService?.clearCache()
        resourcesService.buttonEvent(AnalyticsButton.logout)
        sessionService.logout(WeakReference(context.activity))
    }

    /**
     * Only the log out and delete rows are toggled; the help row stays clickable.
     */
    fun handleViews(isEnable: Boolean) {
        binding.logOut.handleEnable(isEnable)
        binding.deleteAccount.handleEnable(isEnable)
    }

    private fun showLogoutDialog() {
        // If baseActivity returns null, no dialog appears; logout runs only when the callback
        // reports userResponded as true.
        baseActivity()?.showInfoFragment(R.string.dialog_title_are_u_sure, R.string.dialog_body_log_out, R.string.dialog_action_logout, true, leftText = R.string.dialog_action_stay, listener = object : ResponseListener<Any> {
            override fun onResponse(userResponded: Boolean, response: Any?) {
                if (userResponded) {
                    logout()
                }
            }
        })
    }

    private fun showDeleteAccountDialog() {
        baseActivity()?.showInfoFragment(R.string.dialog_title_delete_account, R.string.dialog_body_delete_account, R.string.dialog_action_delete, true, leftText = R.string.dialog_action_cancel, listener = object : ResponseListener<Any> {
            override fun onResponse(userResponded: Boolean, response: Any?) {
                if (userResponded) {
                    // If applyViewModel was never called, this confirmation has no effect.
                    viewModel?.deleteAccount(context)
                }
            }
        })
    }

    private fun contactSupport() {
        // The feedbackForum event is logged before support is contacted.
        resourcesService.buttonEvent(AnalyticsButton.feedbackForum)
        context?.contactSupport()
    }
}
