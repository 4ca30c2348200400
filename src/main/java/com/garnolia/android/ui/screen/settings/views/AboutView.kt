/*
 * Settings section that inflates its own layout on construction and, once inflation finishes,
 * fills in the version label and makes the terms and privacy rows open pages built from
 * AppConstants.mixBaseUrl plus a fixed path.
 */
package com.garnolia.android.ui.screen.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewSettingsAboutBinding
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.util.extension.absoluteUriValue
import com.garnolia.android.util.extension.appVersion
import com.garnolia.android.util.extension.open
import com.garnolia.android.util.extension.setDebounceListener

class AboutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * ConstraintLayout and the binding is ready before onFinishInflate runs.
     */
    private var binding: ViewSettingsAboutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_settings_about, this, true)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.version.text = context.getString(R.string.settings__version, context?.appVersion())
        // Each row appends its own path, for example "/tos", to the base URL, converts the result
        // with absoluteUriValue and passes it to open.
        binding.termsOfService.setDebounceListener { it.context.open((AppConstants.mixBaseUrl + "/tos").absoluteUriValue) }
        binding.privacyPolicy.setDebounceListener { it.context.open((AppConstants.mixBaseUrl + "/privacy").absoluteUriValue) }
    }
}
