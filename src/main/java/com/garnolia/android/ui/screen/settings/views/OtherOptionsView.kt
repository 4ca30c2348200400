/*
 * A settings row that shows the current environment's label and lets the user switch environment
 * through a single-choice sheet. The constructor inflates the binding and then injects the session
 * service. Once inflation finishes, the label is filled from saved preferences, and a debounced
 * click opens the picker. Choosing a different environment updates the host and refreshes the
 * label. When the switch goes to or from staging, the user is also logged out and the task is
 * closed.
 */
package com.garnolia.android.ui.screen.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewEnvironmentBinding
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.screen.settings.SettingsViewModel
import com.garnolia.android.ui.screen.settings.proxy.ProxySettings
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.getDefaultSharedPreferences
import com.garnolia.android.util.extension.getEnvironmentMenu
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.showChooseFragment
import com.garnolia.android.util.preferences.getEnvironment
import java.lang.ref.WeakReference
import javax.inject.Inject

class OtherOptionsView : ConstraintLayout {

	@Inject
	lateinit var sessionService: SessionService
	var viewModel: SettingsViewModel? = null
	private lateinit var binding: ViewEnvironmentBinding

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_environment, this, true)
		context.getComponent().inject(this)
	}

	override fun onFinishInflate() {
		super.onFinishInflate()

		configureEnvironment()

		binding.environment.setDebounceListener { pickEnvironment() }
	}

	private fun handleProxy() {
		val context = context ?: return
		val fragmentManager = getActivity()?.supportFragmentManager ?: return
		ProxySettings.showUI(fragmentManager, context)
	}

	private fun pickEnvironment() {
		val baseActivity = baseActivity() ?: return
		val environments = context?.let { context ->
			context.getEnvironmentMenu()
		}

		baseActivity.showChooseFragment(environments, object : SingleChoiceListener {
			override fun onOptionClick(id: Int) {
				// Picking the environment already in use does nothing, so the host is not reset
				// and no logout happens.
				if (id == AppConstants.environment.value) return

				// This is evaluated before setHost, so it compares against the environment active
				// when the choice was made. For example, canary to staging or staging to
				// production gives true, while canary to production gives false.
				val needLogout = id == MixEnvironment.STAGING.value || AppConstants.environment == MixEnvironment.STAGING

				AppConstants.setHost(context, id)
				configureEnvironment(id)

				//LOGOUT WHEN SWITCHING TO OR FROM STAGING
				if (needLogout) {
					// The activity is passed inside a WeakReference. Then the task is removed, so
					// the app restarts under the new host.
					sessionService.logout(WeakReference(this@OtherOptionsView.getActivity()), false)
					baseActivity()?.finishAndRemoveTask()
				}

			}
		})
	}

	private fun configureEnvironment() {
		// Production is used when there is no context, no preferences or no stored environment.
		val environment = context?.let { context ->
			val preferences = context.getDefaultSharedPreferences()
			preferences?.getEnvironment()
		} ?: MixEnvironment.PRODUCTION.value

		configureEnvironment(environment)
	}

	private fun configureEnvironment(id: Int) {
		binding.currentEnvironment.text =
				context.getString(when (id) {
					MixEnvironment.STAGING.value -> R.string.settings__environment__staging
					MixEnvironment.CANARY.value -> R.string.settings__environment__canary
					else -> R.string.settings__environment__production
				})
	}
}
