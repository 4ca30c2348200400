/*
 * Shows a bottom sheet that previews the image at a file path passed in its arguments and asks for
 * a title before uploading. initialSetup checks the path and posts it to the view model, and the
 * path observer then loads the preview. The done card starts the upload, and the sheet closes once
 * viewState reaches READY. Any dismissal deletes the file at the posted path.
 */
package com.garnolia.android.ui.screen.add.addlink

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.viewModels
import com.garnolia.android.R
import com.garnolia.android.databinding.BottomSheetAddLinkBinding
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.configureTextChanges
import com.garnolia.android.util.extension.deleteIfExists
import com.garnolia.android.util.extension.isImage
import com.garnolia.android.util.extension.loadRoundedCornersImage
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.showKeyboard
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.withArguments
import java.io.File

class AddLinkSheet: BaseBottomDialog<BottomSheetAddLinkBinding, AddLinkViewModel>(
    R.layout.bottom_sheet_add_link
)
{
    companion object
    {
        // The path goes into the arguments bundle under Arguments.path and is read back in
        // initialSetup.
        fun newInstance(path: String): AddLinkSheet =
            AddLinkSheet().withArguments(
                Arguments.path to path
            )

        private object Arguments
        {
            const val path = "path"
        }
    }

    override val pageName: String = "SubmitLinkSheet"

    override val isFullScreen = false

    override val viewModel: AddLinkViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        context.component.inject(this)
    }

    override fun initialSetup()
    {
        super.initialSetup()
        // A missing argument gives null, so nothing is posted and the preview stays empty.
        val path = requireArguments().getString(Arguments.path)
        path?.also { p -> // Validate content.
            if (p.isImage()) viewModel.path.postValue(p)
            else
            {
                // Unsupported content closes the sheet at once, without posting the path.
                toast(R.string.add_link__unsupported_content)
                dismissDialog()
            }
        }
    }

    override fun setupObservers()
    {
        // The observer is registered with the fragment itself as owner, which is why
        // removeObservers clears it by that same owner.
        viewModel.path.observe(this) { path ->
            binding.imageView.loadRoundedCornersImage(path)
        }

        viewModel.viewState.observe(this) { state ->
            when (state)
            {
                // READY closes the sheet; every other state is ignored here.
                ViewState.READY -> dismissDialog()
                else -> Unit
            }
        }
    }

    override fun setupViews()
    {
        binding.doneCard.setDebounceListener {
            // The sheet stays open until the view model reports READY.
            viewModel.uploadImage(it.context)
        }

        // Set edit text on change callback.
        binding.etTitle.configureTextChanges(viewLifecycleOwner) { isTitleValid ->
            viewModel.enabledDisableDone(isTitleValid)
        }
    }

    // Keyboard is shown in onResume.
    override fun handleKeyboard() { }

    override fun onResume()
    {
        super.onResume()
        // Focus and keyboard are requested on every resume, so handleKeyboard is left empty.
        binding.etTitle.requestFocus()
        binding.etTitle.showKeyboard()
    }

    override fun removeObservers()
    {
        super.removeObservers()
        viewModel.path.removeObservers(this)
        viewModel.viewState.removeObservers(this)
    }

    override fun onDismiss(dialog: DialogInterface)
    {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the one triggered by READY after an upload.
        viewModel.path.value?.let { File(it).deleteIfExists() } // Delete the image file.
    }
}
