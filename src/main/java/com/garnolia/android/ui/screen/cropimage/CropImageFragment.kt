/*
 * Shows an image loaded from a file path argument, lets the user frame it with a crop overlay, and
 * hands the cropped result to the activity-wide HomeViewModel. The path goes from the fragment
 * arguments into CropImageViewModel.setup, and the filePath LiveData then loads it into the image
 * view. The toolbar check action crops the image, stores the result, deletes the source file and
 * navigates back. Dependencies must be injected in onAttach before any of the view model delegates
 * is first read.
 */
package com.garnolia.android.ui.screen.cropimage

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentCropImageBinding
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.clear
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.deleteIfExists
import com.garnolia.android.util.extension.loadImage
import com.garnolia.android.util.extension.withArguments
import java.io.File
import javax.inject.Inject

class CropImageFragment :
    BasePageFragment<FragmentCropImageBinding, CropImageViewModel>(R.layout.fragment_crop_image) {

    /**
     * One factory backs all three view model delegates, so it must be set before any of them is
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModel: CropImageViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so the cropped image stored here outlives this fragment once it is
     * popped.
     */
    private val activityViewModel: HomeViewModel by activityViewModels { viewModelFactory }
    private val toolbarViewModel: ToolbarViewModel by activityViewModels { viewModelFactory }

    override val pageName: String = "CropImageFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model delegates are lazy and call the factory on first access, so injection has
        // to happen here, before initialSetup touches viewModel.
        context.component.inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()

        setHasOptionsMenu(true)

        val arguments = requireArguments()
        // A missing key yields null, which is passed on to setup unchanged.
        viewModel.setup(arguments.getString(Arguments.filePath))

        toolbarViewModel.handleResource(null)
    }

    override fun setupViews() {
        binding.imageView.controller.settings.setMaxZoom(1f)
        // Links the crop overlay to the image view whose crop() the check action later reads.
        binding.cropView.setImageView(binding.imageView)
    }

    override fun setupObservers() {
        super.setupObservers()

        // Bound to this fragment as owner and detached explicitly in removeObservers.
        viewModel.filePath.observe(this) {
            binding.imageView.loadImage(it)
        }
    }

    /** Once shown, the page sets the toolbar up from its parameters, its check action with them. */
    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {
        super.handlePageChange(isForeground, isFragmentPage)
        if (isForeground) updateNavigation()
    }

    override fun doCleanUp() {
        binding.imageView.clear()
    }

    override fun removeObservers() {
        super.removeObservers()

        viewModel.filePath.removeObservers(this)
    }

    // Stores the cropped image, removes the source file and leaves the screen
    private val onContextMenuClick: () -> Unit get() = {
        activityViewModel.croppedImage.value = binding.imageView.crop()
        viewModel.filePath.value?.let(::File)?.deleteIfExists()
        baseActivity()?.backPressed()
    }

    /**
     * Built from the base parameters on each call, replacing only the fields listed here.
     */
    override fun getToolbarParameters(): ToolbarParameters = super.getToolbarParameters().copy(
        hideBack = false,
        withAction = true,
        actionIcon = R.drawable.ic_check_orange,
        onContextMenuClick = onContextMenuClick,
        pageTitle = getString(R.string.edit_profile__crop_image_title),
        hideDivider = false
    )

    companion object {

        private object Arguments {
            const val filePath = "filePath"
        }

        // The path is stored under the same key that initialSetup reads back through
        // requireArguments.
        fun newInstance(fileUri: String) = CropImageFragment().withArguments(Arguments.filePath to fileUri)
    }
}
