/*
 * Profile header view that binds a UserProfileHeaderViewModel and opens the image page or settings
 * on tap. While attached it listens to the current-user relay and refreshes the view model when
 * the shown profile is the current user's. applyViewModel must run before a profile-image tap or a
 * relay emission. viewModel is lateinit, so either one earlier would throw. The subscription is
 * created on each attach and disposed on detach.
 */
package com.garnolia.android.ui.screen.profile.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.garnolia.android.BR
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewUserProfileHeaderBinding
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.screen.image.ImageFragment
import com.garnolia.android.ui.screen.settings.SettingsFragment
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.clear
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UserProfileHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayoutCompat(context, attrs, defStyleAttr) {


    /**
     * Holds the current-user subscription between attach and detach.
     */
    private var disposable: Disposable? = null

    private var _binding: ViewUserProfileHeaderBinding? = null

    private val binding: ViewUserProfileHeaderBinding

    @Inject
    lateinit var resourcesService: ResourcesService

    lateinit var viewModel: UserProfileHeaderViewModel


    init {
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_user_profile_header, this, true)
        binding = _binding!!
        context.component.inject(this)

        // With no user on the view model the tap does nothing; the clicked view is passed on to
        // showPage.
        binding.profileImage.setDebounceListener {
            viewModel.user?.let { user ->
                baseActivity()?.showPage(ImageFragment.newInstance(user), it)
            }
        }
        binding.settings.setDebounceListener {
            // The analytics event is sent before navigation, so it is logged even if no activity
            // is found.
            resourcesService.buttonEvent(AnalyticsButton.userSettings)
            baseActivity()?.showPage(SettingsFragment.newInstance())
        }
    }

    fun applyViewModel(profileHeaderViewModel: UserProfileHeaderViewModel) {
        viewModel = profileHeaderViewModel
        binding.setVariable(BR.viewModel, viewModel)
        // Applies the new variable at once rather than on the next frame.
        binding.executePendingBindings()
    }

    private fun handleCurrentUser(user: User) {
        // Only emissions for the user already shown are applied; updates about other users are
        // ignored.
        if (viewModel.user?.userId == user.userId) {
            viewModel.setup(user)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Results are moved to the main thread because handleCurrentUser updates fields bound to
        // views.
        disposable = SessionService.Relays.currentUser
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithErrorLogging { user -> handleCurrentUser(user) }
    }

    override fun onDetachedFromWindow() {
        // The image is cleared before the subscription is dropped and the binding reference
        // released.
        binding.profileImage.clear()
        disposable?.dispose()
        _binding = null
        super.onDetachedFromWindow()
    }
}
