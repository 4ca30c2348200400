/*
 * Binds the edit-profile form to EditProfileViewModel. The arguments pick onboarding mode, the
 * signed-in user's data fill the fields, and each text change re-runs validate to enable or
 * disable Done. Done hands off to the view model, whose endOnboarding event then either asks
 * HomeActivity to show topics or pops the page. A picked photo arrives as a bitmap from the
 * activity-scoped HomeViewModel, is turned into a Uri by the picker base class, and comes back
 * through gotCroppedImageFile to be uploaded.
 */
package com.garnolia.android.ui.screen.profile.fragment

import android.content.Context
import android.net.Uri
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentEditProfileBinding
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.fragment.BaseImagePickerFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.profile.viewmodel.EditProfileViewModel
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.loadImage
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.withArguments

/**
 * Edits the current user's name, username, bio and picture. As the first step after signing up
 * ([Arguments.firstTimeEdit]) saving goes on to the topics selection; otherwise it goes back.
 */
class EditProfileFragment : BaseImagePickerFragment<FragmentEditProfileBinding, EditProfileViewModel>(
    R.layout.fragment_edit_profile
) {

    companion object {
        /**
         * The flag travels in the fragment arguments, so it survives recreation; initialSetup
         * reads it back.
         */
        fun newInstance(firstTimeEdit: Boolean = false) = EditProfileFragment().withArguments(
            Arguments.firstTimeEdit to firstTimeEdit
        )

        private object Arguments {
            const val firstTimeEdit = "firstTimeEdit"
        }
    }

    /** At least three letters, digits or underscores, as the sign-up username rule. */
    private val usernameRegex = "\\w{3,}".toRegex()

    /**
     * Fragment-scoped, so the form state goes away with this page.
     */
    override val viewModel: EditProfileViewModel by viewModels { viewModelFactory }

    /** Where CropImageFragment leaves the cropped photo. */
    private val activityViewModel: HomeViewModel by activityViewModels { viewModelFactory }

    override val pageName: String = "EditProfile"

    override fun getToolbarParameters(): ToolbarParameters = super.getToolbarParameters().copy(
        isToolbarNeeded = false
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before the view model delegates first read viewModelFactory.
        context.getComponent().inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()
        // A missing argument reads as false, which means a normal edit.
        viewModel.isOnboarding.value = requireArguments().getBoolean(Arguments.firstTimeEdit)
        // With no current user, the fields keep the view model's starting values.
        SessionService.Relays.currentUser.value?.let { user -> viewModel.setupValues(user) }
    }

    override fun setupViews() {
        binding.profileImage.setDebounceListener { showOptionList() }
        binding.backButton.setDebounceListener { baseActivity()?.goToPreviousPage() }
        // The keyboard is closed first; the view model then saves.
        binding.btnDone.setDebounceListener { view ->
            view.hideKeyboard()
            viewModel.onDoneClick(view)
        }
        binding.etName.doAfterTextChanged { validate() }
        binding.etUserName.doAfterTextChanged { validate() }
        // Runs once at setup so Done starts in the right state for the prefilled values, before
        // any typing.
        validate()
    }

    override fun setupObservers() {
        viewModel.imageUrl.observe(viewLifecycleOwner) { url ->
            binding.profileImage.loadImage(url, R.drawable.ic_edit_profile_avatar)
        }
        viewModel.endOnboarding.observe(viewLifecycleOwner) { onboarding ->
            if (onboarding) {
                // Onboarding hands over to the home activity's relay to open topics; this fragment
                // is not popped on that path.
                HomeActivity.homeRelay.accept(HomeActivity.SHOW_TOPICS to null)
            } else {
                baseActivity()?.goToPreviousPage()
            }
        }
        // The cropped photo is taken once: it is cleared so that it is not uploaded again.
        activityViewModel.croppedImage.observe(viewLifecycleOwner) { bitmap ->
            bitmap ?: return@observe
            // Cleared before converting, so a value delivered again, for example when the view is
            // re-created, hits the null check and is skipped.
            activityViewModel.croppedImage.value = null
            convertBitmapToUri(bitmap)
        }
    }

    /**
     * Mirrors setupObservers: every observer added there is removed here.
     */
    override fun removeObservers() {
        viewModel.imageUrl.removeObservers(viewLifecycleOwner)
        viewModel.endOnboarding.removeObservers(viewLifecycleOwner)
        activityViewModel.croppedImage.removeObservers(viewLifecycleOwner)
    }

    override fun gotCroppedImageFile(uri: Uri) {
        // avatarSource and editMode are passed through from the image picker base class.
        viewModel.uploadPhoto(context, uri, avatarSource, editMode)
    }

    /** Done is enabled while the name is not blank and the username follows the rule. */
    private fun validate() {
        viewModel.isNameValid = binding.etName.text?.isNotBlank() == true
        // Trimmed first, so " bob " passes as "bob". "ab" fails with only two characters, and a
        // hyphen fails because \w excludes it.
        viewModel.isUserNameValid = binding.etUserName.text?.trim()?.matches(usernameRegex) == true
        // The error flag is the inverse of username validity, so an empty username also shows the
        // error.
        viewModel.usernameError.value = !viewModel.isUserNameValid
        viewModel.doneEnabled.value = viewModel.isNameValid && viewModel.isUserNameValid
    }
}
