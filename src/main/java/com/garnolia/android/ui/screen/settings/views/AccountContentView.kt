/*
 * Settings section for account content: rows that open recently seen items, profile editing and
 * blocked topics, plus a suggestive content switch. The switch is driven by a touch listener on
 * its row rather than by the switch itself. Turning it off applies at once, while turning it on
 * first asks for confirmation. Changes go to the SettingsViewModel set through applyViewModel, and
 * handleUser resyncs the switch from a user's settings.
 */
package com.garnolia.android.ui.screen.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewAccountContentBinding
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.profile.fragment.EditProfileFragment
import com.garnolia.android.ui.screen.settings.SettingsViewModel
import com.garnolia.android.ui.screen.topics.manage.BlockedTopicsFragment
import com.garnolia.android.util.extension.activity
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.handleEnable
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.showBottomSheetDialog
import com.garnolia.android.util.extension.showInfoFragment

class AccountContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var viewModel: SettingsViewModel? = null
    private var _binding: ViewAccountContentBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_account_content, this, true)
    private val binding: ViewAccountContentBinding = _binding!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If no view model has been applied yet, the switch starts unchecked until handleUser or a
        // confirmed change updates it.
        handleSuggestiveContent()
        binding.recentlySeen.setDebounceListener { handleRecentlySeen() }
        binding.editProfile.setDebounceListener { handleEditProfile() }
        binding.manageTopics.setDebounceListener {
            val activity = baseActivity()
            // The tap does nothing unless the view sits in a base activity.
            if(activity != null) {
                activity.handleBottomSheet(true)
                activity.showBottomSheetDialog(BlockedTopicsFragment.newInstance())
            }
        }
    }

    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    private fun handleEditProfile() {
        baseActivity()?.showPage(EditProfileFragment.newInstance())
    }
    private fun handleRecentlySeen() {
        baseActivity()?.showPage(FeedInfoFragment.newInstance(Node.recentlySeen))
    }

    private fun handleSuggestiveContent() {
        // A missing view model, user, settings or nsfwEnabled value falls back to unchecked.
        binding.suggestiveContentSwitch.isChecked = viewModel?.mixUser?.settings?.nsfwEnabled ?: false

        // Returning true consumes every touch on the row, and the decision is made only on
        // ACTION_UP. For example, lifting a finger while the switch is checked turns it off
        // immediately, while doing so on an unchecked switch opens the confirmation sheet.
        binding.suggestiveContent.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (binding.suggestiveContentSwitch.isChecked) {
                    enableSuggestiveContent(false)
                } else {
                    showEnableSuggestiveContentSheet()
                }
            }
            true
        }
    }

    private fun enableSuggestiveContent(enable: Boolean) {
        // The switch is updated locally before the view model call, even when no view model is
        // set.
        binding.suggestiveContentSwitch.isChecked = enable
        viewModel?.updateSuggestiveContent(context, enable)
    }

    private fun showEnableSuggestiveContentSheet() {
        // This uses context.activity rather than baseActivity; enabling happens only on
        // confirmation, so a sheet answered any other way leaves the switch off.
        context.activity?.showInfoFragment(R.string.settings__enable_suggestive_content, R.string.settings__enable_suggestive_content_description, R.string.enable, listener = object : ResponseListener<Any> {
            override fun onResponse(userResponded: Boolean, response: Any?) {
                if (userResponded) {
                    enableSuggestiveContent(true)
                }
            }
        })
    }

    fun applyViewModel(viewModel: SettingsViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Only edit profile and manage topics are toggled; recently seen and the suggestive content
     * row stay active.
     */
    fun handleViews(isEnable: Boolean) {
        binding.editProfile.handleEnable(isEnable)
        binding.manageTopics.handleEnable(isEnable)
    }

    fun handleUser(user: MixUser) {
        // Uses the same unchecked fallback as the initial setup when settings or nsfwEnabled is
        // missing.
        binding.suggestiveContentSwitch.isChecked = user.settings?.nsfwEnabled ?: false
    }
}
